/*
 * Holds menu resource ids as static int constants; all are set at declaration except
 * referselect_menu, which the static initializer assigns.
 */
package wa.android.common;

/**
 * Resource ids of the menus used by the common module.
 */
public final class MenuIds {
    public static final int addattachment_submenu = 2131689472;
    public static final int addobject_list_item = 2131689473;
    public static final int addobject_menu = 2131689474;
    public static final int addobject_save_menu = 2131689475;
    public static final int editobject_submit_menu = 2131689482;
    public static final int objectlist_menu = 2131689487;
    public static final int referselect_menu;
    public static final int save_menu = 2131689491;
    public static final int viewobject_menu = 2131689492;
    public static final int viewobject_submenu = 2131689493;

    static {
        // 2131689489 lies between objectlist_menu (2131689487) and save_menu (2131689491) in the
        // same range.
        referselect_menu = 2131689489;
    }
}
