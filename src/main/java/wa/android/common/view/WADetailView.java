/*
 * Vertical container of DetailGroupView children, tracked in a list in the order added so that
 * getItem can return them by index. Only the first group added has its title hidden, and only when
 * the title is empty.
 */
package wa.android.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import wa.android.common.ColorIds;

public class WADetailView extends LinearLayout{
	
	private int rowSpacing = 0;
	
	private List<DetailGroupView> items = new ArrayList<DetailGroupView>();
	private Context context ;
	
	public WADetailView(Context context) {
		super(context);
		this.context = context ;
		applyStyle();
	}
	
	public WADetailView(Context context,AttributeSet attrs) {
		super(context, attrs);
		this.context = context ;
		applyStyle();
	}	

	
	private void applyStyle() {
		setBackgroundResource(ColorIds.detailview_background) ;
		setOrientation(LinearLayout.VERTICAL);
	}
	
	/**
	 * Returns null when index is at or past the number of items.
	 */
	public DetailGroupView getItem(int index){
		if(items !=null && items.size()>index){
			return items.get(index) ;
		}
		return null ;
	}
	
	/**
	 * Removes only the views added through addItem; any other children stay.
	 */
	public void clearItems(){
		for (DetailGroupView item : items) {
			removeView(item) ;
		}
		items.clear() ;
	}
	
	public void addItem(DetailGroupView item){
		items.add(item) ;
		addView(item);
		// Only the first item is checked, so later groups keep empty titles visible.
		if(items.size() == 1){
			if(TextUtils.isEmpty(item.getTitle())){
				item.hideTitle() ;
			}
		}
	}
	
	
}
