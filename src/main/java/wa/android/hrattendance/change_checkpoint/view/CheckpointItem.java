/*
 * Holds the state of one checkpoint row: its DataItem, a joined flag, a location type and a count.
 * The adapter and the click listener read and change this shared state.
 */
package wa.android.hrattendance.change_checkpoint.view;

import nc.vo.wa.component.common.DataItem;

public class CheckpointItem {
	private int count = 0;
	private DataItem dataItem;
	private boolean joined;
	/**
	 * Stays null until set. Only the values "near" and "current" change how the adapter and the
	 * click listener draw the button.
	 */
	private String locationType = null;// near current

	public void setCount(int count) {
		this.count = count;
	}

	public void setLocationType(String locationType) {
		this.locationType = locationType;
	}

	public void setDataItem(DataItem item) {
		dataItem = item;
	}

	public void setJoined(boolean isJoined) {
		joined = isJoined;
	}

	public boolean isJoined() {
		return joined;
	}

	public int getCount() {
		return count;
	}

	public DataItem getDataItem() {
		return dataItem;
	}

	public String getLocationType() {
		return locationType;
	}
}
