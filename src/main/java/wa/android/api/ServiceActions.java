/*
 * Names each action type the app sends as a string constant, so senders and reply handlers share
 * one spelling. Action names are matched as exact strings, as ReferListHelper does with a row's
 * content, so case and spelling decide which action the server runs. Apart from the first two
 * upper-case constants, the fields run in ASCII order of their names, which is why checkInfoMethod
 * follows checkInMethod.
 */
package wa.android.api;

/**
 * The action types the app sends; the server answers each under the same name. Values marked
 * with no ServiceRegistry row were chosen here, and the server answers to these constants.
 */
public class ServiceActions {

	/**
	 * One of only two upper-case constants, both placed ahead of the ordered run; add new
	 * constants by field name among the rest.
	 */
	public static final String ACTION_LEAVE_LIST = "getLeaveList";

	public static final String CHECK_POINT_LIST = "getCheckPointList";

	public static final String accountMethod = "getAccount";

	public static final String addAttachmentMethod = "addAttachment";

	public static final String annulLeaveDetailMethod = "getAnnulLeaveDetail";
	public static final String annulLeaveListMethod = "getAnnulLeaveList";

	// no ServiceRegistry row
	public static final String appAbilityFlagMethod = "getAppAbilityFlag";

	// no ServiceRegistry row
	public static final String appAbilityMethod = "getAppAbility";

	// no ServiceRegistry row
	public static final String applyChangeCheckPointMethod = "applyChangeCheckPoint";

	/**
	 * Unlike applyChangeCheckPoint just above, this action has a ServiceRegistry row, so the alias
	 * and class of its reply's value object come from that row.
	 */
	public static final String applyRegisterCheckPointMethod = "applyRegisterCheckPoint";

	public static final String approvedDetailMethod = "getApprovedDetail";

	public static final String attachmentListMethod = "getAttachmentList";

	public static final String attachmentMethod = "getAttachment";

	public static final String attendanceSettingMethod = "getAttendanceSetting";

	public static final String auditVoucherTypesMethod = "getAuditVoucherTypes";

	public static final String cellCheckMethod = "cellCheck";

	public static final String checkInDetailMethod = "getCheckInDetail";

	public static final String checkInListMethod = "getCheckInList";

	public static final String checkInMethod = "checkIn";

	public static final String checkInfoMethod = "getCheckInfo";

	public static final String checkListMethod = "getCheckList";

	public static final String checkPointApplyListMethod = "getCheckPointApplyList";

	public static final String checkPointChangeApplyDetailMethod = "getCheckPointChangeApplyDetail";

	public static final String checkPointRegisterApplyDetailMethod = "getCheckPointRegisterApplyDetail";

	public static final String checkStatusMethod = "getCheckStatus";

	public static final String checkTimeListMethod = "getCheckTimeList";

	public static final String conditionDescriptionMethod = "getConditionDescription";

	public static final String conditionHintMethod = "getConditionHint";

	// no ServiceRegistry row
	public static final String deleteAnnulLeaveMethod = "deleteAnnulLeave";

	// no ServiceRegistry row
	public static final String deleteAttachmentMethod = "deleteAttachment";

	// no ServiceRegistry row
	public static final String deleteCheckInMethod = "deleteCheckIn";

	// no ServiceRegistry row
	public static final String deleteCheckPointApplyMethod = "deleteCheckPointApply";

	// no ServiceRegistry row
	public static final String deleteLeaveMethod = "deleteLeave";

	// no ServiceRegistry row
	public static final String deleteTravelMethod = "deleteTravel";

	public static final String doAgreeBatchMethod = "doAgreeBatch";

	public static final String doAgreeMethod = "doAgree";

	public static final String doDisagreeToSubmitBatchMethod = "doDisagreeToSubmitBatch";

	/**
	 * All lower case after "get", unlike the camel case around it, and userListMethod differs the
	 * same way in "list"; the value is sent as written, so it follows the server's name and not
	 * the file's style.
	 */
	public static final String funcAuthorMethod = "getfuncauthor";

	public static final String leaveDetailMethod = "getLeaveDetail";

	public static final String loginMethod = "login";

	public static final String logoutMethod = "logout";

	/**
	 * Message attachments have their own list and fetch actions, separate from
	 * attachmentListMethod and attachmentMethod above.
	 */
	public static final String messageAttachmentListMethod = "getMessageAttachmentList";

	public static final String messageAttachmentMethod = "getMessageAttachment";

	public static final String psnDetailMethod = "getPsnDetail";
	public static final String rateSideListMethod = "getRateSideList";

	public static final String rejectNoteListMethod = "getRejectNoleList";

	public static final String retrieveAnnulLeaveMethod = "retrieveAnnulLeave";

	public static final String retrieveCheckInMethod = "retrieveCheckIn";

	public static final String retrieveLeaveMethod = "retrieveLeave";

	public static final String retrieveTravelMethod = "retrieveTravel";

	// no ServiceRegistry row
	public static final String submitAnnulLeaveMethod = "submitAnnulLeave";

	public static final String submitCheckInMethod = "submitCheckIn";

	public static final String submitCheckPointRegisterApplyMethod = "submitCheckPointRegisterApply";

	/**
	 * The three submitRetrieve actions cover check-in, leave and travel, each matching the
	 * retrieve action of the same subject above.
	 */
	public static final String submitRetrieveCheckInMethod = "submitRetrieveCheckIn";

	public static final String submitRetrieveLeaveMethod = "submitRetrieveLeave";

	public static final String submitRetrieveTravelMethod = "submitRetrieveTravel";

	public static final String taskActionMethod = "getTaskAction";

	public static final String taskBillMethod = "getTaskBill";

	public static final String taskButtonListMethod = "getTaskButtonList";

	public static final String taskCountMethod = "getTaskCount";

	public static final String taskListMethod = "getTaskList";

	public static final String travelDetailMethod = "getTravelDetail";
	public static final String travelListMethod = "getTravelList";

	public static final String userListMethod = "getUserlist";
	/**
	 * The vacation-rate group is one list action and three detail actions (other, take and year),
	 * and closes the ordered run.
	 */
	public static final String vacRateListMethod = "getVacRateList";
	public static final String vacRateOtherDetailMethod = "getVacRateOtherDetail";
	public static final String vacRateTakeDetailMethod = "getVacRateTakeDetail";
	public static final String vacRateYearDetailMethod = "getVacRateYearDetail";
}
