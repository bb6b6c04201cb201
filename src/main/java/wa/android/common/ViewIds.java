/*
 * Maps view names to integer resource ids for lookups such as findViewById, which returns null
 * when no view with that id is in the searched hierarchy. Values run from 2131427348 (title) up to
 * 2131428142 (action_list). Inline fields are compile-time constants copied into reading classes.
 * Blank finals are filled by the one static initializer when the class is first initialized.
 * Related names mostly hold consecutive numbers, and one such run is often split between inline
 * and static-block assignments.
 */
package wa.android.common;

/**
 * Resource ids of the views used by the common module.
 */
public final class ViewIds {
    public static final int Layout0 = 2131427778;
    public static final int LinearLayout1 = 2131427637;
    /**
     * The ReferenceSelect and referMain ids fill 2131427696 through 2131427703: dataPanel at 696,
     * then referMain_search_panel, referMain_searchCancelBtn, referMain_searchEditText,
     * Normallistview, loadlistview, referSearchListView, and nodataPanel at 703.
     * ReferenceSelect_panel is apart, at 2131427479. Six of these eight are static-block values,
     * so a switch over them needs if/else instead of case labels.
     */
    public static final int ReferenceSelect_Normallistview = 2131427700;
    public static final int ReferenceSelect_dataPanel = 2131427696;
    public static final int ReferenceSelect_loadlistview;
    public static final int ReferenceSelect_nodataPanel;
    public static final int ReferenceSelect_panel = 2131427479;
    public static final int actionDetail_nodataPanel = 2131427461;
    /**
     * action_takephoto, action_album, action_recording, action_save1, action_save_submit1 and
     * action_add take 2131428114 through 2131428119 in that order. action_add_contract
     * (2131428138) and action_select (2131428139) come from the static block.
     */
    public static final int action_add = 2131428119;
    public static final int action_add_contract;
    public static final int action_album = 2131428115;
    public static final int action_edit = 2131428125;
    public static final int action_home = 2131428137;
    public static final int action_imagelayout = 2131427460;
    public static final int action_list = 2131428142;
    public static final int action_player_title = 2131427858;
    public static final int action_recorder_button = 2131427859;
    public static final int action_recorder_title = 2131427860;
    public static final int action_recording = 2131428116;
    public static final int action_save = 2131428141;
    public static final int action_save1 = 2131428117;
    public static final int action_save_submit1 = 2131428118;
    public static final int action_select;
    public static final int action_takephoto = 2131428114;
    /**
     * All six actionmainlist ids are blank finals. Their numbers ascend as arrowImageView
     * 2131427862, actionImageView 863, name 864, type 865, successrate 866, tage 867, which
     * differs from the order they are declared in.
     */
    public static final int actionmainlist_item_actionImageView;
    public static final int actionmainlist_item_arrowImageView;
    public static final int actionmainlist_item_name;
    public static final int actionmainlist_item_successrate;
    public static final int actionmainlist_item_tage;
    public static final int actionmainlist_item_type;
    public static final int add_object_bottom_btn_ll = 2131427767;
    public static final int attachment_text_layout = 2131427462;
    /**
     * The attachmentlist ids form two runs. dataPanel, listview and listview_nodata are 2131427759
     * to 2131427761. The item views run from attachmentlistitem_panel (2131427785) to
     * attachmentlist_item_successrate (2131427796), and seven of those twelve are static-block
     * values mixed in among the inline ones.
     */
    public static final int attachmentlist_dataPanel = 2131427759;
    public static final int attachmentlist_filetype_ImageView;
    public static final int attachmentlist_item = 2131427794;
    public static final int attachmentlist_item_arrowImageView = 2131427786;
    public static final int attachmentlist_item_chanceImageView;
    public static final int attachmentlist_item_linearlayout = 2131427788;
    public static final int attachmentlist_item_lock = 2131427792;
    public static final int attachmentlist_item_name;
    public static final int attachmentlist_item_remark = 2131427789;
    public static final int attachmentlist_item_successrate;
    public static final int attachmentlist_item_tage;
    public static final int attachmentlist_item_type;
    public static final int attachmentlist_listview = 2131427760;
    public static final int attachmentlist_listview_nodata = 2131427761;
    public static final int attachmentlistitem_panel;
    public static final int back_image_view = 2131427954;
    public static final int back_image_view_detailline = 2131427931;
    public static final int bar_view;
    public static final int barcode_flashBtn = 2131428063;
    public static final int bmapView = 2131427482;
    /**
     * bottom_alllayout is 2131427877. Each bottom button then takes three consecutive ids in the
     * order Layout, ImageView, TextView: btn1 is 878 to 880, btn2 881 to 883, btn3 884 to 886. So
     * btn2Layout equals btn1Layout plus 3, and tvBtnBottomLeft and tvBtnBottomRight follow at 887
     * and 888.
     */
    public static final int bottom_alllayout = 2131427877;
    public static final int bottom_btn1ImageView = 2131427879;
    public static final int bottom_btn1Layout = 2131427878;
    public static final int bottom_btn1TextView = 2131427880;
    public static final int bottom_btn2ImageView = 2131427882;
    public static final int bottom_btn2Layout = 2131427881;
    public static final int bottom_btn2TextView = 2131427883;
    public static final int bottom_btn3ImageView = 2131427885;
    public static final int bottom_btn3Layout = 2131427884;
    public static final int bottom_btn3TextView = 2131427886;
    public static final int btn_custom_tabindictor = 2131427817;
    public static final int button_add = 2131427780;
    /**
     * button_clean (2131427999), button_input (2131428000), button_ok (2131428003) and
     * button_cancel (2131428004) come from the static block. They share the run 2131427998 to
     * 2131428004 with text_content, text_message and the inline text_weixin (2131428002).
     */
    public static final int button_cancel;
    public static final int button_clean;
    public static final int button_input;
    /**
     * Menu ids run from poupmenu_listview 2131427963 to menu_content_bottom 2131427972. Each
     * _layout id is one below its button: button_menu_next_layout 965 and button_menu_next 966,
     * button_menu_pre_layout 968 and button_menu_pre 969.
     */
    public static final int button_menu_next = 2131427966;
    public static final int button_menu_next_layout = 2131427965;
    public static final int button_menu_next_progress = 2131427967;
    public static final int button_menu_pre = 2131427969;
    public static final int button_menu_pre_layout = 2131427968;
    public static final int button_ok;
    public static final int cTextView;
    public static final int cTextView1 = 2131427565;
    public static final int cTextView1_dr_referselect = 2131427594;
    public static final int cTextView1_referedit = 2131427624;
    public static final int cTextView_dr_referselect;
    public static final int cancelbtn = 2131428066;
    public static final int cellchecktext_text = 2131427480;
    public static final int clearicon;
    public static final int clueMain_bottom_panel = 2131427763;
    /**
     * The clueMain ids are scattered: clueMain_search_panel is 2131427466, clueMain_panel and
     * clueMain_content_panel are 2131427558 and 2131427560, and the title, bottom, searchCancelBtn
     * and searchEditText ids are 2131427762 through 2131427765.
     */
    public static final int clueMain_content_panel;
    public static final int clueMain_panel = 2131427558;
    public static final int clueMain_searchCancelBtn = 2131427764;
    public static final int clueMain_searchEditText = 2131427765;
    public static final int clueMain_search_panel = 2131427466;
    public static final int clueMain_title_panel = 2131427762;
    public static final int createedit_refersel = 2131427704;
    public static final int createedit_referselcheck;
    public static final int createedit_referselname;
    public static final int createedit_referselvalue;
    public static final int cst_exp_list;
    /**
     * date_button_cancel, date_button_clear and date_button_ok are 2131428005 to 2131428007, and
     * the time_button trio repeats that order at 2131428017 to 2131428019. Between them lie
     * wheelview 008, waselectedLayout 009, the point and select ids 010 to 015, and ttitle 016.
     */
    public static final int date_button_cancel = 2131428005;
    public static final int date_button_clear = 2131428006;
    public static final int date_button_ok = 2131428007;
    /**
     * datepicker, year, month, day, line, timepicker, hour and min are static-block values filling
     * 2131427923 through 2131427930 in that order. So year is datepicker plus 1 and hour is
     * timepicker plus 1.
     */
    public static final int datepicker;
    public static final int day;
    public static final int detail_object_bottom_btn_ll = 2131427776;
    public static final int detail_titleline = 2131427773;
    public static final int detail_titleview = 2131427774;
    public static final int dividerChar;
    public static final int dr_referselect;
    /**
     * The dynamically ids and the name, text, icon and ineedflag ids around them fill every value
     * from 2131427558 to 2131427627. Within one row kind the order repeats: dynamically_canzhao
     * 608, ineedflag_referview 609, name_textView_canzhao 610, textView_canzhao 611,
     * icon_view_canzhao 612. dynamically_date 613 is likewise followed by its flag, name and text
     * at 614 to 616.
     */
    public static final int dynamically_canzhao;
    public static final int dynamically_canzhao_referedit;
    public static final int dynamically_date;
    public static final int dynamically_edit_common_use;
    public static final int dynamically_edit_common_use_theme = 2131427604;
    public static final int dynamically_edit_longtext;
    public static final int dynamically_freedom;
    public static final int dynamically_longtext;
    public static final int dynamically_name_c_icon;
    public static final int dynamically_name_clickable = 2131427575;
    public static final int dynamically_name_icon;
    public static final int dynamically_name_value_icon;
    public static final int dynamically_switch;
    public static final int dynamically_text;
    public static final int dynamically_title;
    public static final int dynamically_value_icon_icon;
    public static final int edit_object_bottom_btn_ll = 2131427782;
    public static final int editview = 2131428065;
    public static final int hour;
    public static final int icon_button_switch;
    public static final int icon_view;
    public static final int icon_view_1;
    public static final int icon_view_2;
    public static final int icon_view_canzhao;
    public static final int icon_view_canzhao_referedit;
    public static final int icon_view_clickable;
    public static final int icon_view_dr_referselect;
    public static final int icon_view_edit_longtext;
    public static final int icon_view_edit_voiceinput;
    /**
     * The ineedflag suffixes do not follow numeric order or adjacency: view1 is 2131427597, view3
     * 605, view4 607, view5 617 and view6 627. view3 and view6 are inline, and the rest are
     * static-block values.
     */
    public static final int ineedflag_dateview;
    public static final int ineedflag_refereditview;
    public static final int ineedflag_referview;
    public static final int ineedflag_textview;
    public static final int ineedflag_view1;
    public static final int ineedflag_view3 = 2131427605;
    public static final int ineedflag_view4;
    public static final int ineedflag_view5;
    public static final int ineedflag_view6 = 2131427627;
    public static final int layout_action = 2131427779;
    public static final int layout_for_freeterm = 2131427567;
    public static final int layout_for_freeterm_clickable;
    public static final int layout_for_freeterm_temp;
    public static final int line;
    public static final int linearLayout2 = 2131427958;
    public static final int linearLayout2_detailline = 2131427932;
    public static final int list_click_arrow_imageview;
    /**
     * The detailline and headline ids fill 2131427931 to 2131427938. They begin with
     * back_image_view_detailline and end with list_des_headline_text_objectlist_item_type. The
     * plain row ids follow later, from back_image_view 2131427954 to list_des_headline_text_view
     * 2131427959.
     */
    public static final int list_des_headline_line1 = 2131427933;
    public static final int list_des_headline_line2 = 2131427936;
    public static final int list_des_headline_text_objectlist_item_successrate = 2131427935;
    public static final int list_des_headline_text_objectlist_item_tage = 2131427937;
    public static final int list_des_headline_text_objectlist_item_type = 2131427938;
    public static final int list_des_headline_text_view;
    public static final int list_des_headline_text_view_detailline = 2131427934;
    public static final int list_des_text_view;
    public static final int list_label_text_right;
    public static final int listicon_image_view;
    public static final int ll_tabindictor_top = 2131427816;
    /**
     * Footer and header ids mirror each other: footer root, arrow, stateTextView and infoTextView
     * are 2131428030 to 2131428033, and the header ones are 2131428034 to 2131428037. So a header
     * id equals the footer id with the same suffix plus 4.
     */
    public static final int loadlistviewfooter_arrow;
    public static final int loadlistviewfooter_infoTextView;
    public static final int loadlistviewfooter_root;
    public static final int loadlistviewfooter_stateTextView;
    public static final int loadlistviewheader_arrow;
    public static final int loadlistviewheader_infoTextView;
    public static final int loadlistviewheader_root;
    public static final int loadlistviewheader_stateTextView;
    public static final int menu_content_bottom = 2131427972;
    public static final int menu_content_layout = 2131427964;
    public static final int menu_content_text = 2131427971;
    public static final int menu_icon = 2131427970;
    public static final int min;
    public static final int month;
    public static final int nameTextView;
    public static final int nameTextView_clickable;
    public static final int nameTextView_dr_referselect;
    public static final int name_c_icon_icon;
    public static final int name_c_icon_separate = 2131427581;
    public static final int name_c_icon_textview;
    public static final int name_icon_icon;
    public static final int name_icon_separate = 2131427588;
    public static final int name_icon_textview;
    public static final int name_textView_canzhao;
    public static final int name_textView_canzhao_referedit;
    public static final int name_textView_date;
    public static final int name_textView_edit_longtext;
    public static final int name_textView_switch;
    /**
     * nodataPanel (2131427562) is distinct from the prefixed ids actionDetail_nodataPanel
     * 2131427461, objectlist_nodataPanel 2131427664, ReferenceSelect_nodataPanel 2131427703 and
     * objectdetail_nodataPanel 2131427777. Using the wrong one finds a different view, or none at
     * all.
     */
    public static final int nodataPanel;
    /**
     * The add, detail and edit object ids run from objectadd_detailview 2131427766 to
     * objectlist_searchRelativelayout 2131427783 and include Layout0 (778) and button_add (780).
     */
    public static final int objectadd_detailview = 2131427766;
    public static final int objectdetail_dataPanel = 2131427769;
    public static final int objectdetail_detailView = 2131427775;
    public static final int objectdetail_nodataPanel = 2131427777;
    public static final int objectdetail_title = 2131427771;
    public static final int objectdetail_title_panel = 2131427770;
    public static final int objectdetail_top_view = 2131427768;
    public static final int objectedit_detailview = 2131427781;
    /**
     * objectlist screen ids fill 2131427659 to 2131427665 in the order title_panel,
     * searchCancelBtn, searchEditText, dataPanel, listview, nodataPanel, searchListView.
     * searchListView without the prefix is a separate id, 2131427472.
     */
    public static final int objectlist_dataPanel = 2131427662;
    /**
     * These six are static-block values placed around the inline objectlistitem_panel (2131428046)
     * and up_linearlayout (2131428050): arrowImageView 047, name 048, chanceImageView 049, type
     * 051, successrate 052, tage 053.
     */
    public static final int objectlist_item_arrowImageView;
    public static final int objectlist_item_chanceImageView;
    public static final int objectlist_item_name;
    public static final int objectlist_item_successrate;
    public static final int objectlist_item_tage;
    public static final int objectlist_item_type;
    public static final int objectlist_listview = 2131427663;
    public static final int objectlist_nodataPanel = 2131427664;
    public static final int objectlist_searchCancelBtn = 2131427660;
    public static final int objectlist_searchEditText = 2131427661;
    public static final int objectlist_searchListView = 2131427665;
    public static final int objectlist_searchRelativelayout = 2131427783;
    public static final int objectlist_title_panel = 2131427659;
    public static final int objectlistitem_panel = 2131428046;
    public static final int point = 2131428011;
    public static final int poupmenu_listview = 2131427963;
    /**
     * preview_view through barcode_flashBtn are 2131428060 to 2131428063, and bar_view through
     * clearicon continue at 2131428064 to 2131428069. viewfinderview, without the underscore, is a
     * different id, 2131427478.
     */
    public static final int preview_view = 2131428060;
    public static final int referMain_searchCancelBtn;
    public static final int referMain_searchEditText;
    public static final int referMain_search_panel;
    public static final int referSearchListView;
    public static final int related_list = 2131427772;
    public static final int relative_title;
    public static final int searchListView = 2131427472;
    public static final int search_text = 2131427981;
    public static final int searchtext;
    public static final int selectnotpoint = 2131428014;
    public static final int selectpoint = 2131428012;
    public static final int selectpointbar = 2131428010;
    public static final int selectpointbg = 2131428013;
    public static final int surfaceview = 2131427477;
    public static final int switch_button;
    public static final int tasksimple_item_strTextView = 2131428097;
    public static final int textView_canzhao;
    public static final int textView_canzhao_referedit;
    public static final int textView_date;
    public static final int textView_edit_longtext;
    public static final int textView_switch = 2131427619;
    public static final int text_content;
    public static final int text_date = 2131427508;
    public static final int text_message;
    public static final int text_weixin = 2131428002;
    public static final int time_button_cancel = 2131428017;
    public static final int time_button_clear = 2131428018;
    public static final int time_button_ok = 2131428019;
    public static final int timepicker;
    /**
     * title is the lowest value here and is not in the title_ run. That run goes title_leftBtn
     * 2131427989, title_rightBtnsLayout 990, title_right2Btn 991, title_right1Btn 992,
     * title_titleNameTextView 993, and right2 is numbered before right1.
     */
    public static final int title = 2131427348;
    public static final int title_contact_add = 2131427995;
    public static final int title_leftBtn;
    public static final int title_right1Btn = 2131427992;
    public static final int title_right2Btn = 2131427991;
    public static final int title_rightBtnsLayout = 2131427990;
    public static final int title_titleNameTextView;
    public static final int ttitle = 2131428016;
    public static final int tvBtnBottomLeft = 2131427887;
    public static final int tvBtnBottomRight = 2131427888;
    public static final int tv_leave_groupname = 2131427950;
    public static final int tv_tabindictor_bottom = 2131427819;
    public static final int tv_tabindictor_fengexian = 2131427818;
    public static final int twheelview = 2131428020;
    public static final int txtResult = 2131428062;
    public static final int up_linearlayout = 2131428050;
    public static final int value_textview;
    public static final int viewfinder_view = 2131428061;
    public static final int viewfinderview = 2131427478;
    public static final int voiceicon;
    public static final int wa_layout_title = 2131427994;
    public static final int waselectedLayout = 2131428009;
    public static final int waslectnotpoint = 2131428015;
    public static final int wheelview = 2131428008;
    public static final int year;

    static {
        // Assignments follow the same order as the blank-final declarations above. No assignment
        // reads another field, so reordering these lines changes nothing. Their values span
        // 2131427559 (relative_title) to 2131428139 (action_select).
        ReferenceSelect_loadlistview = 2131427701;
        ReferenceSelect_nodataPanel = 2131427703;
        action_add_contract = 2131428138;
        action_select = 2131428139;
        actionmainlist_item_actionImageView = 2131427863;
        actionmainlist_item_arrowImageView = 2131427862;
        actionmainlist_item_name = 2131427864;
        actionmainlist_item_successrate = 2131427866;
        actionmainlist_item_tage = 2131427867;
        actionmainlist_item_type = 2131427865;
        attachmentlist_filetype_ImageView = 2131427787;
        attachmentlist_item_chanceImageView = 2131427793;
        attachmentlist_item_name = 2131427795;
        attachmentlist_item_successrate = 2131427796;
        attachmentlist_item_tage = 2131427791;
        attachmentlist_item_type = 2131427790;
        attachmentlistitem_panel = 2131427785;
        bar_view = 2131428064;
        button_cancel = 2131428004;
        button_clean = 2131427999;
        button_input = 2131428000;
        button_ok = 2131428003;
        cTextView = 2131427566;
        cTextView_dr_referselect = 2131427595;
        clearicon = 2131428069;
        clueMain_content_panel = 2131427560;
        createedit_referselcheck = 2131427707;
        createedit_referselname = 2131427705;
        createedit_referselvalue = 2131427706;
        cst_exp_list = 2131427561;
        datepicker = 2131427923;
        day = 2131427926;
        dividerChar = 2131427952;
        dr_referselect = 2131427592;
        dynamically_canzhao = 2131427608;
        dynamically_canzhao_referedit = 2131427621;
        dynamically_date = 2131427613;
        dynamically_edit_common_use = 2131427598;
        dynamically_edit_longtext = 2131427606;
        dynamically_freedom = 2131427583;
        dynamically_longtext = 2131427572;
        dynamically_name_c_icon = 2131427579;
        dynamically_name_icon = 2131427586;
        dynamically_name_value_icon = 2131427574;
        dynamically_switch = 2131427590;
        dynamically_text = 2131427573;
        dynamically_title = 2131427563;
        dynamically_value_icon_icon = 2131427576;
        hour = 2131427929;
        icon_button_switch = 2131427620;
        icon_view = 2131427568;
        icon_view_1 = 2131427578;
        icon_view_2 = 2131427577;
        icon_view_canzhao = 2131427612;
        icon_view_canzhao_referedit = 2131427626;
        icon_view_clickable = 2131427571;
        icon_view_dr_referselect = 2131427596;
        icon_view_edit_longtext = 2131427603;
        icon_view_edit_voiceinput = 2131427602;
        ineedflag_dateview = 2131427614;
        ineedflag_refereditview = 2131427622;
        ineedflag_referview = 2131427609;
        ineedflag_textview = 2131427599;
        ineedflag_view1 = 2131427597;
        ineedflag_view4 = 2131427607;
        ineedflag_view5 = 2131427617;
        layout_for_freeterm_clickable = 2131427569;
        layout_for_freeterm_temp = 2131427585;
        line = 2131427927;
        list_click_arrow_imageview = 2131427956;
        list_des_headline_text_view = 2131427959;
        list_des_text_view = 2131427850;
        list_label_text_right = 2131427957;
        listicon_image_view = 2131427955;
        loadlistviewfooter_arrow = 2131428031;
        loadlistviewfooter_infoTextView = 2131428033;
        loadlistviewfooter_root = 2131428030;
        loadlistviewfooter_stateTextView = 2131428032;
        loadlistviewheader_arrow = 2131428035;
        loadlistviewheader_infoTextView = 2131428037;
        loadlistviewheader_root = 2131428034;
        loadlistviewheader_stateTextView = 2131428036;
        min = 2131427930;
        month = 2131427925;
        nameTextView = 2131427564;
        nameTextView_clickable = 2131427570;
        nameTextView_dr_referselect = 2131427593;
        name_c_icon_icon = 2131427582;
        name_c_icon_textview = 2131427580;
        name_icon_icon = 2131427589;
        name_icon_textview = 2131427587;
        name_textView_canzhao = 2131427610;
        name_textView_canzhao_referedit = 2131427623;
        name_textView_date = 2131427615;
        name_textView_edit_longtext = 2131427600;
        name_textView_switch = 2131427618;
        nodataPanel = 2131427562;
        objectlist_item_arrowImageView = 2131428047;
        objectlist_item_chanceImageView = 2131428049;
        objectlist_item_name = 2131428048;
        objectlist_item_successrate = 2131428052;
        objectlist_item_tage = 2131428053;
        objectlist_item_type = 2131428051;
        referMain_searchCancelBtn = 2131427698;
        referMain_searchEditText = 2131427699;
        referMain_search_panel = 2131427697;
        referSearchListView = 2131427702;
        relative_title = 2131427559;
        searchtext = 2131428067;
        switch_button = 2131427591;
        textView_canzhao = 2131427611;
        textView_canzhao_referedit = 2131427625;
        textView_date = 2131427616;
        textView_edit_longtext = 2131427601;
        text_content = 2131427998;
        text_message = 2131428001;
        timepicker = 2131427928;
        title_leftBtn = 2131427989;
        title_titleNameTextView = 2131427993;
        value_textview = 2131427584;
        voiceicon = 2131428068;
        year = 2131427924;
    }
}
