/*
 * Reports a tapped check-type cell to the form builder's listener when that listener is a
 * CheckTypeCallback; taps on other views, or with any other listener, are ignored. It gathers the
 * reference id, mark, item id, name and first value from the row's second item, and the key from
 * the first item's first value. It then calls onCheckTypeSelected with the component string
 * "cellchecktype", the cell's index path, and the label and default value given at construction.
 */
package wa.android.common.form;

import android.view.View;

import java.util.List;

import nc.vo.wa.component.struct.RowVO;

import wa.android.common.view.CellView;

class CheckTypeClickListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    private final String label;

    private final String defaultValue;

    CheckTypeClickListener(DetailFormBuilder owner, String label,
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
                // Requires a row of at least two items whose first item has a non-empty value
                // list; otherwise the reads below throw.
                RowVO row = cellView.getRow();

                String referid = row.getItem().get(1).getReferid();
                String refermark = row.getItem().get(1).getReferMark();
                String itemid = row.getItem().get(1).getId();
                // This read yields an empty string on an empty or null value list, like the guarded
                // read below.
                String itemvalue = row.getItem().get(1).getValue() != null
                        && !row.getItem().get(1).getValue().isEmpty()
                        ? row.getItem().get(1).getValue().get(0) : "";

                String itemkey = row.getItem().get(0).getValue().get(0);

                String itemName = row.getItem().get(1).getName();
                List<String> list = row.getItem().get(1).getValue();
                String itemValue = "";
                if (list != null && list.size() >= 1) {
                    itemValue = list.get(0);
                }
                // A missing reference id, mark or item id is sent as an empty string, while a null
                // item name is passed through unchanged.
                if (referid == null) {
                    referid = "";
                }
                if (refermark == null) {
                    refermark = "";
                }
                if (itemid == null) {
                    itemid = "";
                }
                ((CheckTypeCallback) owner.actionListener)
                        .onCheckTypeSelected(referid, "cellchecktype",
                                refermark, itemid, itemkey, cellView.getIndexPath(),
                                label, itemName, itemValue, defaultValue);
            }
        }
    }
}
