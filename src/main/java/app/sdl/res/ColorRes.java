/*
 * Lists int constants named as colour resources, mostly in matched dark and light variants. Like
 * the other classes in this package, it holds only compile-time constants, so code that reads them
 * has the number inlined and must be rebuilt if a value here changes.
 */
package app.sdl.res;

public final class ColorRes {
    public static final int actionbar_background = 2131230723;
    public static final int actionbar_title_color = 2131230724;
    /**
     * Declaration order is not value order. The four bright_foreground entries take 2131230743 to
     * 2131230746, with the two plain variants first and the two disabled ones after.
     */
    public static final int sdl_bright_foreground_disabled_holo_dark = 2131230745;
    public static final int sdl_bright_foreground_disabled_holo_light = 2131230746;
    public static final int sdl_bright_foreground_holo_dark = 2131230743;
    public static final int sdl_bright_foreground_holo_light = 2131230744;
    /**
     * Each dark/light pair differs by exactly 9. The dark values fill 2131230725 to 2131230733 and
     * the light ones fill 2131230734 to 2131230742, in the same order; for example,
     * sdl_button_focused_dark 2131230732 plus 9 gives sdl_button_focused_light 2131230741.
     */
    public static final int sdl_button_focused_dark = 2131230732;
    public static final int sdl_button_focused_light = 2131230741;
    public static final int sdl_button_normal_dark = 2131230730;
    public static final int sdl_button_normal_light = 2131230739;
    public static final int sdl_button_pressed_dark = 2131230731;
    public static final int sdl_button_pressed_light = 2131230740;
    public static final int sdl_button_separator_dark = 2131230733;
    public static final int sdl_button_separator_light = 2131230742;
    public static final int sdl_button_text_dark = 2131230729;
    public static final int sdl_button_text_light = 2131230738;
    public static final int sdl_message_text_dark = 2131230725;
    public static final int sdl_message_text_light = 2131230734;
    /**
     * These two stand apart, 99 above the highest other value, so the class does not cover one
     * unbroken range.
     */
    public static final int sdl_primary_text_holo_dark = 2131230845;
    public static final int sdl_primary_text_holo_light = 2131230846;
    public static final int sdl_title_background_dark = 2131230727;
    public static final int sdl_title_background_light = 2131230736;
    public static final int sdl_title_separator_dark = 2131230728;
    public static final int sdl_title_separator_light = 2131230737;
    public static final int sdl_title_text_dark = 2131230726;
    public static final int sdl_title_text_light = 2131230735;

}
