/*
 * Exposes string resource ids from the app's generated R class as int fields in this package, so
 * code here can refer to strings without importing R. Each field copies one R.string entry of the
 * same name. The class has no methods and holds no state beyond these ids. The text itself lives
 * in the string resources and is resolved by the resource system at run time.
 */
package wa.android.common;

import galnovex.u8.ma.hrattendance.R;

/**
 * Final, so it cannot be subclassed. Every member is a static int read from R.string, so adding a
 * field means declaring the string resource first; otherwise the initializer does not compile.
 */
public final class ResourceIds {
	/**
	 * The first block groups connection and session messages, dialog button labels and app
	 * identity strings such as app_id, app_hv and app_lv, which are used here only under their
	 * resource names.
	 */
	public static final int no_conn_available=R.string.no_conn_available;
	public static final int frameworkapp_name=R.string.frameworkapp_name;
	public static final int error_sessionTimeOut_pleaseRelogin=R.string.error_sessionTimeOut_pleaseRelogin;
	public static final int hello_world=R.string.hello_world;
	public static final int ok=R.string.ok;
	public static final int cancel=R.string.cancel;
	public static final int app_id=R.string.app_id;
	public static final int app_hv=R.string.app_hv;
	public static final int app_lv=R.string.app_lv;
	public static final int customer=R.string.customer;
	public static final int app_serversion=R.string.app_serversion;
	public static final int action_recordfinish=R.string.action_recordfinish;
	public static final int request_suspend_pleaseWait=R.string.request_suspend_pleaseWait;
	public static final int if_set_conn=R.string.if_set_conn;
	public static final int overmaxactivitysize=R.string.overmaxactivitysize;
	public static final int progressDlgMsg=R.string.progressDlgMsg;
	public static final int edit=R.string.edit;
	public static final int select=R.string.select;
	public static final int submittext=R.string.submittext;
	/**
	 * The wheel_ entries are three button labels (cancel, clear, ok) followed by five unit labels,
	 * running from year down to minute.
	 */
	public static final int wheel_btn_cancel=R.string.wheel_btn_cancel;
	public static final int wheel_btn_clear=R.string.wheel_btn_clear;
	public static final int wheel_btn_ok=R.string.wheel_btn_ok;
	public static final int wheel_year_label=R.string.wheel_year_label;
	public static final int wheel_month_label=R.string.wheel_month_label;
	public static final int wheel_day_label=R.string.wheel_day_label;
	public static final int wheel_hour_label=R.string.wheel_hour_label;
	public static final int wheel_min_label=R.string.wheel_min_label;
	/**
	 * The location_ and gps_ entries are status and failure texts; the location classes here build
	 * their messages from string literals instead.
	 */
	public static final int location_ing=R.string.location_ing;
	public static final int location_ing_temp=R.string.location_ing_temp;
	public static final int location_failture=R.string.location_failture;
	public static final int location_title=R.string.location_title;
	public static final int location_gps_tip=R.string.location_gps_tip;
	public static final int location_gps_fail_msg=R.string.location_gps_fail_msg;
	public static final int location_wifi_fail_msg=R.string.location_wifi_fail_msg;
	public static final int gps_ok=R.string.gps_ok;
	
	/**
	 * The second block covers activity titles, delete and lock outcomes, create/edit save prompts
	 * and input labels such as voiceinput and clear.
	 */
	public static final int title_activity_waobject_add=R.string.title_activity_waobject_add;
	public static final int title_activity_waobject_edit=R.string.title_activity_waobject_edit;
	public static final int title_objectadd=R.string.title_objectadd;
	public static final int title_refercustomer=R.string.title_refercustomer;
	public static final int title_detaillineadd=R.string.title_detaillineadd;
	public static final int title_activity_waobject_detail=R.string.title_activity_waobject_detail;
	public static final int create_detail_rowdetail=R.string.create_detail_rowdetail;
	public static final int customerTotalOverFiftyTip=R.string.customerTotalOverFiftyTip;
	public static final int delete_clue_ing=R.string.delete_clue_ing;
	public static final int no_permission=R.string.no_permission;
	public static final int delete_fail=R.string.delete_fail;
	public static final int delete_success=R.string.delete_success;
	public static final int title_activity_waattachment_list=R.string.title_activity_waattachment_list;
	public static final int lock_delete_fail=R.string.lock_delete_fail;
	public static final int lock_fail=R.string.lock_fail;
	public static final int object_add=R.string.object_add;
	public static final int object_edit=R.string.object_edit;
	public static final int detailline_add=R.string.detailline_add;
	public static final int save_and_submit=R.string.save_and_submit;
	public static final int savebttitle=R.string.savebttitle;
	public static final int createedit_havelast=R.string.createedit_havelast;
	public static final int createedit_ok=R.string.createedit_ok;
	public static final int createedit_cancel=R.string.createedit_cancel;
	public static final int createedit_saveok=R.string.createedit_saveok;
	public static final int mac_tip=R.string.mac_tip;
	public static final int mac_title=R.string.mac_title;
	public static final int mac_submit=R.string.mac_submit;
	public static final int confirm_selected=R.string.confirm_selected;
	public static final int voiceinput=R.string.voiceinput;
	public static final int clear=R.string.clear;
	public static final int wxvoicekey=R.string.wxvoicekey;

	/**
	 * takephoto and album form a separate pair of labels.
	 */
	public static final int takephoto=R.string.takephoto;
	public static final int album=R.string.album;
	
	/**
	 * The remaining ids follow their resource names exactly; any new field must match an existing
	 * R.string entry character for character.
	 */
	public static final int recording=R.string.recording;
	public static final int title_activity_re_login_confirm=R.string.title_activity_re_login_confirm;
	public static final int welcome_check_uu_tishi=R.string.welcome_check_uu_tishi;
	public static final int madialog_title_tishi=R.string.madialog_title_tishi;

	public static final int add_contract=R.string.add_contract;
}
