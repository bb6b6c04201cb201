/*
 * Holds attachment rows as a list of string-keyed maps, one map per row, read by row index and
 * field name; setRecords swaps in the caller's list itself, so later changes to that list show
 * through this object.
 */
package wa.android.common.dynamicobject.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AttachmentRecordList  {
	private List<Map<String, String>> records= new ArrayList<Map<String, String>>();
	/*
	 * 获取指定记录的字段值
	 * @param r 行
	 * @param f 列
	 */
	
	public String getRecordValue(int r, String f){
		return records.get(r).get(f);
	}
	public List<Map<String, String>> getRecords() {
		return records;
	}
	public void removeRecord(int position){
		records.remove(position);
	}
	public void setRecords(List<Map<String, String>> records) {
		this.records = records;
	}
	/**
	 * 获取记录条数
	 * @return
	 */
	public int getRecordCount() {
		return records.size();
	}
}
