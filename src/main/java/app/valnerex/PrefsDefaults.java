/*
 * Holds one integer constant, DEFAULT_MODE, set to 0 in a static initializer.
 */
package app.valnerex;

public final class PrefsDefaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
