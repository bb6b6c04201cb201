package wa.android.hrattendance.activity;

import wa.android.common.view.SearchCallback;

/**
 * Pull-to-refresh callback for the check-time list; closing loads the next page and opening
 * reloads from line 1.
 */
class CheckTimeRefreshListener
  implements SearchCallback
{
  final RecordCheckTimeListActivity activity;

  CheckTimeRefreshListener(RecordCheckTimeListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClose()
  {
    // load the next page of 25 records
    this.activity.setPending(this.activity.pendingDate, this.activity.startLine + 25);
    this.activity.loadList();
  }

  @Override
  public void onOpen()
  {
    // Starting again at line 1 resets paging; the header and list flags are re-armed so the first
    // row of the new result can be marked again.
    this.activity.setPending(this.activity.pendingDate, 1);
    this.activity.showHeader = true;
    this.activity.listEnabled = true;
    this.activity.loadList();
  }
}
