/*
 * Turns a check-time list response into list rows on RecordCheckTimeListActivity. On success it
 * reads the CheckList from the check-time action, restarts or extends activity.records depending
 * on the page, maps each CheckRecord to display keys, rebinds the adapter and sets whether another
 * page may load. One-shot flags on the activity mark only the first row of a response in list mode
 * 1.
 */
package wa.android.hrattendance.activity;

import java.util.ArrayList;
import java.util.HashMap;

import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.hr.CheckList;
import nc.vo.wa.component.hr.CheckRecord;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class CheckTimeQueryCallback
  implements RequestCallback
{
  final RecordCheckTimeListActivity activity;

  CheckTimeQueryCallback(RecordCheckTimeListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(ComponentResult result)
  {
    this.activity.progressDialog.dismiss();
    this.activity.showNoData();
    this.activity.listView.onLoadComplete();
  }

  @Override
  public void onSuccess(ComponentResult result)
  {
    this.activity.progressDialog.dismiss();
    Action action = result.getInstances().getComponent("WAHRATTENDANCE").getAction(ServiceActions.checkTimeListMethod);
    if (action != null)
    {
      ResResultVO resultVO = action.getResresulttags();
      if ((resultVO != null) && (resultVO.getFlag() == 0))
      {
        CheckList checkList = (CheckList)resultVO.getResultObject();
        // Page 1 starts a new record list; a later page ("load more") is appended to it.
        if ((this.activity.startLine == 1) || (this.activity.records == null))
          this.activity.records = new ArrayList();
        if (checkList != null)
        {
          // lastDate is seeded from the last row that carried a date value, so an appended page
          // whose first record has the same date does not repeat the date header.
          String lastDate = "";
          for (HashMap<String, String> row : this.activity.records)
            if (row.get("frameLayoutDateValue") != null)
              lastDate = row.get("frameLayoutDateValue");
          int i = 0;
          for (CheckRecord record : checkList.getCheckRecords())
          {
            HashMap map = new HashMap();
            map.put("time", record.getChecktime());
            map.put("location", record.getLocation());
            map.put("address", record.getAddress());
            map.put("name", record.getCheckpointname());
            String checkDate = record.getCheckdate();
            // A row with the same date as the row before hides its date frame, and a new date
            // stores its value instead; dates A, A, B give header, gone, header.
            if (lastDate.equals(checkDate))
              map.put("frameLayoutDate", "gone");
            else
              map.put("frameLayoutDateValue", checkDate);
            lastDate = checkDate;
            // Only the first row of a response in list mode 1 gets these markers, and clearing the
            // flag stops later responses from marking a row until the flag is set again.
            if ((this.activity.listMode == 1) && (i == 0) && (this.activity.listEnabled))
            {
              map.put("imageState", "change");
              this.activity.listEnabled = false;
            }
            if ((this.activity.listMode == 1) && (i == 0) && (this.activity.autoRefresh))
            {
              map.put("isShake", "shake");
              this.activity.autoRefresh = false;
            }
            // The header button appears only when the first row's checkpoint name equals the fixed
            // literal, showHeader and checkPointManage are both true, and the mode is 1; dataItems
            // is then taken from the extras under "checkpiontlist".
            if (("无匹配的考勤点".equals(record.getCheckpointname())) && (this.activity.listMode == 1) && (i == 0) && (this.activity.showHeader) && (this.activity.checkPointManage))
            {
              map.put("frameLayoutButton", "visible");
              this.activity.dataItems = ((DataItemList)this.activity.extras.getSerializable("checkpiontlist"));
              this.activity.showHeader = false;
            }
            i++;
            // A location counts only when it is non-null, non-empty and not a lone comma;
            // CheckTimeMapClickListener uses the count to set isShow.
            if ((record.getLocation() != null) && (!record.getLocation().equals("")) && (!record.getLocation().equals(",")))
              this.activity.locationCount++;
            this.activity.records.add(map);
          }
          this.activity.bindAdapter();
          // fewer than a full page of 25 records means nothing more to load
          if (checkList.getCheckRecords().size() < 25)
            this.activity.listView.setCanLoad(false);
          else
            this.activity.listView.setCanLoad(true);
        }
      }
    }
    this.activity.listView.onLoadComplete();
  }
}
