/*
 * Collects BatchCodeEntity objects keyed by entity id in a HashMap. It offers lookups that return
 * null for a missing id, reads each entry's code entity and reflect value, and renders every entry
 * as text.
 */
package nc.pub.billcode.cooper.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import nc.pub.billcode.vo.CodeEntityVO;

public class BatchCodeResult implements Serializable {
	private static final long serialVersionUID = -5737745489869978536L;
	private Map<String, BatchCodeEntity> resultmap = new HashMap<String, BatchCodeEntity>();

	public BatchCodeEntity getBatchCodeEntity(String entityid) {
		return this.resultmap.get(entityid);
	}

	public CodeEntityVO getCodeEntity(String entityid) {
		// A missing id yields null instead of a NullPointerException; the map is read twice on
		// each call.
		return this.resultmap.get(entityid) != null ? this.resultmap.get(
				entityid).getCevo() : null;
	}

	public String getReflectValue(String entityid) {
		return this.resultmap.get(entityid) != null ? this.resultmap.get(
				entityid).getReflect() : null;
	}

	public void putBatchCodeEntity(String entityid, BatchCodeEntity bce) {
		// A repeated id replaces the earlier entry, and HashMap accepts a null id or a null
		// entity.
		this.resultmap.put(entityid, bce);
	}

	@Override
	public String toString() {
		// Returns null, not empty text, when nothing has been put.
		if ((this.resultmap == null) || (this.resultmap.size() == 0)) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		// HashMap key order is unspecified, so the order of lines can differ between runs; each
		// line ends with a newline.
		for (String key : this.resultmap.keySet()) {
			sb.append("实体" + key + "#对应的编码实体为: " + getCodeEntity(key)
					+ "#对应的映射值为: " + getReflectValue(key) + "\n");
		}

		return sb.toString();
	}
}
