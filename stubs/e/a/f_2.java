// Stand-in for the shrunk androidx back callback that runs a Kotlin function with itself.
package e.a;

import g.h_2;
import g.m.a.l;

public final class f_2 extends e_2 {
    private final l<e_2, h_2> onBackPressed;

    public f_2(boolean enabled, l<e_2, h_2> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void b() {
        onBackPressed.invoke(this);
    }
}
