/*
 * Groups int IDs for dimensions as public static final fields of a final class that keeps no other
 * state. Its 62 fields all hold distinct values. Ten are declared without a value and receive it
 * in the static block, which runs once when the class is first initialized, before any of its
 * fields can be read.
 */
package wa.android.common;

public final class DimenIds {
    /**
     * Set inline, so the compiler copies this number into each class that reads it; changing it
     * means recompiling those classes too.
     */
    public static final int activity_horizontal_margin = 2131296273;
    public static final int activity_vertical_margin = 2131296274;
    /**
     * Declared blank; its one assignment is in the static block, and a second assignment or none
     * at all would fail to compile.
     */
    public static final int additional_item_space;
    public static final int barcode_flashbt_width = 2131296317;
    public static final int barcode_flashbtmargin_right = 2131296316;
    public static final int barcode_flashbtmargin_top = 2131296315;
    public static final int bottomHeight = 2131296362;
    public static final int btnHeight = 2131296336;
    public static final int button_height_small = 2131296348;
    public static final int commonFontSizeLarge = 2131296314;
    public static final int commonFontSizeLittle = 2131296319;
    public static final int commonFontSizeMid = 2131296357;
    public static final int commonPadding;
    public static final int commonTitleFontSize = 2131296356;
    public static final int common_margin_width = 2131296278;
    public static final int conditionbar_h = 2131296350;
    public static final int conditionbar_w = 2131296351;
    public static final int createedit_referselcellheight = 2131296320;
    public static final int createedit_referselcellheight_temp = 2131296322;
    public static final int createedit_referselcellpading = 2131296321;
    public static final int createedit_referselcellwidth = 2131296323;
    public static final int groupNameFontSize;
    public static final int label_textsize = 2131296346;
    public static final int listitem_margin_left = 2131296367;
    public static final int lv_custom_tv_divider = 2131296355;
    public static final int lv_expandable_group_textsize = 2131296364;
    public static final int lv_marning_font = 2131296365;
    public static final int lv_textsize_middle = 2131296368;
    public static final int malabel_dropdowntext;
    public static final int malabel_horizontal_margin;
    public static final int malabellayout_margin_top;
    public static final int malabellayout_padding_label;
    public static final int morebutton = 2131296360;
    public static final int objectlisttitle;
    public static final int op_half_margin_width = 2131296335;
    public static final int op_large_row_height = 2131296330;
    public static final int op_margin_width = 2131296331;
    public static final int op_padding_width = 2131296324;
    public static final int op_text_height_large = 2131296332;
    public static final int op_text_height_large_temp = 2131296325;
    public static final int op_text_height_small = 2131296333;
    public static final int op_text_size_large = 2131296326;
    public static final int op_text_size_mid = 2131296327;
    public static final int op_text_size_small = 2131296334;
    public static final int paddingHeight = 2131296338;
    public static final int referenceselect_middle_tv_size = 2131296363;
    public static final int searchInputFontSize = 2131296366;
    public static final int searchbar_cancel_h = 2131296354;
    public static final int searchbar_cancel_sp = 2131296352;
    public static final int searchbar_cancel_w = 2131296353;
    public static final int textFontSize = 2131296358;
    public static final int textSize;
    public static final int text_size_large = 2131296282;
    public static final int text_size_login = 2131296349;
    public static final int text_size_normal = 2131296280;
    public static final int text_size_small = 2131296281;
    public static final int text_size_xlarge = 2131296283;
    public static final int textsize_detailrow_label = 2131296340;
    /**
     * Unlike textsize_detailrow_label above, this one is set in the static block, so only the
     * label size is copied into readers at compile time.
     */
    public static final int textsize_detailrow_value;
    public static final int title_bg_height = 2131296328;
    public static final int topHeight = 2131296337;
    public static final int wagroup_title_height = 2131296342;

    static {
        // Assignments here give run-time values: readers fetch them from this class once it is
        // initialized, so these fields cannot appear as switch case labels or annotation
        // arguments. Each blank final above is assigned here exactly once.
        additional_item_space = 2131296339;
        commonPadding = 2131296318;
        groupNameFontSize = 2131296329;
        malabel_dropdowntext = 2131296347;
        malabel_horizontal_margin = 2131296345;
        malabellayout_margin_top = 2131296344;
        malabellayout_padding_label = 2131296343;
        objectlisttitle = 2131296361;
        textSize = 2131296359;
        textsize_detailrow_value = 2131296341;
    }
}
