package wa.android.dialog;

/**
 * Hears the item picked in an ActionSheet: its label and its index.
 */
public interface ActionSheetListener {

	void onItemSelected(String item, int index);
}
