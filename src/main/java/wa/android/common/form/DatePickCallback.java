/*
 * Receives the result of a date popup opened for one cell and writes it back into that cell. On
 * confirm, the date is formatted with the builder's format for formatKey, reached through the
 * click listener that created this callback. Clear empties the cell and cancel leaves it
 * unchanged.
 */
package wa.android.common.form;

import java.util.Date;

import wa.android.common.conponets.datepicker.DatePickListener;
import wa.android.common.view.CellView;

class DatePickCallback implements DatePickListener {
    final DatePickClickListener owner;

    private final CellView cell;

    private final String formatKey;

    DatePickCallback(DatePickClickListener owner, CellView cell,
                     String formatKey) {
        this.owner = owner;
        this.cell = cell;
        this.formatKey = formatKey;
    }

    @Override
    public void onConfirm(Date date) {
        int i = date.getHours();
        String s = date.toString();
        cell.setText(owner.owner.getDateFormat(formatKey).format(date));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClear() {
        cell.setText("");
    }
}
