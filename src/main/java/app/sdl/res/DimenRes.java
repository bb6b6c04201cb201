/*
 * Holds int constants named as dimension resources, covering every value from 2131296275 to
 * 2131296313 exactly once. The 39 fields leave no gaps and no repeats, so a new entry cannot reuse
 * any of these numbers without two names sharing an ID.
 */
package app.sdl.res;

public final class DimenRes {
    public static final int actionbar_height = 2131296275;
    public static final int actionbar_title_textsize = 2131296276;
    public static final int common_margin_width = 2131296278;
    public static final int common_padding_width = 2131296277;
    /**
     * For grid_1 to grid_18, the value is 2131296283 plus the number in the name; for example,
     * grid_7 is 2131296290. The remaining grid names jump from 20 to 90 with gaps, yet their
     * values keep counting by one, so grid_20 is 2131296302 and grid_90 is 2131296313, and the
     * suffix cannot be used to compute the ID. Fields are sorted as text, which is why grid_10
     * comes before grid_2.
     */
    public static final int grid_1 = 2131296284;
    public static final int grid_10 = 2131296293;
    public static final int grid_11 = 2131296294;
    public static final int grid_12 = 2131296295;
    public static final int grid_13 = 2131296296;
    public static final int grid_14 = 2131296297;
    public static final int grid_15 = 2131296298;
    public static final int grid_16 = 2131296299;
    public static final int grid_17 = 2131296300;
    public static final int grid_18 = 2131296301;
    public static final int grid_2 = 2131296285;
    public static final int grid_20 = 2131296302;
    public static final int grid_26 = 2131296303;
    public static final int grid_27 = 2131296304;
    public static final int grid_28 = 2131296305;
    public static final int grid_3 = 2131296286;
    public static final int grid_4 = 2131296287;
    public static final int grid_43 = 2131296306;
    public static final int grid_44 = 2131296307;
    public static final int grid_45 = 2131296308;
    public static final int grid_46 = 2131296309;
    public static final int grid_5 = 2131296288;
    public static final int grid_55 = 2131296310;
    public static final int grid_57 = 2131296311;
    public static final int grid_58 = 2131296312;
    public static final int grid_6 = 2131296289;
    public static final int grid_7 = 2131296290;
    public static final int grid_8 = 2131296291;
    public static final int grid_9 = 2131296292;
    public static final int grid_90 = 2131296313;
    public static final int grid_item_textsize = 2131296279;
    /**
     * The text_size values rise in the order normal, small, large, xlarge (2131296280 to
     * 2131296283), so the numeric order says nothing about relative size.
     */
    public static final int text_size_large = 2131296282;
    public static final int text_size_normal = 2131296280;
    public static final int text_size_small = 2131296281;
    public static final int text_size_xlarge = 2131296283;

}
