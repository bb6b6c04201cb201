package nc.vo.ml;

/**
 * Stand-in for the ERP platform's language settings: the stand-in platform runs in its first
 * language.
 */
public class MultiLangUtil {

	public static int getCurrentLangSeq() {
		return 1;
	}
}
