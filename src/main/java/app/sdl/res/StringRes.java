/*
 * Holds int constants named as strings, taking the seven consecutive values 2131492879 to
 * 2131492885, though they are declared out of that order.
 */
package app.sdl.res;

public final class StringRes {
    public static final int app_name = 2131492880;
    public static final int dialog_close = 2131492879;
    public static final int no = 2131492882;
    public static final int ok = 2131492883;
    public static final int cancel = 2131492884;
    public static final int yes = 2131492881;
    public static final int dialog_title = 2131492885;
}
