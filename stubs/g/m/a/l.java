// Stand-in for the shrunk Kotlin one-argument function type.
package g.m.a;

public interface l<P, R> {
    R invoke(P p);
}
