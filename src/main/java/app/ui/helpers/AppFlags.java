/*
 * Global mutable switches: debugMode starts false and enabled starts true.
 */
package app.ui.helpers;

public class AppFlags {
    public static boolean debugMode;
    public static boolean enabled=true;
}
