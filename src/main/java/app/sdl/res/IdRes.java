/*
 * Holds int constants named as view IDs. Sixteen of them fill 2131427828 to 2131427843 without
 * gaps, actionbar_title lies apart at 2131427861, and the three button IDs sit far lower.
 */
package app.sdl.res;

public final class IdRes {
    public static final int actionbar_title = 2131427861;
    public static final int dialog_button_panel = 2131427831;
    public static final int dialog_button_separator = 2131427832;
    public static final int dialog_horizontal_separator = 2131427830;
    public static final int list_item_text = 2131427828;
    public static final int sdl__button_panel = 2131427829;
    public static final int sdl__content = 2131427843;
    public static final int sdl__contentPanel = 2131427837;
    public static final int sdl__custom = 2131427834;
    public static final int sdl__customPanel = 2131427833;
    public static final int sdl__datepicker = 2131427835;
    public static final int sdl__listview = 2131427836;
    public static final int sdl__message = 2131427838;
    /**
     * The button IDs count up as positive 2131427334, neutral 2131427335 and negative 2131427336,
     * which is the reverse of their order in the source.
     */
    public static final int sdl__negative_button = 2131427336;
    public static final int sdl__neutral_button = 2131427335;
    public static final int sdl__positive_button = 2131427334;
    public static final int sdl__progress = 2131427840;
    public static final int sdl__progressPanel = 2131427839;
    public static final int sdl__title = 2131427841;
    public static final int sdl__titleDivider = 2131427842;

}
