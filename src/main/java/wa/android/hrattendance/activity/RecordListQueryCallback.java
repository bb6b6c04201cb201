/*
 * Fills RecordListActivity from the check-list action. On success with flag 0 it replaces records
 * with one map per CheckRecord holding time, location, address and name, counts the records that
 * have a usable location and rebinds the adapter; a non-zero flag shows the server description.
 * Failure only dismisses the progress dialog.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import nc.vo.wa.component.hr.CheckList;
import nc.vo.wa.component.hr.CheckRecord;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class RecordListQueryCallback
  implements RequestCallback
{
  final RecordListActivity activity;

  RecordListQueryCallback(RecordListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(ComponentResult result)
  {
    this.activity.progressDialog.dismiss();
  }

  @Override
  public void onSuccess(ComponentResult result)
  {
    this.activity.progressDialog.dismiss();
    Action action = result.getInstances().getComponent("WAHRATTENDANCE").getAction(ServiceActions.checkListMethod);
    if (action != null)
    {
      ResResultVO resultVO = action.getResresulttags();
      if (resultVO != null)
      {
        // The description is logged before the flag is checked, for success and error responses
        // alike.
        Log.i("++++++Desc+++++++", resultVO.getDesc());
        if (resultVO.getFlag() == 0)
        {
          CheckList checkList = (CheckList)resultVO.getResultObject();
          // Records are replaced even when the CheckList is null, which leaves an empty list
          // without rebinding the adapter.
          this.activity.records = new ArrayList();
          if (checkList != null)
          {
            for (CheckRecord record : checkList.getCheckRecords())
            {
              HashMap map = new HashMap();
              map.put("time", record.getChecktime());
              map.put("location", record.getLocation());
              map.put("address", record.getAddress());
              map.put("name", record.getCheckpointname());
              // A location counts when it is non-null, non-empty and not just a comma;
              // RecordListMapClickListener reads the count to set isShow.
              if ((record.getLocation() != null) && (!record.getLocation().equals("")) && (!record.getLocation().equals(",")))
                this.activity.locationCount++;
              this.activity.records.add(map);
            }
            this.activity.bindAdapter();
          }
        }
        else
        {
          this.activity.showMessage(resultVO.getDesc(), Boolean.valueOf(true));
        }
      }
    }
  }
}
