package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.taskcenter.UserVO;

/**
 * Returns the tapped person to the task detail (extra userVO) and closes the picker.
 */
class UserItemClickListener implements AdapterView.OnItemClickListener {

	final ApprovalAddPersonActivity activity;

	UserItemClickListener(ApprovalAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list's pull header takes a position too, so the row is asked of the list itself.
		Object user = parent.getItemAtPosition(position);
		if (user instanceof UserVO) {
			Intent intent = new Intent();
			intent.putExtra("userVO", (UserVO) user);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
	}
}
