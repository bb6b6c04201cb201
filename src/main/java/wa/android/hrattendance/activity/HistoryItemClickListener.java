package wa.android.hrattendance.activity;

import android.view.View;

import wa.android.hrattendance.model.AttendanceRecord;

/**
 * Opens the submitter's details from the approval history (the record's name holds the submitter's
 * person id).
 */
class HistoryItemClickListener implements View.OnClickListener {

	final ApprovalHistoryActivity activity;
	private final AttendanceRecord record;

	HistoryItemClickListener(ApprovalHistoryActivity activity, AttendanceRecord record) {
		this.activity = activity;
		this.record = record;
	}

	@Override
	public void onClick(View view) {
		activity.loadPersonDetail(record.getName(), 2);
	}
}
