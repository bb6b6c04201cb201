package wa.android.common.struct;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Carries a row/column position; both default to -1 when built with no arguments, and Parcel order
 * is row then column.
 */
public class TWARowItemIndexPath implements Parcelable, Serializable{
	private static final long serialVersionUID = 1L;

	public int row;
	public int column;
	
	public TWARowItemIndexPath() {
		row = -1;
		column = -1;
	}
	
	public TWARowItemIndexPath(int row, int column) {
		this.row = row;
		this.column = column;
	}
	
	/**
	 * Must read fields in the same order writeToParcel writes them: row first, then column.
	 */
	TWARowItemIndexPath(Parcel parcel) {
		this.row = parcel.readInt();
		this.column = parcel.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(this.row);
		out.writeInt(this.column);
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
