/*
 * Holds a list of WAGroup objects, created empty, with public title, code and key strings and a
 * hasMore flag defaulting to null and false.
 */
package wa.android.common.form;

import java.util.ArrayList;

import nc.vo.wa.component.struct.WAGroup;

/*
 * 一条数据，包含多个分组
 */
public class GroupData2 {
	public ArrayList<WAGroup> groups = null;

	public String title = null;
	public String code = null;
	public String key = null;
	public boolean hasMore = false;

	public GroupData2() {
		groups = new ArrayList<WAGroup>();
	}

	public ArrayList<WAGroup> getGroups() {
		return groups;
	}
}
