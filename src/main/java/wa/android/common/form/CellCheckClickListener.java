/*
 * Turns a tap on a form cell into a check-type selection for the form builder's listener. onClick
 * reads the row behind the tapped CellView. It takes the reference id, mark, item id, name and
 * first value from the second item and the key from the first item. It passes these, with the
 * label and default value fixed at construction, to onCheckTypeSelected. Taps on other views, or
 * when the listener is not a CheckTypeCallback, do nothing.
 */
package wa.android.common.form;

import android.view.View;

import java.util.List;

import nc.vo.wa.component.struct.RowVO;

import wa.android.common.view.CellView;

class CellCheckClickListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    private final String label;

    private final String defaultValue;

    CellCheckClickListener(DetailFormBuilder owner, String label,
                           String defaultValue) {
        this.owner = owner;
        this.label = label;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CellView) {
            CellView cellView = (CellView) v;
            if (owner.actionListener != null
                    && owner.actionListener instanceof CheckTypeCallback) {
                // The row must have at least two items and the first item's value list must hold
                // an entry, or these reads throw.
                RowVO row = cellView.getRow();

                String referid = row.getItem().get(1).getReferid();
                String refermark = row.getItem().get(1).getReferMark();
                String itemid = row.getItem().get(1).getId();
                String itemvalue = row.getItem().get(1).getValue() == null
                        || row.getItem().get(1).getValue().isEmpty()
                        ? "" : row.getItem().get(1).getValue().get(0);
                String itemkey = row.getItem().get(0).getValue().get(0);

                String itemName = row.getItem().get(1).getName();
                List<String> list = row.getItem().get(1).getValue();
                // Takes the first value or an empty string: ["A","B"] gives "A", and a null or
                // empty list gives "".
                String itemValue = "";
                if (list != null && list.size() >= 1) {
                    itemValue = list.get(0);
                }

                if (referid == null) {
                    referid = "";
                }
                if (refermark == null) {
                    refermark = "";
                }
                if (itemid == null) {
                    itemid = "";
                }
                ((CheckTypeCallback) owner.actionListener).onCheckTypeSelected(
                        referid, "cellchecktype", refermark, itemid, itemkey, cellView.getIndexPath(), label,
                        itemName, itemValue, defaultValue);
            }
        }
    }
}
