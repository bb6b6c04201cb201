/*
 * Opens a date popup when a form cell is tapped. The popup gets the builder's activity, the date
 * type for the configured key, and the cell's current text as its starting value. It also gets a
 * DatePickCallback that writes the chosen date back to the same cell.
 */
package wa.android.common.form;

import android.view.View;

import wa.android.common.conponets.datepicker.DatePopup;
import wa.android.common.view.CellView;

class DatePickClickListener implements View.OnClickListener {
    final DetailFormBuilder owner;

    private final String dateFormatKey;

    DatePickClickListener(DetailFormBuilder owner, String dateFormatKey) {
        this.owner = owner;
        this.dateFormatKey = dateFormatKey;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CellView) {
            CellView cellView = (CellView) v;
            String init = cellView.getText();
            DatePopup pop = new DatePopup();
            pop.show(owner.activity, owner.getDateType(dateFormatKey), init,
                    new DatePickCallback(this, cellView, dateFormatKey));
        }
    }
}
