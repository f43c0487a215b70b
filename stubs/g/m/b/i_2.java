// Stand-in for the shrunk Kotlin lambda base, constructed with its arity.
package g.m.b;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
