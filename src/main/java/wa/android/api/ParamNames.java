package wa.android.api;

/**
 * Names of the extras that screens hand each other.
 */
public class ParamNames {

	/** The date (yyyy-MM-dd) a make-up request is for. */
	public static final String retrieveDateParam = "retrievedate";
}
