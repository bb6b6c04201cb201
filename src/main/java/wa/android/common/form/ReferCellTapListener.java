/*
 * Handles a tap on a CellView by calling the form builder listener's onReferSelected, doing
 * nothing when no listener is set. It passes the second item's reference id, its type as the
 * component, its mark and its id. It also passes the first item's first value as the key and the
 * cell's index path.
 */
package wa.android.common.form;

import android.view.View;

import nc.vo.wa.component.struct.RowVO;

import wa.android.common.view.CellView;

class ReferCellTapListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    ReferCellTapListener(DetailFormBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CellView) {
            CellView cellView = (CellView) v;
            if (owner.actionListener != null) {
                RowVO row = cellView.getRow();
                String referid = row.getItem().get(1).getReferid();
                String refertype = row.getItem().get(1).getRefertype();
                String refermark = row.getItem().get(1).getReferMark();
                String itemid = row.getItem().get(1).getId();
                String itemvalue = row.getItem().get(1).getValue().get(0);
                String itemkey = row.getItem().get(0).getValue().get(0);
                // Each of reference id, type, mark and item id is sent as an empty string when
                // null, so a row with no refer type calls the listener with "" as the component.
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
