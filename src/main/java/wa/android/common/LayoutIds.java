/*
 * Maps layout names to the integer resource ids that other code uses to inflate or set content
 * views, as public static final int fields with no methods. Fields given a value where they are
 * declared are compile-time constants, so the compiler copies their numbers into every class that
 * reads them. The others are blank finals filled by the single static initializer, which the JVM
 * runs the first time one of them is read. Reading only the inline constants never triggers that
 * initializer.
 */
package wa.android.common;

/**
 * Resource ids of the layouts used by the common module.
 */
public final class LayoutIds {
    /**
     * Because this value is a constant expression, changing it here has no effect on an already
     * compiled reader until that reader is recompiled, since the reader still holds the old
     * number.
     */
    public static final int activity_attachment_image = 2130903067;
    public static final int activity_attachment_text = 2130903068;
    public static final int activity_capture = 2130903072;
    public static final int activity_cellchecktext = 2130903073;
    public static final int activity_detailline_main_edit = 2130903086;
    /**
     * This field is a blank final: it gets its one value in the static block below, and the
     * compiler rejects the class if that assignment is dropped or repeated. Not being a constant
     * expression, it cannot be used as a switch case label or as an annotation value.
     */
    public static final int activity_dynamically_items;
    public static final int activity_edit_dynamically_items;
    public static final int activity_mapview_baidu = 2130903096;
    public static final int activity_object_list = 2130903098;
    public static final int activity_referenceselect;
    public static final int activity_referenceselect_listcell;
    public static final int activity_waattachment_list = 2130903117;
    public static final int activity_wacustomerattachmentlist;
    public static final int activity_waobject_add = 2130903119;
    public static final int activity_waobject_detail = 2130903120;
    public static final int activity_waobject_detailline_list = 2130903121;
    public static final int activity_waobject_edit = 2130903122;
    public static final int activity_waobject_list = 2130903123;
    public static final int activity_welcome;
    public static final int attachment_list_item;
    public static final int custom_tab_ll_layout = 2130903131;
    public static final int item_waeditrow_location;
    public static final int layout_action_player = 2130903149;
    public static final int layout_action_recorder = 2130903150;
    public static final int layout_actionlist_item;
    public static final int layout_bottom = 2130903155;
    public static final int layout_bottom_button = 2130903156;
    public static final int layout_checkrecord_actionbar = 2130903159;
    public static final int layout_datetimepicker;
    public static final int layout_detailline_list_item = 2130903169;
    public static final int layout_leave_group_view = 2130903174;
    public static final int layout_list_group;
    public static final int layout_list_item = 2130903178;
    public static final int layout_menu_poupwindow = 2130903181;
    public static final int layout_menuitem = 2130903182;
    public static final int layout_searchhistorylist;
    public static final int layout_title = 2130903188;
    public static final int layout_voiceinput_dialog;
    public static final int layout_wadatepicker = 2130903191;
    public static final int layout_waselected_window = 2130903192;
    public static final int layout_waselectpoint = 2130903193;
    public static final int layout_watimepicker = 2130903194;
    public static final int loadlistview_footer;
    public static final int loadlistview_header;
    public static final int object_detailline_list_item = 2130903203;
    public static final int object_list_item = 2130903204;
    public static final int object_sysrefer_item;
    public static final int scan = 2130903208;
    public static final int searchbar_main = 2130903209;
    public static final int tasksimple_item = 2130903218;
    public static final int waedittext;
    public static final int walayout_list_item;

    static {
        // These assignments complete before any other class can observe the fields. Their values,
        // 2130903087 to 2130903224, interleave with the inline ones (2130903067 to 2130903218).
        // For example, activity_dynamically_items 2130903087 and activity_edit_dynamically_items
        // 2130903088 follow activity_detailline_main_edit 2130903086, so both groups draw on one
        // numbering.
        activity_dynamically_items = 2130903087;
        activity_edit_dynamically_items = 2130903088;
        activity_referenceselect = 2130903102;
        activity_referenceselect_listcell = 2130903103;
        activity_wacustomerattachmentlist = 2130903118;
        activity_welcome = 2130903124;
        attachment_list_item = 2130903125;
        item_waeditrow_location = 2130903148;
        layout_actionlist_item = 2130903152;
        layout_datetimepicker = 2130903168;
        layout_list_group = 2130903176;
        layout_searchhistorylist = 2130903186;
        layout_voiceinput_dialog = 2130903190;
        loadlistview_footer = 2130903198;
        loadlistview_header = 2130903199;
        object_sysrefer_item = 2130903205;
        waedittext = 2130903223;
        walayout_list_item = 2130903224;
    }
}
