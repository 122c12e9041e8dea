/*
 * Parcelable pair of an anchor position and an anchor offset. writeToParcel writes the position
 * first, then the offset. CREATOR is built as ParcelableCreator(2), and anything reading a parcel
 * written here must take the two ints in that order.
 */
package app.flexbox.layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreator;

import com.google.crypto.tink.shaded.protobuf.P_2;

public final class SavedState implements Parcelable
{
	public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(2);

	public int anchorPosition;
	public int anchorOffset;

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder("SavedState{mAnchorPosition=");
		sb.append(anchorPosition);
		sb.append(", mAnchorOffset=");
		return P_2.k(sb, this.anchorOffset, '}');
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeInt(anchorPosition);
		parcel.writeInt(anchorOffset);
	}
}
