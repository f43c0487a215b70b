// Stand-in for the shrunk androidx back callback: a is its enabled flag, b() its action.
package e.a;

public abstract class e_2 {
    public boolean a;

    public e_2(boolean enabled) {
        a = enabled;
    }

    public abstract void b();
}
