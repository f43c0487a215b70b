// Stand-in for the shrunk WebSettings helper: hands the force-dark mode on to the framework's setter.
package e.n;

import android.webkit.WebSettings;

public final class a {
    public static void u(WebSettings settings, int mode) {
        settings.setForceDark(mode);
    }
}
