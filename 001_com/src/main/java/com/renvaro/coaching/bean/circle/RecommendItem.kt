/*
 * Carries one recommended post with its author, counters and flags, and lets Android pass it
 * between components through a Parcel. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both places together.
 */
package com.renvaro.coaching.bean.circle

import android.os.Parcel
import android.os.Parcelable
import com.renvaro.coaching.bean.base.SocialChildTypeEnum

/**
 * isLike defaults to 2 when not given, and imgs, intIp and likesCount default to null.
 */
data class RecommendItem(
    var type: SocialChildTypeEnum,
    val commentCount: Int,
    val content: String,
    val createTime: String,
    val id: Long,
    var imgs: String? = null,
    var intIp: Int? = null,
    val ipAddress: String,
    var isFollow: Int,
    val isHot: Int,
    val isRecommend: Int,
    val isReprint: Int,
    var likesCount: Int? = null,
    val title: String,
    val uiconUrl: String,
    val userId: Long,
    var isLike: Int = 2,
    val userName: String
) : Parcelable {

    // Read order must match writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as SocialChildTypeEnum,
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written through Java serialization and cast back to SocialChildTypeEnum when
        // read.
        parcel.writeSerializable(type)
        parcel.writeInt(commentCount)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeLong(id)
        // A null imgs is written as a null string and is read back as null.
        parcel.writeString(imgs)
        // A null intIp is stored as -1, so after a round trip the field holds -1 rather than null.
        parcel.writeInt(intIp ?: -1)
        parcel.writeString(ipAddress)
        parcel.writeInt(isFollow)
        parcel.writeInt(isHot)
        parcel.writeInt(isRecommend)
        parcel.writeInt(isReprint)
        // Always written, so the reader stays aligned; null becomes -1 like intIp
        parcel.writeInt(likesCount ?: -1)
        parcel.writeString(title)
        parcel.writeString(uiconUrl)
        parcel.writeLong(userId)
        parcel.writeInt(isLike)
        parcel.writeString(userName)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild items; createFromParcel uses the Parcel
     * constructor, and newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RecommendItem> {
        override fun createFromParcel(parcel: Parcel): RecommendItem {
            return RecommendItem(parcel)
        }

        override fun newArray(size: Int): Array<RecommendItem?> {
            return arrayOfNulls(size)
        }
    }
}
