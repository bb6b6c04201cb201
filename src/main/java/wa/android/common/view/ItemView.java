/*
 * Builds one display row in code from the RowTypeExtended given at construction: the constructor
 * adds the text views and any icon, and setName, setValue, setIndex and setIconDes fill them
 * later. The text setters skip a view the type lacks. Contact rows keep their value in mobile,
 * which the icon listeners read at click time. A CUSTOMIZE row holds only the view given to
 * setCustomView.
 */
package wa.android.common.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wa.android.common.ColorIds;
import wa.android.common.DimenIds;
import wa.android.common.Drawables;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * A read-only row of a detail group, laid out by its RowTypeExtended: a name and its value, with
 * an icon where the type has one (mobile, telephone and mail icons open the contact menus; a refer
 * or clickable row shows an arrow; an attachment row shows its file type), or a custom view.
 */
public class ItemView extends LinearLayout {

	Context context;

	/** The number or address of a contact row, shown as its value. */
	String mobile = "";

	private final RowTypeExtended rowType;
	private TextView indexView;
	private TextView nameView;
	private TextView valueView;
	private ImageView iconView;
	private TWARowItemIndexPath indexPath;

	public ItemView(Context context, RowTypeExtended rowType) {
		super(context);
		this.context = context;
		this.rowType = rowType;
		int padding = (int) (10 * getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		setGravity(Gravity.CENTER_VERTICAL);
		// A custom row gets no name, value or icon views.
		if (rowType == RowTypeExtended.CUSTOMIZE) {
			return;
		}
		if (rowType == RowTypeExtended.INDEX_NAME_CLICKABLE) {
			// The index text comes first, left of the name.
			indexView = addText(0);
		}
		nameView = addText(0);
		// A long text stacks its value under the name, each stretched to the full width by
		// addText.
		if (rowType == RowTypeExtended.LONGTEXT) {
			setOrientation(VERTICAL);
			setGravity(Gravity.NO_GRAVITY);
		}
		valueView = addText(1);
		// 0 means no icon; iconView then stays null and setIconDes does nothing for the row.
		int icon = 0;
		switch (rowType) {
		case NAME_C_VALUE_ICON_MOBILE:
			icon = Drawables.wadetail_row_mobile;
			break;
		case NAME_C_VALUE_ICON_TEL:
			icon = Drawables.wadetail_row_tel;
			break;
		case NAME_C_VALUE_ICON_MAIL:
			icon = Drawables.wadetail_row_email;
			break;
		case INDEX_NAME_CLICKABLE:
		case DR_REFERSELECT:
		case NAME_VALUE_ICON_ICON:
			icon = Drawables.list_simple_arrow;
			break;
		case SWITCH:
			icon = Drawables.commonkit_switches_off_normal;
			break;
		default:
			break;
		}
		if (icon != 0) {
			iconView = new ImageView(context);
			iconView.setImageResource(icon);
			addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		// Each listener reads mobile when clicked, so a later setValue changes the number or
		// address used.
		if (rowType == RowTypeExtended.NAME_C_VALUE_ICON_MOBILE) {
			iconView.setOnClickListener(new MobileIconClickListener(this));
		} else if (rowType == RowTypeExtended.NAME_C_VALUE_ICON_TEL) {
			iconView.setOnClickListener(v -> ContactDialogs.showCallMenu(this.context, mobile));
		} else if (rowType == RowTypeExtended.NAME_C_VALUE_ICON_MAIL) {
			iconView.setOnClickListener(v -> ContactDialogs.showMailMenu(this.context, mobile));
		}
	}

	public ItemView(Context context, RowTypeExtended rowType, String name, String value) {
		this(context, rowType);
		setName(name);
		setValue(value);
	}

	public ItemView(Context context, View custom) {
		this(context, RowTypeExtended.CUSTOMIZE);
		setCustomView(custom);
	}

	private TextView addText(float weight) {
		TextView text = new TextView(context);
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenIds.textsize_detailrow_value));
		text.setTextColor(getResources().getColor(ColorIds.text_dark));
		LayoutParams params = new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight);
		params.rightMargin = getPaddingLeft();
		if (rowType == RowTypeExtended.LONGTEXT) {
			params.width = LayoutParams.MATCH_PARENT;
		}
		addView(text, params);
		return text;
	}

	public void setName(String name) {
		if (nameView != null) {
			nameView.setText(name);
		}
	}

	public void setValue(String value) {
		// Kept as "" for null so the contact menus never get null.
		mobile = value == null ? "" : value;
		if (valueView != null) {
			valueView.setText(value);
		}
		if (rowType == RowTypeExtended.SWITCH) {
			// A switch shows on for "1" or "Y", off for anything else including null.
			iconView.setImageResource("1".equals(value) || "Y".equals(value) ? Drawables.commonkit_switches_on_normal
					: Drawables.commonkit_switches_off_normal);
		}
	}

	public void setIndex(String index) {
		if (indexView != null) {
			indexView.setText(index);
		}
	}

	public void setCustomView(View custom) {
		// Drops every child, the name and value views included, before adding the custom view at
		// full width.
		removeAllViews();
		addView(custom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnRowClickListener(View.OnClickListener listener) {
		// Clicks anywhere on the row, apart from the icon listeners.
		setOnClickListener(listener);
	}

	/** Shows the icon of an attachment's file type (jpg, doc, pdf ...), or the unknown one. */
	public void setIconDes(String filetype) {
		if (iconView != null) {
			// getIdentifier returns 0 when no drawable has the name: "pdf" looks up
			// common_pdf_icon, and an unknown type falls back to the unknown icon.
			int icon = getResources().getIdentifier("common_" + filetype + "_icon", "drawable", context.getPackageName());
			iconView.setImageResource(icon != 0 ? icon : Drawables.common_unknown_icon);
		}
	}

	public void setIndexPath(TWARowItemIndexPath indexPath) {
		this.indexPath = indexPath;
	}

	public TWARowItemIndexPath getIndexPath() {
		return indexPath;
	}
}
