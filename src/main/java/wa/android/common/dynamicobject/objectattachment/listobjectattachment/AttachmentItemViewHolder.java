/*
 * Holds the views of one expandable-list child row. AttachmentExpandableAdapter fills it when it
 * inflates a row and reads it back from the view's tag on reuse. rightLabel is set only for the
 * action-detail layout, and arrow has a setter but no getter.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.widget.ImageView;
import android.widget.TextView;

public class AttachmentItemViewHolder {
	private ImageView icon;
	private TextView headline;
	private TextView description;
	private ImageView arrow;
	
	private TextView label;
	
	private TextView rightLabel;

	public ImageView getIcon() {
		return icon;
	}

	public void setIcon(ImageView icon) {
		this.icon = icon;
	}

	

	public void setHeadline(TextView headline) {
		this.headline = headline;
	}

	public TextView getHeadline() {
		return headline;
	}

	public void setArrow(ImageView arrow) {
		this.arrow = arrow;
	}

	public void setDescription(TextView description) {
		this.description = description;
	}

	public TextView getDescription() {
		return description;
	}

	public void setLabel(TextView label) {
		this.label = label;
	}

	public TextView getLabel() {
		return label;
	}

	public void setRightLabel(TextView rightLabel) {
		this.rightLabel = rightLabel;
	}

	public TextView getRightLabel() {
		return rightLabel;
	}
}
