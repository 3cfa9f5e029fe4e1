/*
 * Carries a list of RecommendType items plus two integer fields between Android components as a
 * Parcelable. The parcel constructor reads the fields in the same order writeToParcel writes them:
 * the typed list, then course, then myCourse.
 */
package com.renvaro.coaching.bean.base

import android.os.Parcel
import android.os.Parcelable
import com.renvaro.coaching.bean.course.RecommendType

data class RecommendTypeBean(
        val list: MutableList<RecommendType> = mutableListOf(),
        var course: Int = -1,
        var myCourse: Int = -1) : Parcelable {
    /**
     * A null list read from the parcel becomes an empty list. When the bean is built directly,
     * course and myCourse default to -1.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(RecommendType.CREATOR) ?: mutableListOf(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this write order requires the same change in the parcel constructor, or the
        // fields read back shifted.
        parcel.writeTypedList(list)
        parcel.writeInt(course)
        parcel.writeInt(myCourse)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendTypeBean> {
        override fun createFromParcel(parcel: Parcel): RecommendTypeBean {
            return RecommendTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<RecommendTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
