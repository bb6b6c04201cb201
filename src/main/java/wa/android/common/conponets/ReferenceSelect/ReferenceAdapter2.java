/*
 * Backs a flat, single-choice list whose rows are string maps keyed title, subtitle, superscript,
 * subscript, imageicon and ischeck. toggleCheck flips one row's ischeck between "0" and "1", and
 * on selecting it resets every other row, so after selecting only that row reads "1". getView then
 * paints that row with white text, the highlight background and a visible arrow. Row views are
 * reused through ViewHolder tags.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import wa.android.common.ColorIds;
import wa.android.common.DimenIds;
import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;
import wa.android.common.util.ResourceUtils;

/**
 * 没有分组，包含logo图标的普通list item
 * 
 */
public class ReferenceAdapter2 extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * After setItems this may be the caller's own list, so outside changes appear on the next
	 * notifyDataSetChanged.
	 */
	private ArrayList<Map<String,String>> items;

	private int titleFontSize;
	private int commonPadding;
	
	private int groupNameFontSize;

	public ReferenceAdapter2(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	    items = new ArrayList<Map<String,String>>();
		commonPadding=context.getResources().getDimensionPixelSize(DimenIds.commonPadding);
		groupNameFontSize=context.getResources().getDimensionPixelSize(DimenIds.groupNameFontSize);
		titleFontSize = context.getResources().getDimensionPixelSize(DimenIds.objectlisttitle);
		
	}
	
	/**
	 * Empties the list in place, which also empties a list handed in through setItems; the adapter
	 * is not notified here.
	 */
	public void clear() {
        items.clear();
	}

	public void toggleCheck(int position) {
	    // Every row must carry an ischeck entry; any value other than "0" counts as checked and
	    // flips to "0".
	    String selected = items.get(position).get("ischeck").equalsIgnoreCase("0") ? "1" : "0";
	    items.get(position).put("ischeck", selected);
	    
	    // Example: with rows "1","0","0", toggleCheck(1) sets row 1 to "1" and row 0 to "0";
	    // calling it again on row 1 only clears row 1.
	    if (selected.equalsIgnoreCase("1")) {
	        // 如果选中，就清空其它选择项
	        int n=items.size();
	        for(int i=0;i<n;i++){
	            if(i!=position){
	                items.get(i).put("ischeck", "0");
	            }
	            
	        }
	    }
	}
	
	/**
	 * 外部可直接通过items引用该arrayList
	 */
	public void setItems(ArrayList<Map<String,String>> items) {
		this.items = items;
		// A null argument is replaced by a new empty list, so getCount and getView never see null.
		if(items==null){
			this.items = new ArrayList<Map<String,String>>();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final ViewHolder holder;
		// A new row is inflated only when no recycled view is offered; otherwise its cached holder
		// is reused, which is why every branch below resets all text, colours and background.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(LayoutIds.object_sysrefer_item, null);
			holder.icon = (ImageView)convertView.findViewById(ViewIds.objectlist_item_chanceImageView);
			holder.nameText = (TextView)convertView.findViewById(ViewIds.objectlist_item_name);
			holder.successRateText = (TextView)convertView.findViewById(ViewIds.objectlist_item_successrate);
			holder.typeText = (TextView)convertView.findViewById(ViewIds.objectlist_item_type);
			holder.tagText=(TextView)convertView.findViewById(ViewIds.objectlist_item_tage);
			holder.arrow = (ImageView)convertView.findViewById(ViewIds.objectlist_item_arrowImageView);
			
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.icon.setVisibility(View.GONE);
		// titleFontSize is passed as the available width in pixels, so a longer title is cut with
		// an ellipsis at its end.
		CharSequence temptitle=TextUtils.ellipsize(items.get(position).get("title"), holder.nameText.getPaint(),titleFontSize, TextUtils.TruncateAt.END);
		holder.nameText.setText(temptitle);
		
		String successRate = items.get(position).get("subtitle");
		
		// The imageicon value is looked up as a drawable name in this app's package; the icon
		// stays hidden regardless.
		int imageid=ResourceUtils.getResourceId(items.get(position).get("imageicon"), "drawable", context.getPackageName(),context);
		
		holder.icon.setImageResource(imageid);
		
		
		holder.successRateText.setText(successRate);
		holder.typeText.setText(items.get(position).get("superscript"));
		holder.tagText.setText(items.get(position).get("subscript"));
		

		// Only "1", in any case, counts as selected; anything else draws the row unselected.
		boolean selected = items.get(position).get("ischeck").equalsIgnoreCase("1") ? true : false;
		if (selected) {
			holder.arrow.setVisibility(View.VISIBLE);
		} else {
			holder.arrow.setVisibility(View.INVISIBLE);
		}

		if (selected) {	// selected
			holder.nameText.setTextColor(Color.WHITE);
			holder.successRateText.setTextColor(Color.WHITE);
			holder.typeText.setTextColor(Color.WHITE);
			holder.tagText.setTextColor(Color.WHITE);
			
			convertView.setBackgroundResource(ColorIds.list_item_highlight_background);
		} else {	// not selected
			holder.nameText.setTextColor(Color.BLACK);
			holder.successRateText.setTextColor(Color.BLACK);
			holder.typeText.setTextColor(Color.BLACK);
			holder.tagText.setTextColor(Color.BLACK);
			
			convertView.setBackgroundResource(Color.TRANSPARENT);
			convertView.setBackgroundResource(ColorIds.white);
		}
		
		
		
		return convertView;
	}
	
	
}
