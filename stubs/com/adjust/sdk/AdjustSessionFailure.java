// Stand-in for the Adjust SDK's session failure.
package com.adjust.sdk;

public final class AdjustSessionFailure {
    public final String message;

    public AdjustSessionFailure(String message) {
        this.message = message;
    }
}
