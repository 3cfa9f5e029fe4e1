package com.renvaro.coaching.bean.circle

import android.os.Parcel
import android.os.Parcelable

data class FriendBeanItem(
    val avatarUrl: String = "",
    val isCoach: Int = 2,
    val isMutualAttention: Int = 2,
    val isVip: Int = 2,
    val nikeName: String = "",
    val showUserId: Long = 0L
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, so adding or moving a field means
     * changing both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(isCoach)
        parcel.writeInt(isMutualAttention)
        parcel.writeInt(isVip)
        parcel.writeString(nikeName)
        parcel.writeLong(showUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<FriendBeanItem> {
        override fun createFromParcel(parcel: Parcel): FriendBeanItem {
            return FriendBeanItem(parcel)
        }

        override fun newArray(size: Int): Array<FriendBeanItem?> {
            return arrayOfNulls(size)
        }
    }
}
