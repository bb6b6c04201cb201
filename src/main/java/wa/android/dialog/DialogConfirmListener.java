package wa.android.dialog;

/**
 * Hears a timed DialogUtil dialog that closed by itself, which counts as confirmed.
 */
public interface DialogConfirmListener {

	void onPositive();
}
