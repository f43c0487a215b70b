// Stand-in for Material's LinearProgressIndicator (the real one needs 39 AARs and patched resources):
// the framework's horizontal, indeterminate ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // This stub forces it on, whereas Material's indicator reads it from the layout
        // attributes.
        setIndeterminate(true);
    }
}
