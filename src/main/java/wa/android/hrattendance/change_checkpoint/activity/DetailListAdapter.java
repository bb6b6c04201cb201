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

    public DetailListAdapter(DetailListActivity activity, Context paramContext, List paramList) {
        super(paramContext, android.R.layout.simple_list_item_1, paramList);
        this.activity = activity;
        this.items = paramList;
    }

    /**
     * A fresh row is inflated on every call and the recycled view is ignored.
     */
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        paramView = View.inflate(this.activity, R.layout.item_cp_list_detail_lv_mingxihang, null);

        TextView tvCpOld = (TextView)paramView.findViewById(R.id.tvCpOld);
        TextView tvCpNew = (TextView)paramView.findViewById(R.id.tvCpNew);
        TextView tvChangeReason = (TextView)paramView.findViewById(R.id.tvChangeReason);
        TextView tvChangePeople = (TextView)paramView.findViewById(R.id.tvChangePeople);

        Form form = this.items.get(paramInt);
        tvCpOld.setText(form.getName());
        tvCpNew.setText(form.getTitle());

        // The reason and person extend entries must exist, or get returns null and this throws.
        tvChangeReason.setText(form.getExtend().get("reason").getValue());
        tvChangePeople.setText(form.getExtend().get("person").getValue());
        return paramView;
    }
}
