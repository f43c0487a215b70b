// Stand-in for the shrunk push SDK (delivery needs a device and its push service, not rebuilt here).
// C(context) and U(app id) start it, o tells whether the start is done, n_2 is the notification-opened
// handler and i() hands it the notifications opened before it was set. opened(...) is where the device
// would report a notification that the user opened.
package b.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class t3 {
    public interface OpenedHandler {
        void notificationOpened(String notification);
    }

    public static OpenedHandler n_2;
    public static boolean o;
    private static Context context;
    private static final List<String> kept = new ArrayList<>();

    public static void C(Context appContext) {
        context = appContext;
    }

    public static void U(String appId) {
        o = context != null && appId != null;
    }

    public static void i() {
        while (n_2 != null && !kept.isEmpty()) {
            n_2.notificationOpened(kept.remove(0));
        }
    }

    public static void opened(String notification) {
        kept.add(notification);
        if (o) {
            i();
        }
    }
}
