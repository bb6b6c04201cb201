/*
 * Row checkbox handler that adds or removes the row's group,child key according to the box's new
 * checked state. It then calls toggleItem to flip the row's selection and update its group flag.
 */
package wa.android.hrattendance.adapter;

import android.view.View;
import android.widget.CheckBox;

class TaskItemCheckListener implements View.OnClickListener {
	final TaskGroupAdapter adapter;
	private int groupPosition;
	private int childPosition;

	TaskItemCheckListener(TaskGroupAdapter adapter, int groupPosition, int childPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	public void onClick(View view) {
		CheckBox checkBox = (CheckBox) view;
		boolean isChecked = checkBox.isChecked();
		if(isChecked){
			adapter.selectedKeys.add(groupPosition + "," + childPosition);
		}else{
			adapter.selectedKeys.remove(groupPosition + "," + childPosition);
		}
		// toggleItem takes the child position before the group position.
		adapter.toggleItem(this.childPosition, this.groupPosition);
	}
}
