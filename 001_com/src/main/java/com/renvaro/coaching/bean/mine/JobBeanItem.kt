/*
 * Holds a job's id and text, and lets Android pass it between components by writing both fields to
 * a Parcel and reading them back.
 */
package com.renvaro.coaching.bean.mine

import android.os.Parcel
import android.os.Parcelable

data class JobBeanItem(
    val id: Int,
    val info: String
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobBeanItem> {
        override fun createFromParcel(parcel: Parcel): JobBeanItem {
            return JobBeanItem(parcel)
        }

        override fun newArray(size: Int): Array<JobBeanItem?> {
            return arrayOfNulls(size)
        }
    }


}
