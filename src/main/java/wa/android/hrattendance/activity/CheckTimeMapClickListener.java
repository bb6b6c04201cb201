/*
 * Opens the map screen for the check-time list: on click it puts the activity's current records,
 * record date and a location flag into an Intent and starts RecordMapActivity.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;

class CheckTimeMapClickListener
  implements View.OnClickListener
{
  final RecordCheckTimeListActivity activity;

  CheckTimeMapClickListener(RecordCheckTimeListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent();
    HashMap map = new HashMap();
    map.put("recorddate", this.activity.recordDate);
    Bundle bundle = new Bundle();
    bundle.putSerializable("listdata", (Serializable)this.activity.records);
    intent.putExtras(bundle);
    intent.putExtra("recorddate", this.activity.recordDate);
    // isShow is true only when at least one loaded record had a usable location, as counted by
    // CheckTimeQueryCallback.
    if (this.activity.locationCount > 0)
      intent.putExtra("isShow", true);
    else
      intent.putExtra("isShow", false);
    intent.setClass(this.activity, RecordMapActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.activity.startActivity(intent);
  }
}
