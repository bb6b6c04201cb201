package wa.android.common.struct;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Carries a form position, the section (group) and the row inside it; both default to -1 when built
 * with no arguments, and Parcel order is section then row.
 */
public class TWARowItemIndexPath implements Parcelable, Serializable{
	private static final long serialVersionUID = 1L;

	public int section;
	public int row;
	
	public TWARowItemIndexPath() {
		section = -1;
		row = -1;
	}
	
	public TWARowItemIndexPath(int section, int row) {
		this.section = section;
		this.row = row;
	}
	
	/**
	 * Must read fields in the same order writeToParcel writes them: section first, then row.
	 */
	TWARowItemIndexPath(Parcel parcel) {
		this.section = parcel.readInt();
		this.row = parcel.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.section);
		out.writeInt(this.row);
	}
	/**
	 * An instance creator; Android's Parcelable lookup finds the static CREATOR below.
	 */
	public final Parcelable.Creator<TWARowItemIndexPath> creator =  new TWARowItemIndexPathCreator(this);

	public static final Parcelable.Creator<TWARowItemIndexPath> CREATOR = new Parcelable.Creator<TWARowItemIndexPath>() {
		@Override
		public TWARowItemIndexPath createFromParcel(Parcel in) {
			return new TWARowItemIndexPath(in);
		}

		@Override
		public TWARowItemIndexPath[] newArray(int size) {
			return new TWARowItemIndexPath[size];
		}
	};


}
