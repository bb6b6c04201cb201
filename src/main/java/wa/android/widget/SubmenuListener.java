package wa.android.widget;

/**
 * Hears a SubmenuPopup close.
 */
public interface SubmenuListener {

	void onDismiss(SubmenuPopup submenuPopup);
}
