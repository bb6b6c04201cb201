package wa.android.api;

/**
 * Tells where the refer list of a form cell is asked for. A refer cell's item names its list in
 * refertype, the action type of the list (e.g. getLeaveTypeReferList, getHRPersonReferList). The
 * attendance component answers its own lists through a special interface; every other list, and
 * the search hints, come from the archive refer component. The picker asks for a list with
 * componentId = resolveReferCode(refertype) and actionType = refertype.
 */
public class ReferListHelper {

	public static final String attendanceCode = "WAHRATTENDANCE";

	public static final String archiveReferCode = "WAASARCHIVEREF";

	/** True when the attendance component answers the list, by its ServiceRegistry row. */
	public static boolean isSpecialReferList(String refertype) {
		for (FormItem item : ServiceRegistry.getInstance().findMethods(attendanceCode, refertype)) {
			if (refertype.equals(item.content) && "referlist".equals(item.remark)) {
				return true;
			}
		}
		return false;
	}

	/** The code of the component that answers the list. */
	public static String resolveReferCode(String refertype) {
		return isSpecialReferList(refertype) ? attendanceCode : archiveReferCode;
	}
}
