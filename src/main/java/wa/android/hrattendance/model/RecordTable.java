package wa.android.hrattendance.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A titled group of selectable rows, such as the approval tasks of one date. The flag is the
 * group's own tick, set while any of its rows is ticked.
 */
public class RecordTable {

	private String title;

	private boolean flag;

	private final List<SelectableRow> rows = new ArrayList<SelectableRow>();

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** Replaces the rows, one per map of field values, none of them ticked. */
	public void loadRows(List<Map<String, String>> values) {
		rows.clear();
		for (Map<String, String> value : values) {
			rows.add(new SelectableRow(value));
		}
	}

	public int getRowCount() {
		return rows.size();
	}

	public SelectableRow getRow(int row) {
		return rows.get(row);
	}

	public String getFieldValue(int row, String key) {
		return rows.get(row).fields.get(key);
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void toggleFlag() {
		flag = !flag;
	}
}
