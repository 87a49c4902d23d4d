package app.extensions;

/**
 * The array has one entry, so index 0 is the only valid attribute index.
 */
public final class StyleableIds {
    // Attribute ids of a styleable declaration.
    public static final int[] styleableAttrs = new int[]{2130968624};
}
