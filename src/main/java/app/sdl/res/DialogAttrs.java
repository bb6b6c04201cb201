/*
 * Gives each dialog styling attribute its own int constant. The same numbers, written in hex and
 * in ascending order, make up the arrays in StyleableRes.
 */
package app.sdl.res;

public final class DialogAttrs {
	/**
	 * This equals StyleableRes.DialogStyle[0] (0x7f01006d), which matches
	 * DialogStyle_dialogBackground = 0. Likewise, the three sdl*Style values below are the three
	 * StyledDialogs entries.
	 */
	public static final int dialogBackground = 2130772077;
	public static final int buttonBackgroundColorFocused = 2130772086;
	public static final int buttonBackgroundColorNormal = 2130772084;
	public static final int buttonBackgroundColorPressed = 2130772085;
	public static final int buttonSeparatorColor = 2130772083;
	public static final int buttonTextColor = 2130772082;
	public static final int messageTextColor = 2130772081;
	public static final int sdlDialogStyle = 2130772074;
	public static final int sdlMessageTextStyle = 2130772076;
	public static final int sdlTitleTextStyle = 2130772075;
	public static final int titleBackgroundColor = 2130772079;
	public static final int titleSeparatorColor = 2130772080;
	public static final int titleTextColor = 2130772078;
}
