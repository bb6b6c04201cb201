/*
 * Sends a tap on a reference cell to the form builder's listener through onReferSelected, when a
 * listener is set. The reference id, refer type, reference mark and item id come from the row's
 * second item, and the key from the first item's first value. The refer type fills the component
 * argument.
 */
package wa.android.common.form;

import android.view.View;

import nc.vo.wa.component.struct.RowVO;

import wa.android.common.view.CellView;

class ReferCellClickListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    ReferCellClickListener(DetailFormBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CellView) {
            CellView cellView = (CellView) v;
            if (owner.actionListener != null) {
                // The row needs two or more items and a non-empty value list on the first; null
                // reference fields are replaced with empty strings before the call.
                RowVO row = cellView.getRow();
                String referid = row.getItem().get(1).getReferid();
                String refertype = row.getItem().get(1).getRefertype();
                String refermark = row.getItem().get(1).getReferMark();
                String itemid = row.getItem().get(1).getId();
                String itemvalue = row.getItem().get(1).getValue().get(0);
                String itemkey = row.getItem().get(0).getValue().get(0);

                if (referid == null) {
                    referid = "";
                }
                if (refertype == null) {
                    refertype = "";
                }
                if (refermark == null) {
                    refermark = "";
                }
                if (itemid == null) {
                    itemid = "";
                }
                owner.actionListener.onReferSelected(referid, refertype,
                        refermark, itemid, itemkey, cellView.getIndexPath());
            }
        }
    }
}
