package wa.android.api;

/**
 * Messages shown when a request has been submitted for approval.
 */
public class ApprovalMessages {

	public static final String submittedForApproval = "提交成功，请等待审批。";

	public static final String submitSuccess = "提交成功。";
}
