/*
 * Opens the join-checkpoint screen for the marker selected on the map. It converts the activity's
 * filtered items to a DataItemList stored under "checkpiontlist". It adds the "checkPointId"
 * string read from the selected marker's extra info, then starts JoinCheckPointActivity with that
 * bundle.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import nc.vo.wa.component.common.DataItemList;

class ChangeCpJoinClickListener implements View.OnClickListener {
	final ChangeCPMapActivity activity;

	ChangeCpJoinClickListener(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity, JoinCheckPointActivity.class);
		Bundle bunder = new Bundle();
		DataItemList dataItemList = this.activity.toDataItemList(this.activity.filteredItems);
		bunder.putSerializable("checkpiontlist", dataItemList);
		String checkPointId = this.activity.selectedMarker.getExtraInfo().getString("checkPointId");
		bunder.putString("checkPointId", checkPointId);
		intent.putExtras(bunder);
		this.activity.startActivity(intent);
	}
}
