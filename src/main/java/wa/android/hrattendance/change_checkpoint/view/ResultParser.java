/*
 * Checks a server result for a data group whose key is "near".
 */
package wa.android.hrattendance.change_checkpoint.view;

import java.util.List;

import nc.vo.wa.component.common.DataItemGroup;
import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.struct.ResResultVO;

public class ResultParser {
	/**
	 * Returns true at the first group whose key equals "near". It returns false when the result
	 * object is null or when no group matches.
	 */
	public static boolean hasNearGroup(ResResultVO result) {
		boolean hasNearFlag = false;
		// The result object must be a DataItemList, or this cast throws.
		DataItemList dataItemList = (DataItemList) result
				.getResultObject();
		List<DataItemGroup> dataItemGroupList;
		if (dataItemList != null) {
			dataItemGroupList = dataItemList.getDatagroups();
			for (int j = 0;; j++) {
				if (j >= dataItemGroupList.size()) {
					break;
				}
				if ("near".equals(dataItemGroupList.get(j)
						.getGroupkey())) {
					return true;
				}
			}
		}

		return hasNearFlag;
	}
}
