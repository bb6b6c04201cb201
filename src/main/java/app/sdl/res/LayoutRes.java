/*
 * Holds int constants named as layouts for dialog parts and the action bar title, running from
 * 2130903135 to 2130903151 with a gap before the last.
 */
package app.sdl.res;

public final class LayoutRes {
    /**
     * The ten dialog_* values are consecutive in name order, so dialog_part_title is 2130903135
     * plus 9. None of these values equals any value in android.support.v7.b.h.
     */
    public static final int dialog_item_list = 2130903135;
    public static final int dialog_part_button = 2130903136;
    public static final int dialog_part_button_panel = 2130903137;
    public static final int dialog_part_button_separator = 2130903138;
    public static final int dialog_part_custom = 2130903139;
    public static final int dialog_part_datepicker = 2130903140;
    public static final int dialog_part_list = 2130903141;
    public static final int dialog_part_message = 2130903142;
    public static final int dialog_part_progress = 2130903143;
    public static final int dialog_part_title = 2130903144;
    public static final int layout_actionbar_title = 2130903151;

}
