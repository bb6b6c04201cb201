/*
 * Holds one retrieve-grid tile: its label, icon resource and the activity class started for it,
 * plus the adapter that created it.
 */
package wa.android.hrattendance.ui;

class RetrieveMenuItem {
	final RetrieveMenuAdapter adapter;
	public String label;
	public int iconRes;
	public Class targetClass;

	public RetrieveMenuItem(RetrieveMenuAdapter adapter, String label, int iconRes, Class targetClass) {
		this.adapter = adapter;
		this.label = label;
		this.iconRes = iconRes;
		this.targetClass = targetClass;
	}
}
