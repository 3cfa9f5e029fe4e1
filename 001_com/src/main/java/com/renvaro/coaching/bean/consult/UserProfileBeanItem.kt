/*
 * Carries one profile question and its answer. writeToParcel and the Parcel constructor move the
 * five fields in the same order, so the two must change together.
 */
package com.renvaro.coaching.bean.consult

import android.os.Parcel
import android.os.Parcelable

data class UserProfileBeanItem(
    var answer: String="",
    val isRequired: Int,
    val question: String,
    val questionId: Int,
    val type: Int
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string falls back to
     * an empty one, so answer and question are never null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeInt(isRequired)
        parcel.writeString(question)
        parcel.writeInt(questionId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfileBeanItem> {
        override fun createFromParcel(parcel: Parcel): UserProfileBeanItem {
            return UserProfileBeanItem(parcel)
        }

        override fun newArray(size: Int): Array<UserProfileBeanItem?> {
            return arrayOfNulls(size)
        }
    }


}
