// Stand-in for the Adjust SDK's attribution answer.
package com.adjust.sdk;

public final class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String campaign;
    public String adgroup;
    public String creative;
    public String adid;
}
