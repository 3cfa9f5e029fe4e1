/*
 * Carries a list of Consult entries plus three integer settings, which default to -1, and moves
 * them across Android Parcels; the CREATOR companion rebuilds an instance through the Parcel
 * constructor.
 */
package com.renvaro.coaching.bean.base

import android.os.Parcel
import android.os.Parcelable
import com.renvaro.coaching.bean.common.Consult

data class ConsultBean(
    val list: List<Consult> = ArrayList(),
    var myCoach: Int = -1,
    var roomType: Int = -1,
    var type: Int = -1,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null list from the parcel
     * becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Consult.CREATOR) ?: arrayListOf<Consult>(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
        parcel.writeInt(myCoach)
        parcel.writeInt(roomType)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsultBean> {
        override fun createFromParcel(parcel: Parcel): ConsultBean {
            return ConsultBean(parcel)
        }

        override fun newArray(size: Int): Array<ConsultBean?> {
            return arrayOfNulls(size)
        }
    }

}
