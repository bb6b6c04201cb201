/*
 * Feeds a ListView with attachment rows taken from the AttachmentRecordList instances passed to
 * the constructor. The constructor keeps the row list of the last non-null record list, and
 * getCount and getItem index straight into it. getView inflates a row view once, caches its child
 * views in an AttachmentViewHolder stored as the view's tag, and on every call rebinds the row
 * from the map keys "lock", "filename", "createtime", "filetype", "filesize" and "creater". The
 * rows list is the record list's own list, so removeRecord on that record list changes what this
 * adapter reports, unless setRecords later replaces the list.
 */
package wa.android.common.dynamicobject.objectattachment;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wa.android.common.DimenIds;
import wa.android.common.Drawables;
import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;
import wa.android.common.dynamicobject.data.AttachmentRecordList;

public class AttachmentListAdapter extends BaseAdapter {	
	/**
	 * Pixel size read from DimenIds.groupNameFontSize in the constructor.
	 */
	private int fontSize;
	/**
	 * Pixel size read from DimenIds.commonPadding in the constructor.
	 */
	private int padding;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Stays null when the constructor finds no non-null record list; getCount treats that as zero
	 * rows.
	 */
	private List<Map<String, String>> rows = null;
	/**
	 * All record lists given to the constructor are kept here, but only the last non-null one
	 * supplies rows.
	 */
	private List<AttachmentRecordList> l;
	
	public AttachmentListAdapter(Context context, List<AttachmentRecordList> l) {
		this.context = context;
		this.l = l;
		// rows come from the last non-null record list
		for(AttachmentRecordList c : l){
			if(c != null){
				rows= c.getRecords();
			}
		}
		this.inflater = LayoutInflater.from(context);
		Resources res = context.getResources();
		this.padding = res.getDimensionPixelSize(DimenIds.commonPadding);
		this.fontSize = res.getDimensionPixelSize(DimenIds.groupNameFontSize);
	}

	public int getCount() {
		// The null check lets an adapter built from an empty or all-null list show an empty list
		// instead of failing.
		return rows == null ? 0 : rows.size();
	}

	public Object getItem(int location) {
		// No null check here, so the list only asks for positions below getCount, which is zero
		// while rows is null.
		return rows.get(location);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when a row before it is removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		AttachmentViewHolder holder;
		// Inflation and the findViewById lookups happen only for new views; recycled views get
		// their holder back from the tag.
		if (convertView == null) {
			holder = new AttachmentViewHolder(this);
			convertView = inflater.inflate(LayoutIds.attachment_list_item, null);
			holder.panel = convertView.findViewById(ViewIds.attachmentlistitem_panel);
			holder.chanceImage = (ImageView) convertView.findViewById(ViewIds.attachmentlist_item_chanceImageView);
			holder.fileTypeIcon = (ImageView) convertView.findViewById(ViewIds.attachmentlist_filetype_ImageView);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.attachmentlist_item_name);
			holder.successRateView = (TextView) convertView.findViewById(ViewIds.attachmentlist_item_successrate);
			holder.typeView = (TextView) convertView.findViewById(ViewIds.attachmentlist_item_type);
			holder.tagView = (TextView) convertView.findViewById(ViewIds.attachmentlist_item_tage);
			convertView.setTag(holder);
		} else {
			holder = (AttachmentViewHolder) convertView.getTag();
		}
		
		//  lock chanceImageView
		if (rows.get(position).get("lock").equals("0")) {
			holder.chanceImage.setVisibility(View.INVISIBLE);
		} else if (rows.get(position).get("lock").equals("1")) {
			holder.chanceImage.setImageDrawable(context.getResources().getDrawable(
					Drawables.lock_ico));
			holder.chanceImage.setVisibility(View.VISIBLE);
		}
		// The creation time goes into the view named successRateView.
		holder.nameView.setText(rows.get(position).get("filename"));
		String createDate = rows.get(position).get("createtime");
		holder.successRateView.setText(createDate);
		//  filetype ico
		if (rows.get(position).get("filetype").toLowerCase().equals("jpg") || rows.get(position).get("filetype").toLowerCase().equals("jpeg")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources()
					.getDrawable(Drawables.common_jpg_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("bmp")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_bmp_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("m4a")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.action_audio));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("txt")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_txt_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("doc")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_doc_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("pdf")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_pdf_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("docx")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_docx_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("html")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_html_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("null")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_null_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("png")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_png_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("ppt")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_ppt_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("pptx")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_pptx_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("search")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_search_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("xls")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_xls_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("xlsx")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources().getDrawable(
					Drawables.common_xlsx_icon));
		} else if (rows.get(position).get("filetype").toLowerCase().equals("unknown")) {
			holder.fileTypeIcon.setImageDrawable(context.getResources()
					.getDrawable(Drawables.common_unknown_icon));
		} else {
			holder.fileTypeIcon.setImageDrawable(context.getResources()
					.getDrawable(Drawables.common_unknown_icon)); 
		}
		// The size is shown with "KB" appended as given, e.g. "12" shows as "12KB". A missing key
		// concatenates as "nullKB".
		holder.typeView.setText(rows.get(position).get("filesize")+"KB");
		holder.tagView.setText(rows.get(position).get("creater"));

		// The background is set on every bind, whether the view is new or recycled.
		convertView.setBackgroundResource(Drawables.listview_selected_item);
		return convertView;
	}
}
