/*
 * These static fields are shared across screens. Each starts empty and keeps the last value
 * written until the process ends.
 */
package app.listeners;

// The page address from the remote config and the campaign parts that fill it in
public final class RouteConfig {
    public static String url = "";
    public static String sub1 = "";
    public static String sub2 = "";
    public static String sub3 = "";
    public static String sub4 = "";
    public static String sub5 = "";
    public static String sub6 = "";
}
