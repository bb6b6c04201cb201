package wa.android.hrattendance.adapter;

import android.content.Context;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

/**
 * The vacation balances of a year, one row a kind, in the rows of the leave list.
 */
public class VacRateAdapter extends LeaveAdapter {

	public VacRateAdapter(Context context, List<ListGroup> groups) {
		super(context, groups);
	}
}
