/*
 * Declares one lookup that turns a string parameter map and a group key into a BatchCodeResult.
 */
package nc.pub.billcode.cooper.itf;

import java.util.Map;

import nc.pub.billcode.cooper.vo.BatchCodeResult;

public interface IBatchCodeEntity {
	public BatchCodeResult getBatchCodeResult(Map<String, String> mapparam,
			String pkGroup);
}
