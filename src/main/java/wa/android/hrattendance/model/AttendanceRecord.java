package wa.android.hrattendance.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An approval history as the history screen shows it: the submitter (status = name, name = person
 * id, date = submit date) and one row per handler with the keys name, date, note, action and psnid.
 */
public class AttendanceRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String status;

	private String name;

	private String date;

	private List<Map<String, String>> rows;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<Map<String, String>> getRows() {
		return rows;
	}

	public void setRows(List<Map<String, String>> rows) {
		this.rows = rows;
	}
}
