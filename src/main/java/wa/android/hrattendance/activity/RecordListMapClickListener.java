/*
 * Opens RecordMapActivity from RecordListActivity, passing the loaded records under "listdata",
 * the record date and an isShow flag that is true only when at least one record had a location.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;

class RecordListMapClickListener
  implements View.OnClickListener
{
  final RecordListActivity activity;

  RecordListMapClickListener(RecordListActivity activity)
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
    if (this.activity.locationCount > 0)
      intent.putExtra("isShow", true);
    else
      intent.putExtra("isShow", false);
    intent.setClass(this.activity, RecordMapActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing RecordMapActivity in the
    // task instead of stacking another copy on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.activity.startActivity(intent);
  }
}
