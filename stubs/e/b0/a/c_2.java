// Stand-in for the shrunk list of WebView features; each holds the first API level whose framework WebView has it.
package e.b0.a;

import android.os.Build;

public enum c_2 implements a {
    FORCE_DARK(29);

    private final int sinceSdk;

    c_2(int sinceSdk) {
        this.sinceSdk = sinceSdk;
    }

    @Override
    public String a() {
        return name();
    }

    @Override
    public boolean b() {
        return Build.VERSION.SDK_INT >= sinceSdk;
    }
}
