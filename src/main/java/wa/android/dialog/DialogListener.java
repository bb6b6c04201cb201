package wa.android.dialog;

/**
 * Hears a DialogUtil dialog: a button, or the dialog cancelled without one.
 */
public interface DialogListener {

	void onButtonClick(DialogButton button);

	void onCancel();
}
