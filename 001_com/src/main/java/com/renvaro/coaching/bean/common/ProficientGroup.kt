/*
 * Holds a child tag and a parent tag that can travel through an Android Parcel, written and read
 * back in the same field order.
 */
package com.renvaro.coaching.bean.common

import android.os.Parcel
import android.os.Parcelable

data class ProficientGroup(var childTag: String?, val parentTag: String?) : Parcelable {

    /**
     * Reads childTag first and parentTag second, matching the order in writeToParcel, so changing
     * either side's order would swap the two tags.
     */
    constructor(parcel: Parcel) : this(parcel.readString().toString(), parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childTag)
        parcel.writeString(parentTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProficientGroup> {
        override fun createFromParcel(parcel: Parcel): ProficientGroup {
            return ProficientGroup(parcel)
        }

        override fun newArray(size: Int): Array<ProficientGroup?> {
            return arrayOfNulls(size)
        }
    }
}
