/*
 * Builds an Android detail form from groups of RowVO data, making each row a read-only ItemView or
 * an editable CellView, then reads the edited values back to validate them and export them as
 * JSON. render calls populate, which clears the table and the groupViews list and builds one
 * DetailGroupView per group. groupViews is the state that collectGroups, validate, toJsonCurrent
 * and applyReferResult read later, so render must run before them. collectGroups commits each
 * editable cell before the groups are checked or serialized. Click listeners are built with a
 * reference to this builder, and the location one calls its actionListener.
 */
package wa.android.common.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.WAGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wa.android.common.Drawables;
import wa.android.common.activity.BaseActivity2;
import wa.android.common.conponets.ReferenceSelect.ReferenceResult;
import wa.android.common.conponets.datepicker.DateType;
import wa.android.common.struct.TWARowItemIndexPath;
import wa.android.common.view.CellView;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowType;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;

public class DetailFormBuilder {
	private final String editorStatus = "editor";
	private final String normalStatus = "normal";
	private final String referEditStatus = "referedit"; 
	private final String contextStatus = "context";
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	/**
	 * Shared by every instance. It is set to 88 on screens at least 640 pixels wide when a
	 * three-item row is built, and nothing here sets it back to 60, so later rows keep the larger
	 * height.
	 */
	private static int itemHeight = 60;
	private int selectedIndex = 0;
	/**
	 * The click listeners read this through their owner reference. While it is null, location taps
	 * do nothing.
	 */
	ReferCallback actionListener = null;

	BaseActivity2 activity;
	View currentView = null;

	/**
	 * Holds one view per rendered group, in render order. populate rebuilds it, and collectGroups
	 * and applyReferResult read it, the latter indexing it by section.
	 */
	private ArrayList<DetailGroupView> groupViews = new ArrayList<DetailGroupView>();

	public DetailFormBuilder(BaseActivity2 activity) {
		this.activity = activity;
	}

	/* 将所有分组提取出来返回 */
	private GroupData2 collectGroups() {
		// Typed values stay in the views until commitValue runs, so each CellView is committed
		// before its WAGroup is collected. Read-only ItemViews are not committed.
		GroupData2 groupData = new GroupData2();
		DetailGroupView groupView;
		LinearLayout rowContainer;
		WAGroup group;
		for (int i = 0, num = groupViews.size(); i < num; i++) {
			groupView = groupViews.get(i);
			rowContainer = groupView.getRowContainer();
			for (int j = 0, row_num = rowContainer.getChildCount(); j < row_num; j++) {
				View row = rowContainer.getChildAt(j);
				if (row instanceof CellView) {
					CellView rowView = (CellView) row;
					rowView.commitValue();
				}
			}
			group = (WAGroup) groupView.getWaiGroupVO();
			groupData.groups.add(group);
		}
		return groupData;
	}

	private ItemView createItemView(Context context, RowVO rowVO, int section,int row) {
		ItemView itemView = null;
		RowTypeExtended rowTypeExtend = RowTypeExtended.TEXT;
		// Two items are read as a name (item 0) and a value (item 1), and item 1's mode picks the
		// layout. text, numeric and num share NAME_C_VALUE. An unknown mode keeps TEXT, and the
		// fallback below builds it from the name and value.
		if (rowVO.getItem().size() == 2) {
			String type = rowVO.getItem().get(1).getMode();
			Log.i("view mode", type);
			if (type.equals("text")) {
				rowTypeExtend = RowTypeExtended.NAME_C_VALUE;
			} else if (type.equals("numeric")) {
				rowTypeExtend = RowTypeExtended.NAME_C_VALUE;
			} else if (type.equals("telphone")) {
				rowTypeExtend = RowTypeExtended.NAME_C_VALUE_ICON_TEL;
			} else if (type.equals("cellphone")) {
				rowTypeExtend = RowTypeExtended.NAME_C_VALUE_ICON_MOBILE;
			} else if (type.equals("email")) {
				rowTypeExtend = RowTypeExtended.NAME_C_VALUE_ICON_MAIL;
			} else if (type.equals("textarea")) {
				rowTypeExtend = RowTypeExtended.LONGTEXT;
				itemView = new ItemView(context, rowTypeExtend, rowVO
						.getItem().get(0).getValue().get(0), rowVO.getItem()
						.get(1).getValue().get(0));
			} else if (type.equals("switch")) {
				itemView = new ItemView(context, RowTypeExtended.SWITCH);
				itemView.setName(rowVO.getItem().get(0).getValue().get(0));
				itemView.setValue(rowVO.getItem().get(1).getValue().get(0));
			} else if (type.equals("num")) {
				rowTypeExtend = RowTypeExtended.NAME_C_VALUE;
			} else if(type.equals("location")){
				itemView = new ItemView(context, RowTypeExtended.LOCATION);
				itemView.setName(rowVO.getItem().get(0).getValue().get(0));
				String location_txt = rowVO.getItem().get(1).getValue().get(0);
				String loc_id = rowVO.getItem().get(1).getId();
				itemView.setValue(location_txt);
				// The index path records group i and row j from populate, and the listener carries
				// the item id and text for the map action.
				itemView.setIndexPath(new TWARowItemIndexPath(section, row));	
				itemView.setOnClickListener(new LocationClickListener(this, loc_id, location_txt));		
			} else if(type.equals("refer")){
				itemView = new ItemView(context, RowTypeExtended.DR_REFERSELECT);
				itemView.setName(rowVO.getItem().get(0).getValue().get(0));
				itemView.setValue(rowVO.getItem().get(1).getValue().get(0));
				itemView.setIndexPath(new TWARowItemIndexPath(section, row));
				itemView.setOnClickListener(new ReferClickListener(this, rowVO));
			}else if(type.equals("date") || type.equals("datetime")){
				itemView = new ItemView(context, RowTypeExtended.DATE);
				itemView.setName(rowVO.getItem().get(0).getValue().get(0));
				itemView.setValue(rowVO.getItem().get(1).getValue().get(0));
			}
			// Reached for the modes above that only chose a row type without building a view.
			if (itemView == null) {
				itemView = new ItemView(context, rowTypeExtend, rowVO.getItem()
						.get(0).getValue().get(0), rowVO.getItem().get(1).getValue().get(0));
			}
		} else if(rowVO.getItem().size() == 3){
			LinearLayout vg = new LinearLayout(context);
			vg.setOrientation(LinearLayout.HORIZONTAL);
			LayoutParams lp = new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			vg.setLayoutParams(lp);
			vg.setGravity(Gravity.CENTER_VERTICAL);
			Drawable d = context.getResources().getDrawable(Drawables.listcheckmark);
			WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			// Screens at least 640 pixels wide get 88-pixel labels and a 50-pixel checkmark.
			// Narrower screens get a 30-pixel checkmark and whatever height itemHeight already
			// holds.
			if (wm.getDefaultDisplay().getWidth() >= 640) { 
				DetailFormBuilder.itemHeight = 88;
				d.setBounds(0, 0, 50, 50);
			}
            else{
            	d.setBounds(0, 0, 30, 30);
            }
			for(Object obj : rowVO.getItem()){
				// Null items are skipped, so the strip may hold fewer than three labels.
				if(obj == null){
					;
				}else if(obj instanceof ItemVO){
					TextView tv = new TextView(context);
					lp = new TableLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
							1);
					
					tv.setLayoutParams(lp);
					tv.setHeight(DetailFormBuilder.itemHeight);
					tv.setGravity(Gravity.CENTER);
					tv.setText(((ItemVO) obj).getValue().get(0));		
					if("Y".equals(((ItemVO)obj).getCheckstatus()))
						tv.setCompoundDrawables(null, null, d, null);
					vg.addView(tv);
				}
			}
			itemView = new ItemView(context, vg);	
		} else {
			Toast toast = Toast.makeText(context.getApplicationContext(),
					"控件格式不允许，每个item只能有两组或者三组数据", Toast.LENGTH_SHORT);
			toast.show();
		}
		return itemView;
	}

	private CellView createRowView(BaseActivity2 context, RowVO rowVO,
			int section, int row) {
		CellView rowView = null;
		// Replaces the builder's activity with the one passed in, so the cells below and any later
		// calls use it.
		this.activity = context;
		String cstyle = rowVO.getStyle();
		// Item 1 is read before the style switch, so every editable row needs at least two items.
		// style must also parse as an integer, or Integer.valueOf throws.
		String crule = rowVO.getItem().get(1).getRule();
		switch (Integer.valueOf(cstyle)) {
		case 0:

			// text/numeric/telphone/cellphone/email
			String type = rowVO.getItem().get(1).getMode().trim();
			String cellcheck = rowVO.getItem().size() < 2 ? null : rowVO
					.getItem().get(1).getCellCheck();
			int count = rowVO.getItem().size();

			if (type.equals("text") && count == 2) {

				// A cellcheck of 1, in any case, turns a text row into a select cell whose tap
				// goes to CheckTypeClickListener.
				if (cellcheck != null && cellcheck.equalsIgnoreCase("1")) {
					rowView = new CellView(activity,RowType.DR_REFERSELECT);
					rowView.setName(rowVO.getItem().get(0).getValue().get(0));
					rowView.setValue(rowVO.getItem().get(1).getValue().get(0));
					rowView.setIndexPath(new TWARowItemIndexPath(section, row));
					rowView.setOnClickListener(new CheckTypeClickListener(this,type,cellcheck));
				} else {
					rowView = new CellView(activity, RowType.NAME_C_VALUE, rowVO.getItem().get(0).getValue().get(0),
							rowVO.getItem().get(1).getValue().get(0), rowVO.getItem().get(1).getHint());
				}
			} else if (type.equals("numeric") && count == 2) {
				rowView = new CellView(activity, RowType.NAME_C_NUMVALUE, rowVO.getItem().get(0).getValue().get(0), rowVO.getItem().get(1).getValue().get(0), rowVO
						.getItem().get(1).getHint());
			} else if (type.equals("telphone") && count == 2) {
				rowView = new CellView(activity, RowType.NAME_C_VALUE_ICON_TEL,
						rowVO.getItem().get(0).getValue().get(0), rowVO
								.getItem().get(1).getValue().get(0), rowVO
								.getItem().get(1).getHint());
			} else if (type.equals("cellphone") && count == 2) {
				rowView = new CellView(activity,
						RowType.NAME_C_VALUE_ICON_MOBILE, rowVO.getItem()
								.get(0).getValue().get(0), rowVO.getItem()
								.get(1).getValue().get(0), rowVO.getItem()
								.get(1).getHint());
			} else if (type.equals("email") && count == 2) {
				rowView = new CellView(activity, RowType.NAME_C_VALUE_ICON_MAIL,rowVO.getItem().get(0).getValue().get(0), rowVO
						.getItem().get(1).getValue().get(0), rowVO.getItem().get(1).getHint());

			} else if (type.equals("textarea") && count == 2) {
				rowView = new CellView(activity, RowType.LONGTEXT, rowVO
						.getItem().get(0).getValue().get(0), rowVO.getItem()
						.get(1).getValue().get(0), rowVO.getItem().get(1)
						.getHint());
			} else if (type.equals("num")) {
				if (cellcheck != null && cellcheck.equalsIgnoreCase("1")) {
					rowView = new CellView(activity,RowType.DR_REFERSELECT);
					rowView.setName(rowVO.getItem().get(0).getValue().get(0));
					rowView.setValue(rowVO.getItem().get(1).getValue().get(0));
					rowView.setIndexPath(new TWARowItemIndexPath(section, row));
					rowView.setOnClickListener(new CellCheckClickListener(this,type,cellcheck));
				} else {
					rowView = new CellView(activity,
							RowType.NAME_C_NUMVALUE, rowVO.getItem().get(0)
									.getValue().get(0), rowVO.getItem().get(1)
									.getValue().get(0), rowVO.getItem().get(1)
									.getHint());
				}
			} else if ((type.equals("refer") || type.equals("sex"))
					&& count == 2) {
				rowView = new CellView(activity, RowType.DR_REFERSELECT);
				rowView.setName(rowVO.getItem().get(0).getValue().get(0));
				rowView.setValue(rowVO.getItem().get(1).getValue().get(0));
				rowView.setIndexPath(new TWARowItemIndexPath(section, row));
				// The index path lets applyReferResult find this cell again after a selection.
				rowView.setOnClickListener(new ReferCellClickListener(this));
			} else if (type.equals("referedit") && count == 2) {
				rowView = new CellView(activity, RowType.DR_REFERSELECT_REFEREDIT);
				rowView.setName(rowVO.getItem().get(0).getValue().get(0));
				rowView.setValue(rowVO.getItem().get(1).getValue().get(0));
				rowView.setIndexPath(new TWARowItemIndexPath(section, row));
				rowView.setOnClickListener(new ReferCellTapListener(this));
			} else if ((type.equals("date") || type.equals("datetime") || type
					.equals("time")) && (count == 2)) {
				rowView = new CellView(activity, RowType.TIME);
				rowView.setName(rowVO.getItem().get(0).getValue().get(0));
				String dateValue = rowVO.getItem().get(1).getValue().get(0);
				// A stored value is parsed and reformatted with the pattern for its mode. An empty
				// value shows nothing, and a value that fails to parse prints a stack trace and
				// leaves the display text unset.
				if (!TextUtils.isEmpty(dateValue)) {
					try {
						Date date = getDateFormat(type).parse(dateValue);
						rowView.setDisplayText(getDateFormat(type)
								.format(date));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
				rowView.setOnClickListener(new DatePickClickListener(this,  type));
			} else if (type.equals("switch") && count == 2) {
				rowView = new CellView(activity, RowType.SWITCH);
				rowView.setName(rowVO.getItem().get(0).getValue().get(0));
				rowView.setValue(rowVO.getItem().get(1).getValue().get(0));

			}else if(type.equals("sex1") && count == 2){
				rowView = new CellView(activity, RowType.SEX);
				rowView.setName(rowVO.getItem().get(0).getValue().get(0));
				rowView.setValue(rowVO.getItem().get(1).getValue().get(0));
				rowView.setOnClickListener(new EmptyClickListener(this));
			} else if(type.equals("location") && count == 2){
				rowView = new CellView(activity, RowType.LOCATION);
				rowView.setName(rowVO.getItem().get(0).getValue().get(0));		
				rowView.setValue(rowVO.getItem().get(1).getValue().get(0));
			}
			break;
		case 1:
			type = rowVO.getItem().get(1).getMode().trim();
			count = rowVO.getItem().size();
			if (type.equals("numeric") && count == 2)
				rowView = new CellView(activity, RowType.NAME_C_NUMVALUE,
						rowVO.getItem().get(0).getValue().get(0), rowVO
								.getItem().get(1).getValue().get(0), rowVO
								.getItem().get(1).getHint());
			break;
		default:
			break;
		}
		// Style 1 builds only numeric rows and other styles build none, so anything unmatched
		// falls back to a text cell showing a fixed message.
		if (rowView == null)
			rowView = new CellView(activity, RowType.TEXT, "不能识别的row结构");

		// nonnull marks the cell as required. validate checks the same rule again on the committed
		// value.
		if (crule != null && crule.equals("nonnull")) {
			rowView.nonNull = true;
		}
		// This RowVO is the same object held in the group that collectGroups later returns.
		rowView.setRowVO(rowVO);
		return rowView;
	}

	@SuppressWarnings("unchecked")
	private void populate(GroupData2 data, BaseActivity2 activity,
			WADetailView tableView, Boolean isDetail) {
		// The instanceof test only rejects null here.
		if (data == null || !(data instanceof GroupData2)) {
			return;
		}
		// The table and groupViews are both emptied first, so rendering again replaces the old
		// rows instead of adding to them.
		tableView.clearItems();
		groupViews.clear();
		DetailGroupView groupView;
		View rowView;
		WAGroup group;
		ArrayList<WAGroup> groups = data.getGroups();
		int group_num = groups != null ? groups.size() : 0;
		for (int i = 0; i < group_num; i++) {
			Object obj = groups.get(i);
			// Null groups are skipped, but i still counts them, so each row's section is its
			// group's position in the data list.
			if (obj != null && obj instanceof WAGroup) {
				group = (WAGroup) obj;

				// create view
				groupView = new DetailGroupView(activity);
				groupView.setWaiGroupVO(group);
				groupView.setTitle(group.getName());
				List<RowVO> rows = group.getRow();
				int row_num = rows != null ? rows.size() : 0;
				for (int j = 0; j < row_num; j++) {
					Object row = rows.get(j);
					if (row != null && row instanceof RowVO) {
						RowVO rowVO = (RowVO) row;
						String status = rowVO.getStatus();
						// isDetail makes every row read-only. Otherwise a normal or missing status
						// gives an ItemView, editor gives a CellView, and any other status, such
						// as referedit or context, leaves the row out.
						if (isDetail) {
							rowView = createItemView(activity, rowVO, i, j);
							groupView.addRow(rowView);
						} else {
							if (normalStatus.equals(status) || status == null) {
								rowView = createItemView(activity, rowVO, i, j);
								groupView.addRow(rowView);
							} else if (editorStatus.equals(status)) {
								rowView = createRowView(activity, rowVO, i, j);
								groupView.addRow(rowView);
							}
						}
					}
				}
				tableView.addItem(groupView);
				groupViews.add(groupView);
			}
		}

	}

	/*
	 * 取得类型匹配的formatter.
	 */
	final SimpleDateFormat getDateFormat(String type) {
		// Only exact date and time have their own patterns. datetime and every other mode use the
		// full date-and-time pattern; time, for example, formats as HH:mm.
		if (type.equals("date")) {
			return dateFormat;
		} else if (type.equals("time")) {
			return timeFormat;
		} else if (type.endsWith("datetime")) {
			return dateTimeFormat;
		} else {
			return dateTimeFormat;
		}
	}

	/**
	 * Maps modes the same way getDateFormat does, so a picker type and its pattern agree.
	 */
	final DateType getDateType(String type) {
		if (type.equals("date")) {
			return DateType.DATE;
		} else if (type.equals("time")) {
			return DateType.TIME;
		} else if (type.endsWith("datetime")) {
			return DateType.DATETIME;
		} else {
			return DateType.DATETIME;
		}
	}

	public String validate(GroupData2 data) {
		// Works from the rendered views through collectGroups rather than from the argument, so
		// edits are committed before checking. Returns the message for the first failing row,
		// scanning groups and then rows in order, or an empty string when all rows pass.
		GroupData2 collectedData = collectGroups();
		ArrayList<WAGroup> groups = collectedData.getGroups();
		int group_num = groups != null ? groups.size() : 0;
		for (int i = 0; i < group_num; i++) {
			WAGroup group = groups.get(i);
			ArrayList<RowVO> rows = (ArrayList<RowVO>) group.getRow();
			int row_num = rows != null ? rows.size() : 0;
			for (int j = 0; j < row_num; j++) {
				RowVO rowVO = rows.get(j);
				// Rows with fewer than two items are not checked.
				if (((ArrayList<ItemVO>) rowVO.getItem()).size() >= 2) {
					String name = rowVO.getItem().get(0).getValue().get(0);
					ItemVO item = rowVO.getItem().get(1);
					String rule = item.getRule();
					String ruletextStr = item.getRuletxt();
					String valueStr = item.getValue().get(0);
					int length = item.getLength();
					// The email check applies only to a row whose item 0 value is exactly MAIL,
					// and only when the value has non-space text.
					if ("MAIL".equals(name) && valueStr != null
							&& valueStr.trim().length() > 0) {
						if (!isValidEmail(valueStr)) {
							return "请输入正确的邮箱地址";
						}
					}
					if (rule != null && rule.equals("nonnull")) {
						if (valueStr != null) {
							valueStr = valueStr.trim();
						}
						if (valueStr == null || valueStr.equals("")) {
							// For example, a required row named Phone with ruletxt "required" and
							// a value of only spaces returns "Phone: required".
							return String.format("%s: %s", name, ruletextStr);
						}
					}
					if (valueStr != null) {
						valueStr = valueStr.trim();
					}
					// A length of 0 means no limit. With a length of 10, a value that trims to 11
					// characters fails.
					if (valueStr != null && valueStr.length() > length
							&& length != 0) {
						return name + "超长，最大长度为" + length;
					}
				}
			}
		}
		Log.i("123424312312", "");
		return "";
	}

	/**
	 * Produces {savetype: {group: [{row: [{item: [...], status, style}], groupname}]}}. A null
	 * group list gives an empty group array, and each optional field is written only when it is
	 * non-null.
	 */
	public String toJson(GroupData2 data, String savetype) {
		JSONObject jsonObjects = new JSONObject();

		ArrayList<WAGroup> groups = data.getGroups();
		int group_num = groups != null ? groups.size() : 0;
		JSONArray jgroups = new JSONArray();
		for (int i = 0; i < group_num; i++) {
			JSONObject jgroupObject = new JSONObject();
			WAGroup group = groups.get(i);
			ArrayList<RowVO> rows = (ArrayList<RowVO>) group.getRow();
			int row_num = rows != null ? rows.size() : 0;
			JSONArray rowArray = new JSONArray();
			for (int j = 0; j < row_num; j++) {
				RowVO rowVO = rows.get(j);
				JSONObject rowJson = new JSONObject();
				ArrayList<ItemVO> items = (ArrayList<ItemVO>) rowVO.getItem();
				JSONArray itemArray = new JSONArray();
				for (int k = 0; k < items.size(); k++) {
					JSONObject itemJson = new JSONObject();
					ItemVO item = items.get(k);
					try {
						String valueStr = "";
						String idStr = item.getId();
						if (null != idStr) {
							itemJson.put("id", idStr);
						}

						String nameStr = item.getName();
						if (null != nameStr) {
							itemJson.put("name", nameStr);
						}
						String hintStr = item.getHint();
						if (null != hintStr) {
							itemJson.put("hint", hintStr);
						}

						String modeStr = item.getMode();
						if (null != modeStr) {
							itemJson.put("mode", modeStr);
						}

						String ruletStr = item.getRule();
						if (null != ruletStr) {
							itemJson.put("rule", ruletStr);
						}
						String ruletxtStr = item.getRuletxt();
						if (null != ruletxtStr) {
							itemJson.put("ruletxt", ruletxtStr);
						}
						// 参照id
						String referidStr = item.getReferid();
						if (null != referidStr) {
							itemJson.put("referid", referidStr);
						}
						// 参照类型
						String refertypeStr = item.getRefertype();
						if (null != refertypeStr) {
							itemJson.put("refertype", refertypeStr);
						}
						// 参照字段mark
						String referMark = item.getReferMark();
						if (null != referMark) {
							itemJson.put("refermark", referMark);
						}

						// Only the first value is exported, and a null value becomes an empty
						// string.
						valueStr = item.getValue().get(0);
						if (valueStr == null) {
							valueStr = "";
						}
						itemJson.put("value", valueStr);
						String checkstatusStr = item.getCheckstatus();
						if (null != checkstatusStr) {
							itemJson.put("checkstatus", checkstatusStr);
						}
						itemArray.put(itemJson);
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
				try {
					rowJson.put("item", itemArray);
					String statusStr = rowVO.getStatus();
					if (null != statusStr) {
						rowJson.put("status", statusStr);
					}
					String styleStr = rowVO.getStyle();
					if (null != styleStr) {
						rowJson.put("style", styleStr);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The row is added even if writing its status or style failed.
				rowArray.put(rowJson);
			}
			try {
				jgroupObject.put("row", rowArray);
				String Str = group.getGroupname();
				if (null != Str) {
					jgroupObject.put("groupname", Str);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			jgroups.put(jgroupObject);
		}
		try {
			JSONObject jsonObject_group = new JSONObject();

			jsonObject_group.put("group", jgroups);
			jsonObjects.put(savetype, jsonObject_group);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObjects.toString();
	}

	public String toJsonCurrent(GroupData2 data, String savetype) {
		// Exports what the views currently hold, after committing edits. The data argument is not
		// read.
		GroupData2 collectedData = collectGroups();
		return toJson(collectedData, savetype);
	}

	public String exportJson(GroupData2 data, String savetype) {
		return toJsonCurrent(data, savetype);
	}

	public void setActionListener(ReferCallback actionListener) {
		// The instanceof test is false for null, so passing null keeps any earlier listener.
		if (actionListener instanceof ReferCallback)
			this.actionListener = actionListener;
	}

	public void render(GroupData2 data, BaseActivity2 activity,
			WADetailView tableView) {
		populate(data, activity, tableView, false);

	}

	public boolean isValidEmail(String email) {
		// Allows whitespace at both ends. The local part must start with a word character and may
		// hold hyphens and dot-separated parts. The domain must end with a dot followed by letters
		// only.
		Pattern pattern = Pattern
				.compile("^\\s*\\w[\\w-]*(?:\\.[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
		Matcher mc = pattern.matcher(email);
		return mc.matches();
	}

	/**
	 * Writes a reference selection into item 1 of the chosen row, using section as the group
	 * index and row as the row index, then updates and commits that row's cell, found by its
	 * index path. It returns whether a row took the selection.
	 */
	public boolean applyReferResult(GroupData2 detailData,
									Context context, 
									WADetailView view,  
									ReferenceResult result){
		boolean success = false;
		
		int selectedSection = result.section;
		int selectedRow = result.row;
		
		WAGroup selectedGroup = null;
		
		// A section or row out of range leaves the data unchanged and returns false.
		if (selectedSection >= 0 && selectedSection <= detailData.groups.size() - 1) {
			selectedGroup = detailData.groups.get(selectedSection);
			if(selectedRow >= 0 && selectedRow < selectedGroup.getRow().size()){
				RowVO selectedRowVO = (RowVO) selectedGroup.getRow().get(selectedRow);
				// Item 1 gets the selected id and a one-element value list holding the selected
				// name, so the row must have at least two items.
				ItemVO selectedItemVO = selectedRowVO.getItem().get(1);
				selectedItemVO.setId(result.selectedId);
				ArrayList<String> selected_value = new ArrayList<String>();
				selected_value.add(result.selectedName);
				selectedItemVO.setValue(selected_value);
				// The section indexes groupViews too, so detailData is expected to be the data
				// given to the last render.
				DetailGroupView selectedGroupView = groupViews.get(selectedSection);
				// Rows that populate dropped shift the views, so the cell is found by its index path
				// (section, row).
				for (View rowView : selectedGroupView.rows) {
					if (rowView instanceof CellView && ((CellView) rowView).getIndexPath() != null
							&& ((CellView) rowView).getIndexPath().row == selectedRow) {
						CellView selectedRowView = (CellView) rowView;
						selectedRowView.setValue(result.selectedName);
						selectedRowView.refresh();
						selectedRowView.commitValue();
					}
				}
				// success only means the row index was in range, not that a matching cell was
				// found.
				success = true;
			}
		}
		
		return success;
	}
	
}
