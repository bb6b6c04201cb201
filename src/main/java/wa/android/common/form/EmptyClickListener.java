/*
 * Accepts taps on form cells without acting on them: onClick only casts a CellView and returns, so
 * the tap has no effect.
 */
package wa.android.common.form;

import android.view.View;

import wa.android.common.view.CellView;

class EmptyClickListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    EmptyClickListener(DetailFormBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CellView) {
            CellView cellView = (CellView) v;
        }
    }
}
