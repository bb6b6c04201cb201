/*
 * Pairs arrays of attribute IDs with index constants into them, in the form Android's
 * obtainStyledAttributes takes. Passing an array yields a TypedArray whose slot i holds the
 * attribute at array[i], and each index constant names one of those slots.
 */
package app.sdl.res;

public final class StyleableRes {

    /**
     * The entries are the DialogAttrs values in ascending order; for example, 0x7f01006d equals
     * DialogAttrs.dialogBackground, 2130772077. The ten index fields below use 0 to 9 once each,
     * so every entry has a name, and reordering the array would require renumbering them.
     */
    public static final int[] DialogStyle = { 0x7f01006d, 0x7f01006e,
            0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072,
            0x7f010073, 0x7f010074, 0x7f010075, 0x7f010076 };

    public static final int DialogStyle_buttonBackgroundColorFocused = 9;

    public static final int DialogStyle_buttonBackgroundColorNormal = 7;

    public static final int DialogStyle_buttonBackgroundColorPressed = 8;

    public static final int DialogStyle_buttonSeparatorColor = 6;

    public static final int DialogStyle_buttonTextColor = 5;

    public static final int DialogStyle_dialogBackground = 0;

    public static final int DialogStyle_messageTextColor = 4;

    public static final int DialogStyle_titleBackgroundColor = 2;

    public static final int DialogStyle_titleSeparatorColor = 3;

    public static final int DialogStyle_titleTextColor = 1;

    /**
     * The three entries equal DialogAttrs.sdlDialogStyle, sdlTitleTextStyle and
     * sdlMessageTextStyle in that order, which is why sdlMessageTextStyle has index 2.
     */
    public static final int[] StyledDialogs = { 0x7f01006a, 0x7f01006b,
            0x7f01006c };

    public static final int StyledDialogs_sdlDialogStyle = 0;

    public static final int StyledDialogs_sdlMessageTextStyle = 2;

    public static final int StyledDialogs_sdlTitleTextStyle = 1;
}
