// Stand-in for the shrunk splash-screen installer of API 31 and later.
package e.i.i;

import android.app.Activity;

public final class a extends b_2 {
    public a(Activity activity) {
        super(activity);
    }
}
