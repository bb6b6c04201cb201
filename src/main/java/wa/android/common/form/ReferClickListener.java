package wa.android.common.form;

import android.view.View;

import nc.vo.wa.component.struct.RowVO;

import wa.android.common.view.ItemView;

/**
 * Opens a reference picker for a form row whose second item carries the reference metadata; the
 * tapped view must be an ItemView so its index path can be reported.
 */
class ReferClickListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    private final RowVO row;

    ReferClickListener(DetailFormBuilder owner, RowVO row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof ItemView) {
            ItemView itemView = (ItemView) v;
            if (owner.actionListener != null) {
                // Passes the second item's fields unchanged, so null reference fields reach the
                // callback as null, and an empty value list reaches it as a null value.
                owner.actionListener.onReferSelected(
                        row.getItem().get(1).getReferid(),
                        row.getItem().get(1).getRefertype(),
                        row.getItem().get(1).getReferMark(),
                        row.getItem().get(1).getId(),
                        row.getItem().get(1).getValue().isEmpty() ? null
                                : row.getItem().get(1).getValue().get(0),
                        itemView.getIndexPath());
            }
        }
    }
}
