/*
 * Binds each Form in DetailListActivity's list to a row layout with four text views. The form's
 * name is shown as the old checkpoint and its title as the new one. The extend map's reason and
 * person entries fill the remaining two views. getView inflates a fresh row on every call.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import nc.vo.wa.component.common.Form;

import galnovex.u8.ma.hrattendance.R;

/**
 * DetailListAdapter -- 适配器
 */
class DetailListAdapter extends ArrayAdapter<Form>
{
    final DetailListActivity activity;
    private List<Form> items;

    /**
     * The raw List is passed to ArrayAdapter and is also kept in items, which getView reads by
     * position.
     */
    public DetailListAdapter(DetailListActivity activity, Context context, List items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.activity = activity;
        this.items = items;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The convertView passed in is replaced by a newly inflated row every time, so recycled
        // views are not reused.
        convertView = View.inflate(this.activity, R.layout.item_cp_list_detail_lv_mingxihang, null);

        TextView tvCpOld = (TextView)convertView.findViewById(R.id.tvCpOld);
        TextView tvCpNew = (TextView)convertView.findViewById(R.id.tvCpNew);
        TextView tvChangeReason = (TextView)convertView.findViewById(R.id.tvChangeReason);
        TextView tvChangePeople = (TextView)convertView.findViewById(R.id.tvChangePeople);

        Form form = this.items.get(position);
        // The form name fills the old-checkpoint view, and the title fills the new-checkpoint
        // view.
        tvCpOld.setText(form.getName());
        tvCpNew.setText(form.getTitle());

        // The extend map of each form is expected to contain the keys reason and person.
        tvChangeReason.setText(form.getExtend().get("reason").getValue());
        tvChangePeople.setText(form.getExtend().get("person").getValue());
        return convertView;
    }
}
