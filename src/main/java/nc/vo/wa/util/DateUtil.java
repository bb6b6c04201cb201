package nc.vo.wa.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups rows of values by one of their values, such as tasks and messages by date.
 */
public class DateUtil {

	/**
	 * Returns the rows grouped by the value under key, the groups in the order their first row
	 * comes in; null for null rows.
	 */
	public static Map<String, List<Map<String, String>>> getGroups(List<? extends Map<String, String>> rows, String key) {
		if (rows == null) {
			return null;
		}
		Map<String, List<Map<String, String>>> groups = new LinkedHashMap<String, List<Map<String, String>>>();
		for (Map<String, String> row : rows) {
			String value = row.get(key);
			List<Map<String, String>> group = groups.get(value);
			if (group == null) {
				group = new ArrayList<Map<String, String>>();
				groups.put(value, group);
			}
			group.add(row);
		}
		return groups;
	}
}
