package wa.android.hrattendance.model;

import java.util.List;
import java.util.Map;

/**
 * A task's bill as the detail screen shows it: its title (name), the row count the server gives
 * (code), the header fields in order (extras) and the body rows, each a list of {name, value}
 * pairs headed by {"title", title} (tables).
 */
public class TableData {

	private String name;

	private String code;

	private Map<String, String> extras;

	private int count;

	private List<List<String[]>> tables;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Map<String, String> getExtras() {
		return extras;
	}

	public void setExtras(Map<String, String> extras) {
		this.extras = extras;
	}

	/** The number of body rows the server sent. */
	public void setCount(int count) {
		this.count = count;
	}

	public List<List<String[]>> getTables() {
		return tables;
	}

	public void setTables(List<List<String[]>> tables) {
		this.tables = tables;
	}
}
