/*
 * Recreates TWARowItemIndexPath objects from a Parcel, reading section then row, and allocates
 * arrays of them; the untyped createFromParcel and newArray calls hand off to the typed helpers
 * fromParcel and newRowArray.
 */
package wa.android.common.struct;

import android.os.Parcel;
import android.os.Parcelable;

class TWARowItemIndexPathCreator implements Parcelable.Creator {
	final TWARowItemIndexPath owner;
	TWARowItemIndexPathCreator(TWARowItemIndexPath owner) {
		this.owner = owner;
	}

	public TWARowItemIndexPath fromParcel(Parcel in) {
		return new TWARowItemIndexPath(in);
	}

	public TWARowItemIndexPath[] newRowArray(int size) {
		return new TWARowItemIndexPath[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return fromParcel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newRowArray(size);
	}
};
