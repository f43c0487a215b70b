// Stand-in for the shrunk androidx back dispatcher: keeps the callbacks added with a(owner, callback);
// b() runs the last enabled one and tells whether there was one.
package androidx.activity;

import android.app.Activity;

import e.a.e_2;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final List<e_2> callbacks = new ArrayList<>();

    public void a(Activity owner, e_2 callback) {
        callbacks.add(callback);
    }

    public boolean b() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).a) {
                callbacks.get(i).b();
                return true;
            }
        }
        return false;
    }
}
