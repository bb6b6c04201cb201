package wa.android.common.view;

import android.content.Context;
import android.text.InputType;
import android.text.Spannable;
import android.text.Selection;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;

import wa.android.common.ColorIds;
import wa.android.common.DimenIds;
import wa.android.common.Drawables;
import wa.android.common.activity.BaseActivity2;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * An editable row of a form, laid out by its RowType: the item's name, then an editor for its
 * value (a text field with clear and voice icons, a long text, a picked reference or date that the
 * row's click listener fills, a switch, or a located address). commitValue writes the value shown
 * back into item 1 of the row's RowVO, where validation and the form's JSON read it.
 */
public class CellView extends LinearLayout {

	Context context;
	RowType rowType;
	/** The long text, or the date of a TIME row. */
	EditText remarkView;
	/** The text of a name/value row. */
	EditText inputView;
	/** The free text of a referedit row. */
	EditText searchInput;
	TextView addressView;
	/** The shown value of a refer, sex or unrecognised row. */
	private TextView valueView;
	RowVO itemList;
	String switchState = "0";
	ImageView switchView;
	public boolean nonNull = false;

	private TextView nameView;
	private TWARowItemIndexPath indexPath;

	public CellView(BaseActivity2 activity, RowType rowType) {
		super(activity);
		this.context = activity;
		this.rowType = rowType;
		int padding = (int) (10 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		setGravity(Gravity.CENTER_VERTICAL);
		if (rowType != RowType.TEXT) {
			nameView = text(new TextView(context), 0);
		}
		switch (rowType) {
		case NAME_C_VALUE:
		case NAME_C_NUMVALUE:
		case NAME_C_VALUE_ICON_TEL:
		case NAME_C_VALUE_ICON_MOBILE:
		case NAME_C_VALUE_ICON_MAIL:
			inputView = (EditText) text(new EditText(context), 1);
			ImageView clear = icon(Drawables.deleteicon, new ClearInputClickListener(this));
			ImageView voice = icon(Drawables.profile_icon_voiceinput_normal, null);
			voice.setOnClickListener(new InputSubmitListener(this, voice));
			clear.setVisibility(INVISIBLE);
			voice.setVisibility(INVISIBLE);
			inputView.setOnFocusChangeListener(new FocusIconListener(this, clear, voice));
			if (rowType == RowType.NAME_C_NUMVALUE) {
				inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				inputView.addTextChangedListener(new DotSpecialCharWatcher(this));
			} else {
				inputView.setInputType(rowType == RowType.NAME_C_VALUE_ICON_MAIL ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
						| InputType.TYPE_CLASS_TEXT : rowType == RowType.NAME_C_VALUE ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
				inputView.addTextChangedListener(new SpecialCharWatcher(this));
			}
			if (rowType == RowType.NAME_C_VALUE_ICON_MOBILE) {
				icon(Drawables.wadetail_row_mobile, new MobileIconClickListener2(this));
			}
			break;
		case LONGTEXT:
			remarkView = (EditText) text(new EditText(context), 1);
			remarkView.setMinLines(3);
			remarkView.setGravity(Gravity.TOP);
			remarkView.addTextChangedListener(new SpecialCharWatcher(this));
			ImageView input = icon(Drawables.profile_icon_voiceinput_normal, null);
			input.setOnClickListener(new InputClickListener(this, input));
			input.setVisibility(INVISIBLE);
			remarkView.setOnFocusChangeListener(new IconFocusListener(this, input));
			break;
		case TIME:
			remarkView = (EditText) text(new EditText(context), 1);
			// The date is picked by the row's click listener, not typed.
			remarkView.setFocusable(false);
			remarkView.setClickable(false);
			icon(Drawables.deleteicon, new ClearDateClickListener(this));
			break;
		case DR_REFERSELECT_REFEREDIT:
			searchInput = (EditText) text(new EditText(context), 1);
			searchInput.addTextChangedListener(new SpecialCharWatcher(this));
			ImageView clearText = icon(Drawables.deleteicon, new ClearTextClickListener(this));
			ImageView refer = icon(Drawables.list_simple_arrow, null);
			refer.setOnClickListener(v -> performClick());
			searchInput.setOnFocusChangeListener(new IconsFocusListener(this, refer, clearText));
			break;
		case SWITCH:
			addView(new View(context), new LayoutParams(0, 1, 1));
			switchView = icon(Drawables.commonkit_switches_off_normal, new SwitchClickListener(this));
			break;
		case LOCATION:
			addressView = text(new TextView(context), 1);
			icon(Drawables.rowitem_btn_location, new LocationClickListener(this));
			break;
		default:
			valueView = text(new TextView(context), 1);
			if (rowType == RowType.DR_REFERSELECT || rowType == RowType.SEX) {
				icon(Drawables.list_simple_arrow, null).setClickable(false);
			}
			break;
		}
	}

	public CellView(BaseActivity2 activity, RowType rowType, String name, String value, String hint) {
		this(activity, rowType);
		setName(name);
		setValue(value);
		if (inputView != null) {
			inputView.setHint(hint);
		}
	}

	public CellView(BaseActivity2 activity, RowType rowType, String text) {
		this(activity, rowType);
		setText(text);
	}

	private TextView text(TextView view, float weight) {
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenIds.textsize_detailrow_value));
		view.setTextColor(getResources().getColor(ColorIds.text_dark));
		LayoutParams params = new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight);
		params.rightMargin = getPaddingLeft();
		addView(view, params);
		return view;
	}

	private ImageView icon(int drawable, View.OnClickListener listener) {
		ImageView icon = new ImageView(context);
		icon.setImageResource(drawable);
		if (listener != null) {
			icon.setOnClickListener(listener);
		}
		addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		return icon;
	}

	/** The field that shows this row's value, or null for a switch. */
	private TextView valueField() {
		if (inputView != null)
			return inputView;
		if (remarkView != null)
			return remarkView;
		if (searchInput != null)
			return searchInput;
		if (addressView != null)
			return addressView;
		return valueView;
	}

	public void setName(String name) {
		if (nameView != null) {
			nameView.setText(name);
		}
	}

	public void setValue(String value) {
		if (rowType == RowType.SWITCH) {
			switchState = value == null ? "0" : value;
			switchView.setImageResource("1".equals(switchState) ? Drawables.commonkit_switches_on_normal
					: Drawables.commonkit_switches_off_normal);
		} else if (valueField() != null) {
			valueField().setText(value);
		}
	}

	public void setDisplayText(String text) {
		setValue(text);
	}

	public void setText(String text) {
		setValue(text);
	}

	/** The value the row shows now. */
	public String getText() {
		if (rowType == RowType.SWITCH) {
			return switchState;
		}
		return valueField() == null ? "" : valueField().getText().toString();
	}

	public void setIndexPath(TWARowItemIndexPath indexPath) {
		this.indexPath = indexPath;
	}

	public TWARowItemIndexPath getIndexPath() {
		return indexPath;
	}

	/** Binds the row; a required row's name is marked with "*". */
	public void setRowVO(RowVO row) {
		itemList = row;
		if (nonNull && nameView != null) {
			nameView.setText(nameView.getText() + "*");
		}
	}

	public RowVO getRow() {
		return itemList;
	}

	/** Shows item 1's value again, as the RowVO holds it now. */
	public void refresh() {
		ItemVO item = valueItem();
		if (item != null && item.getValue() != null && item.getValue().size() > 0) {
			setValue(item.getValue().get(0));
		}
	}

	/** Writes the value shown into item 1 of the row, as its only value. */
	public void commitValue() {
		ItemVO item = valueItem();
		if (item != null && rowType != RowType.TEXT) {
			List<String> value = new ArrayList<String>();
			value.add(getText());
			item.setValue(value);
		}
	}

	private ItemVO valueItem() {
		if (itemList == null || itemList.getItem() == null || itemList.getItem().size() < 2) {
			return null;
		}
		return itemList.getItem().get(1);
	}

	public void moveCursorToEnd(EditText editText) {
		if (editText != null) {
			CharSequence text = editText.getText();
			if (text instanceof Spannable) {
				Selection.setSelection((Spannable) text, text.length());
			}
		}
	}
}
