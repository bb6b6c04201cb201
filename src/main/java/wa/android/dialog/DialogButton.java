package wa.android.dialog;

/**
 * The button of a DialogUtil dialog that was pressed: the first, second and third label.
 */
public enum DialogButton {
	POSITIVE, NEGATIVE, NEUTRAL
}
