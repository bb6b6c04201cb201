/*
 * Value object for one child row of the expandable attachment list. Title and subtitle default to
 * empty strings, visible to true, and flag and tag to null. With no setters, only the
 * three-argument constructor changes any of these.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.text.TextUtils;

public class AttachmentItem {
	private String flag;
	private String tag;
	private String title = "";
	private String subtitle = "";
	private boolean visible = true;
		private String leadId;
	public AttachmentItem(){
		
	}
	public AttachmentItem(String title, String subtitle, String leadId){
		this.title = title;
		this.subtitle = subtitle;
		this.leadId = leadId;
	}
	public String getTitle() {
		return title;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public String getFlag() {
		return flag;
	}

	public boolean isVisible() {
		return visible;
	}
	
	public String getLeadId() {
		return leadId;
	}
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (!(obj instanceof AttachmentItem)) {
			return false;
		} else {
			final AttachmentItem item = (AttachmentItem) obj;
			return !TextUtils.isEmpty(getSubtitle()) && !TextUtils.isEmpty(getTitle()) &&
					getTitle().equals(item.getTitle()) && getSubtitle().equals(item.getSubtitle());
		}
	}
	public String getTag() {
		return tag;
	}
	
}
