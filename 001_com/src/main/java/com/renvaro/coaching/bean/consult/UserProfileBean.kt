/*
 * Holds profile question items as a mutable list that can be passed through Android Parcels, with
 * an index-based removal helper.
 */
package com.renvaro.coaching.bean.consult

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class UserProfileBean(): ArrayList<UserProfileBeanItem>(),Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    /**
     * The JVM name removeItem avoids a clash with the inherited remove(int), which Kotlin exposes
     * as removeAt, and it returns the removed item.
     */
    @JvmName("removeItem")
    fun remove(index:Int): UserProfileBeanItem {
        return removeAt(index)
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<UserProfileBean> {
        override fun createFromParcel(parcel: Parcel): UserProfileBean {
            return UserProfileBean(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileBean?> {
            return arrayOfNulls(size)
        }
    }

}
