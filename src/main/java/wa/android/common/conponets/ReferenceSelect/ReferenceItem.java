/*
 * Plain holder for one row: value is the id submitted back, text is the label shown.
 */
package wa.android.common.conponets.ReferenceSelect;

import nc.vo.wa.component.common.ReferInfo;

/**
 * 参照列表项
 */
public class ReferenceItem {
	public String value;
	public String text;
	public ReferInfo referInfo;
	// 是否打钩
	public boolean selected;

	public ReferenceItem() {
		value = "";
		text = "";
		selected = false;
	}
}
