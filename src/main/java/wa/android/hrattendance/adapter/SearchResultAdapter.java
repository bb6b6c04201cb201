package wa.android.hrattendance.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import galnovex.u8.ma.hrattendance.R;

/**
 * The recent names offered while searching for a person, one text row each. It shows the caller's
 * list itself, so changes to that list show once the adapter is notified.
 */
public class SearchResultAdapter extends ArrayAdapter<String> {

	public SearchResultAdapter(Context context, List<String> names) {
		super(context, R.layout.tasksimple_item, R.id.tasksimple_item_strTextView, names);
	}
}
