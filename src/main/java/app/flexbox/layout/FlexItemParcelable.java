/*
 * Parcelable type with no members of its own, implemented by FlexLayoutParams.
 */
package app.flexbox.layout;

import android.os.Parcelable;

public
interface FlexItemParcelable extends Parcelable {
}
