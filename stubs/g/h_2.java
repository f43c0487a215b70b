// Stand-in for the shrunk Kotlin Unit: a is its one value.
package g;

public final class h_2 {
    public static final h_2 a = new h_2();
}
