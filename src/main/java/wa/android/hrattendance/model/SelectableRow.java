package wa.android.hrattendance.model;

import java.util.Map;

/**
 * One row of a {@link RecordTable}: its field values and whether the user has ticked it.
 */
public class SelectableRow {

	final Map<String, String> fields;

	private boolean selected;

	SelectableRow(Map<String, String> fields) {
		this.fields = fields;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void toggleSelected() {
		selected = !selected;
	}
}
