package nc.vo.wa.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.wa.component.struct.DataVO;
import nc.vo.wa.component.struct.RowVO;

/**
 * Reads the parts of a bill's attribute map: its header rows ("taskheader"), its data ("data")
 * and its row count ("rowcnt").
 */
public class DataRowUtil {

	public static List<RowVO> getListRowVO(Map map) {
		List rows = (List) map.get("taskheader");
		if (rows == null) {
			return null;
		}
		List<RowVO> list = new ArrayList<RowVO>();
		for (Object row : rows) {
			RowVO vo = new RowVO();
			vo.setAttributes((Map) row);
			list.add(vo);
		}
		return list;
	}

	public static DataVO getDataVO(Map map) {
		Map data = (Map) map.get("data");
		if (data == null) {
			return null;
		}
		DataVO vo = new DataVO();
		vo.setAttributes(data);
		return vo;
	}

	public static String getRowCount(Map map) {
		Object count = map.get("rowcnt");
		return count == null ? null : count.toString();
	}
}
