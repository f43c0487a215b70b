// Stand-in for the shrunk splash-screen installer of an activity. a() would swap in the theme that the
// splash theme names to follow it; this app's theme names none, so there is nothing to swap.
package e.i.i;

import android.app.Activity;

public class b_2 {
    public b_2(Activity activity) {
    }

    public void a() {
    }
}
