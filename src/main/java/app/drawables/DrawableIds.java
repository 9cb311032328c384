/*
 * Defines three distinct int constants, each inlined into callers at compile time.
 */
package app.drawables;

public final class DrawableIds {

    public static final int DRAWABLE_ID_A = 2131230965;

    public static final int DRAWABLE_ID_B = 2131231038;

    public static final int DRAWABLE_ID_C = 2131231039;
}
