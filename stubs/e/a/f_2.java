// Stand-in for the shrunk androidx back callback that runs a Kotlin function with itself.
package e.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 extends e_2 {
    private final Function1<e_2, Unit> onBackPressed;

    public f_2(boolean enabled, Function1<e_2, Unit> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void b() {
        onBackPressed.invoke(this);
    }
}
