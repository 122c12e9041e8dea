package app.flexbox.layout;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import app.parcel.ParcelableCreator;

import z2.E_2;

/**
 * Layout params carrying flex attributes, with a CREATOR so instances can be rebuilt from a
 * Parcel.
 */
public final
class FlexLayoutParams extends E_2 implements FlexItemParcelable
{
	/**
	 * An instance of {@link Parcelable.Creator} used for instantiating {@link FlexLayoutParams} objects from
	 * their {@link Parcelable} representation.
	 */
	public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelableCreator(1);

	public int alignSelf = -1;
	public float flexBasisPercent = -1.0f;
	public int minWidth;
	public int minHeight;
	public int maxWidth = 16777215;
	public int maxHeight = 16777215;
	public boolean wrapBefore;
	public float flexGrow;
	public float flexShrink = 1.0f;

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		// This write order and these types are the parcel format: flex fields first, then margins,
		// height and width. Any reader must consume them in exactly this sequence.
		dest.writeFloat(this.flexGrow);
		dest.writeFloat(this.flexShrink);
		dest.writeInt(this.alignSelf);
		dest.writeFloat(this.flexBasisPercent);
		dest.writeInt(this.minWidth);
		dest.writeInt(this.minHeight);
		dest.writeInt(this.maxWidth);
		dest.writeInt(this.maxHeight);
		// wrapBefore takes one byte, 1 for true and 0 for false.
		dest.writeByte(this.wrapBefore ? (byte) 1 : (byte) 0);
		// Parent class fields
		dest.writeInt(this.bottomMargin);
		dest.writeInt(this.leftMargin);
		dest.writeInt(this.rightMargin);
		dest.writeInt(this.topMargin);
		dest.writeInt(this.height);
		dest.writeInt(this.width);
	}

	/**
	 * Flex fields keep the defaults set above: align self auto (-1), no flex basis (-1), shrink 1,
	 * grow 0, no minimum and the largest measurable maximum size.
	 */
	public FlexLayoutParams(int width, int height)
	{
		super(width, height);
	}

	public FlexLayoutParams(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
