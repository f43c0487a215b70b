// Stand-in for the shrunk AppCompat activity base: s() gives the delegate, whose e(id) finds a view,
// and g_4 is the back dispatcher that onBackPressed() hands to, falling back to closing the screen.
package e.b.c;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

public class j_2 extends Activity {
    public final OnBackPressedDispatcher g_4 = new OnBackPressedDispatcher();

    public j_2 s() {
        return this;
    }

    public View e(int id) {
        return findViewById(id);
    }

    @Override
    public void onBackPressed() {
        if (!g_4.b()) {
            super.onBackPressed();
        }
    }
}
