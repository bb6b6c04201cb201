package wa.android.hrattendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import nc.vo.wa.component.taskcenter.UserVO;

import galnovex.u8.ma.hrattendance.R;

/**
 * The people a task can go to: name and code for reassign and add approver (action flag 5), the
 * node's name alone for the nodes a task can be rejected to (flag 4).
 */
public class UserListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<UserVO> users;
	private final int actionFlag;

	public UserListAdapter(Context context, List<UserVO> users, int actionFlag) {
		this.inflater = LayoutInflater.from(context);
		this.users = users;
		this.actionFlag = actionFlag;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.taskaddperson_list_item, parent, false);
		}
		UserVO user = users.get(position);
		((TextView) convertView.findViewById(R.id.taskaddperson_item_nameTextView)).setText(user.getPsnname());
		TextView codeView = (TextView) convertView.findViewById(R.id.taskaddperson_item_codeTextView);
		codeView.setText(user.getPsncode());
		codeView.setVisibility(actionFlag == 4 ? View.GONE : View.VISIBLE);
		return convertView;
	}
}
