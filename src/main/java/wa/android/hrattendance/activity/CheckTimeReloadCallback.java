/*
 * Reloads the whole check-time record list from the check-list action. On success with flag 0 it
 * replaces activity.records with one row per CheckRecord, with the date and button frames hidden,
 * and rebinds the adapter; a non-zero flag shows the server's description instead. Failure only
 * dismisses the progress dialog.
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

class CheckTimeReloadCallback
  implements RequestCallback
{
  final RecordCheckTimeListActivity activity;

  CheckTimeReloadCallback(RecordCheckTimeListActivity activity)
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
        Log.i("++++++Desc+++++++", resultVO.getDesc());
        if (resultVO.getFlag() == 0)
        {
          CheckList checkList = (CheckList)resultVO.getResultObject();
          // The list is replaced before the null check, so a null CheckList leaves an empty list
          // and the adapter is not rebound.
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
              // Both frames are set to "gone" so a reloaded list shows no date headers and no
              // header button.
              map.put("frameLayoutDate", "gone");
              map.put("frameLayoutButton", "gone");
              // Same location rule as the paged query: non-null, non-empty and not a lone comma.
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
