package wa.android.common.conponets.ReferenceSelect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * What a form cell asks of the reference picker (intent extra "reference.paramkey"): the list to
 * ask for (componentId, actionType, referId, referMark, extraParams, condition), how the picker
 * behaves, and the cell (section = group index, row = row index in that group) that the pick
 * goes back to. An empty componentId gives the picker's local list.
 */
public class ReferenceSelVO implements Parcelable {

	public static final Parcelable.Creator<ReferenceSelVO> CREATOR = new ReferenceSelVOCreator();

	public String componentId = "";
	public String actionType = "";
	public String referId = "";
	public String referMark = "";
	public HashMap<String, String> extraParams = new HashMap<String, String>();
	public boolean searchable = true;
	public boolean useCache = false;
	public boolean canAddContact = false;
	/** Keeps this list's search history apart from other lists of the same action. */
	public String historyTag = "";
	/** The search condition of the first page. */
	public String condition = "";
	public String title = "";
	public int section = -1;
	public int row = -1;

	public ReferenceSelVO() {
	}

	@SuppressWarnings("unchecked")
	ReferenceSelVO(Parcel in) {
		componentId = in.readString();
		actionType = in.readString();
		referId = in.readString();
		referMark = in.readString();
		extraParams = in.readHashMap(String.class.getClassLoader());
		boolean[] flags = new boolean[3];
		in.readBooleanArray(flags);
		searchable = flags[0];
		useCache = flags[1];
		canAddContact = flags[2];
		historyTag = in.readString();
		condition = in.readString();
		title = in.readString();
		section = in.readInt();
		row = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(componentId);
		out.writeString(actionType);
		out.writeString(referId);
		out.writeString(referMark);
		out.writeMap(extraParams);
		out.writeBooleanArray(new boolean[] { searchable, useCache, canAddContact });
		out.writeString(historyTag);
		out.writeString(condition);
		out.writeString(title);
		out.writeInt(section);
		out.writeInt(row);
	}
}
