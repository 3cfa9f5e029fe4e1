/*
 * Holds one recommended course, video or article entry with its teacher images, prices and social
 * counters, and lets it travel between Android components either as a Parcelable or through Java
 * serialization. The secondary constructor and writeToParcel must handle the same 25 fields in the
 * same order, because a Parcel carries no field names, so adding, removing or reordering a field
 * means changing both places together.
 */
package com.renvaro.coaching.bean.course

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RecommendType(
    val buyNumber: Int = 0,
    val courseNumber: Int = 0,
    val coverUrl: String? = "",// 封面地址
    val discountPrice: Double,
    var id: Long,
    val courseId: Long,
    val name: String? = "",
    val teachName: String? = "",// 老师姓名
    var teachAvatar: String? = "",// 老师头像
    var teachUrl: String? = "",// 老师头像
    val halfBodyIcon: String? = "",// 老师半身(列表地址)
    val uiconUrl: String? = "",// 老师头像地址(课表地址)
    val briefIntroduction: String? = "",// 简介
    val originalPrice: Double,// 原始价格
    var select: Boolean = false,// 是否为关闭状态 false关闭 true打开状态
    var shareNumber: Int = 0,// 分享
    var likeNumber: Int = 0,// 点赞
    var collectNumber: Int = 0,// 收藏
    var commentCount: Int = 0,//回复的数量
    var commentNumber: Int = 0,//回复的数量
    var colors: Int,
    var drawable: Int,
    var type: Int = 1, //1 课程2 视频 3文章
    var isCollect: Int = 2, //1是2否
    var isLike: Int = 2, //1是2否
) : Serializable, Parcelable {
    /**
     * Rebuilds an instance by reading values back by position, so a Parcel written by
     * writeToParcel yields an equal object; the constructor defaults never apply here because
     * every argument is supplied.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buyNumber)
        parcel.writeInt(courseNumber)
        parcel.writeString(coverUrl)
        parcel.writeDouble(discountPrice)
        parcel.writeLong(id)
        parcel.writeLong(courseId)
        parcel.writeString(name)
        parcel.writeString(teachName)
        parcel.writeString(teachAvatar)
        parcel.writeString(teachUrl)
        parcel.writeString(halfBodyIcon)
        parcel.writeString(uiconUrl)
        parcel.writeString(briefIntroduction)
        parcel.writeDouble(originalPrice)
        // The Boolean select goes out as one byte, 1 for true and 0 for false, and the constructor
        // turns any non-zero byte back into true.
        parcel.writeByte(if (select) 1 else 0)
        parcel.writeInt(shareNumber)
        parcel.writeInt(likeNumber)
        parcel.writeInt(collectNumber)
        parcel.writeInt(commentCount)
        parcel.writeInt(commentNumber)
        parcel.writeInt(colors)
        parcel.writeInt(drawable)
        parcel.writeInt(type)
        parcel.writeInt(isCollect)
        parcel.writeInt(isLike)
    }

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendType> {
        override fun createFromParcel(parcel: Parcel): RecommendType {
            return RecommendType(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<RecommendType?> {
            return arrayOfNulls(size)
        }
    }


}
