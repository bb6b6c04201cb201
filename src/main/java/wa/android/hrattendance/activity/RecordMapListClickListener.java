/*
 * Goes from the map screen back to RecordListActivity, passing only the record date;
 * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing RecordListActivity in the task.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

class RecordMapListClickListener
  implements View.OnClickListener
{
  final RecordMapActivity activity;

  RecordMapListClickListener(RecordMapActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent();
    HashMap map = new HashMap();
    map.put("recorddate", this.activity.recordDate);
    intent.putExtra("recorddate", this.activity.recordDate);
    intent.setClass(this.activity, RecordListActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.activity.startActivity(intent);
  }
}
