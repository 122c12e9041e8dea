/*
 * Parcelable key whose equality, hash and ordering use only name; timestamp, priority and tag
 * travel through parcels but never affect comparison, so two keys named "a" with different
 * timestamps are equal.
 */
package app.token;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledKey implements Comparable, Parcelable {

    public static final Parcelable.Creator<LabeledKey> CREATOR = new android.support.v4.media.session.b_2(21);
    public final String name;
    public final long timestamp;
    public final int priority;
    public final String tag;

    public LabeledKey(long timestamp, String name, int priority) {
        this.name = name;
        this.timestamp = timestamp;
        this.priority = priority;
        this.tag = "";
    }

    /**
     * Reads fields in the order writeToParcel writes them: name, timestamp, priority, tag;
     * changing either side alone breaks unparcelling.
     */
    public LabeledKey(Parcel parcel) {
        this.name = parcel.readString();
        this.timestamp = parcel.readLong();
        this.priority = parcel.readInt();
        this.tag = parcel.readString();
    }

    /**
     * Orders keys by String.compareTo on their names and throws ClassCastException for any
     * argument that is not a LabeledKey.
     */
    public final int compareTo(Object obj) {
        return this.name.compareTo(((LabeledKey) obj).name);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof LabeledKey)) {
            return false;
        }
        return this.name.equals(((LabeledKey) other).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }

    public final void writeToParcel(Parcel parcel, int out) {
        parcel.writeString(this.name);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.priority);
        parcel.writeString(this.tag);
    }
}
