/*
 * Header checkbox handler that flips a group's flag and sets every row in that group to the new
 * flag. For each row it adds or removes the row's group,child key in the adapter's selectedKeys.
 */
package wa.android.hrattendance.adapter;

import android.view.View;

class TaskGroupCheckListener implements View.OnClickListener {

	final TaskGroupAdapter adapter;
	private int groupPosition;

	TaskGroupCheckListener(TaskGroupAdapter adapter, int groupPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
	}

	@Override
	public void onClick(View view) {
		adapter.groups.get(groupPosition).toggleFlag();
		int childCount = adapter.groups.get(groupPosition).getRowCount();
		boolean flag = adapter.groups.get(groupPosition).isFlag();
		for (int i = 0; i < childCount; i++) {
			adapter.groups.get(groupPosition).getRow(i).setSelected(flag);
			if(flag){
				// The contains check stops the group listener from adding a key twice.
				if (!adapter.selectedKeys.contains(groupPosition + "," + i)) {
					adapter.selectedKeys.add(groupPosition + "," + i);
				}
			}else{
				if(adapter.selectedKeys.contains(groupPosition + "," + i)){
					adapter.selectedKeys.remove(groupPosition + "," + i);
				}
			}
			// A refresh is requested once per row, so a group with no rows flips its flag without
			// a refresh.
			adapter.notifyDataSetChanged();
		}
	}

}
