/*
 * Holds one int constant, so changing it means recompiling every class that reads it.
 */
package app.ids;

public final class MiscIds {

    public static final int MISC_ID = 2131558482;
}
