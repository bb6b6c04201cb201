package wa.android.api;

/**
 * Messages shown after a load, save or task action.
 */
public class SaveMessages {

	/** A load or submit that brought no usable answer. */
	public static final String loadFailed = "操作失败，未能取得数据。";

	public static final String dataError = "数据错误。";

	public static final String succeeded = "操作成功。";

	/** Nothing was selected to approve or reject. */
	public static final String noneSelected = "请先选择单据。";

	public static final String defaultError = "发生错误，请重试。";

	public static final String noResult = "没有返回结果。";
}
