// Stand-in for the shrunk WebView feature type: a() is its name, b() whether this WebView supports it.
package e.b0.a;

public interface a {
    String a();

    boolean b();
}
