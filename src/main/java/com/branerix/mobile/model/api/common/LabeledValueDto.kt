/*
 * Holds a label and value string pair that is kotlinx-serializable and also hand-written
 * Parcelable, where writeToParcel writes label then value and ParcelCreator reads them back in
 * that same order.
 */
package com.branerix.mobile.model.api.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LabeledValueDto(val label: String, val value: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(label)
            writeString(value)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LabeledValueDto> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<LabeledValueDto> {
        /**
         * Reads must follow the write order, label first; a null string read from the parcel
         * throws through !!.
         */
        override fun createFromParcel(parcel: Parcel) = LabeledValueDto(
            parcel.readString()!!,
            parcel.readString()!!
        )
        
        override fun newArray(size: Int) = arrayOfNulls<LabeledValueDto>(size)
    }
}
