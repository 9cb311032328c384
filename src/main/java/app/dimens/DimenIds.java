/*
 * Holds one public int constant, which Java inlines into every class that reads it.
 */
package app.dimens;

public final class DimenIds {

    public static final int DIMEN_ID = 2131165351;
}
