/*
 * Holds named int IDs for colors as public static final fields of a final class that keeps no
 * other state, read by code that needs one of these numbers. No two of its 56 fields share a
 * value. Most get their value where they are declared; the rest are blank finals filled in by the
 * static block below, which runs once when the class is first initialized.
 */
package wa.android.common;

public final class ColorIds {
    /**
     * Set at its declaration, so this is a compile-time constant: a class that reads it keeps its
     * own copy of the number and must be recompiled to see a change here.
     */
    public static final int badge_background = 2131230792;
    public static final int badge_text = 2131230793;
    public static final int black = 2131230749;
    public static final int blue = 2131230748;
    public static final int color_bg = 2131230778;
    public static final int common_bg = 2131230777;
    public static final int contents_text = 2131230753;
    public static final int darkcyan_customer = 2131230776;
    public static final int datepicker_mark = 2131230789;
    public static final int datepicker_value_text = 2131230790;
    /**
     * A blank final: it has no value here and must be assigned exactly once in the static block,
     * or the class does not compile.
     */
    public static final int detailview_background;
    public static final int encode_view = 2131230754;
    public static final int help_button_view = 2131230755;
    public static final int help_view = 2131230756;
    public static final int lightblue = 2131230779;
    public static final int list_item_background_even = 2131230785;
    public static final int list_item_background_odd;
    public static final int list_item_highlight_background;
    public static final int list_item_highlight_text;
    public static final int list_item_text_even = 2131230784;
    public static final int list_item_text_odd;
    public static final int lv_expand_itemgroup_bg_color = 2131230802;
    public static final int lv_expand_itemgroup_text_color = 2131230801;
    public static final int lv_item_divider_color = 2131230800;
    public static final int possible_result_points;
    public static final int red = 2131230747;
    public static final int result_image_border = 2131230758;
    public static final int result_minor_text = 2131230759;
    public static final int result_points = 2131230760;
    public static final int result_text = 2131230761;
    public static final int result_view;
    public static final int retrieve_titlecolor = 2131230799;
    public static final int sbc_header_text = 2131230763;
    public static final int sbc_header_view = 2131230764;
    public static final int sbc_layout_view = 2131230766;
    public static final int sbc_list_item = 2131230765;
    public static final int sbc_page_number_text = 2131230767;
    public static final int sbc_snippet_text = 2131230768;
    public static final int share_text = 2131230769;
    public static final int share_view = 2131230770;
    public static final int status_text = 2131230772;
    public static final int status_view = 2131230771;
    public static final int tab_indicator_fengexian = 2131230797;
    public static final int tab_indicator_noselect_fontcolor = 2131230798;
    public static final int text_dark;
    public static final int text_light = 2131230794;
    public static final int text_normal = 2131230796;
    public static final int textcolor_detailrow_label = 2131230787;
    public static final int textcolor_detailrow_value = 2131230788;
    public static final int transparent = 2131230752;
    public static final int viewfinder_frame;
    public static final int viewfinder_laser;
    public static final int viewfinder_mask;
    public static final int wagroup_title = 2131230791;
    public static final int wheel_bg = 2131230750;
    public static final int white;

    static {
        // Fields assigned here are not compile-time constants, unlike those set at declaration:
        // other classes read them at run time instead of copying the number in when compiled, and
        // they cannot serve as switch case labels or annotation values.
        detailview_background = 2131230786;
        list_item_background_odd = 2131230783;
        list_item_highlight_background = 2131230780;
        list_item_highlight_text = 2131230781;
        list_item_text_odd = 2131230782;
        possible_result_points = 2131230757;
        result_view = 2131230762;
        text_dark = 2131230795;
        viewfinder_frame = 2131230773;
        viewfinder_laser = 2131230774;
        viewfinder_mask = 2131230775;
        white = 2131230751;
    }
}
