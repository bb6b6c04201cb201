/*
 * Parcelable creator that rebuilds a ReferenceSelVO through its Parcel constructor and allocates
 * arrays of it.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.os.Parcel;
import android.os.Parcelable;

class ReferenceSelVOCreator implements Parcelable.Creator<ReferenceSelVO> {

	@Override
	public ReferenceSelVO createFromParcel(Parcel source) {
		
		return new ReferenceSelVO(source);
	}

	@Override
	public ReferenceSelVO[] newArray(int size) {
		return new ReferenceSelVO[size];
	}
	

}
