/*
 * Carries a friend list between screens as one Parcelable. FriendBean is itself the list and
 * writes its items as a typed list, while each Item writes its six fields in a fixed order.
 * Reading rebuilds the list through Item.CREATOR.
 */
package com.renvaro.coaching.bean.circle

import android.os.Parcel
import android.os.Parcelable

/**
 * 好友列表（GET user/getUserByType 的 data 数组），可作为 Parcelable 放进 Intent
 */
class FriendBean() : ArrayList<FriendBean.Item>(), Parcelable {

    /**
     * Rebuilds the list written by writeToParcel; a null typed list leaves it empty.
     */
    constructor(parcel: Parcel) : this() {
        parcel.createTypedArrayList(Item.CREATOR)?.let { addAll(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** 好友项（FriendBeanItem） */
    data class Item(
        val avatarUrl: String = "",
        val isCoach: Int = 2,
        val isMutualAttention: Int = 2,
        val isVip: Int = 2,
        val nikeName: String = "",
        val showUserId: Long = 0L
    ) : Parcelable {
        /**
         * Reads string, three ints, string, long in the same order writeToParcel writes them, so
         * changing one side alone misreads every later field; a null string becomes "null" through
         * toString().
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
         * Android looks up the CREATOR field when unparcelling Items, and FriendBean's parcel
         * constructor passes it to createTypedArrayList.
         */
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FriendBean> {
        override fun createFromParcel(parcel: Parcel): FriendBean {
            return FriendBean(parcel)
        }

        override fun newArray(size: Int): Array<FriendBean?> {
            return arrayOfNulls(size)
        }
    }
}
