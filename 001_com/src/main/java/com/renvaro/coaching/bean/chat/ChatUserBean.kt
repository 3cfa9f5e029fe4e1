/*
 * Stores a chat contact or room entry as an ObjectBox entity that holds a ToMany list of messages,
 * and lets it be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel work as a pair: they move the same fields in the same order, with booleans packed
 * as single bytes. roomId, token, msgList and __boxStore are not written, so an object rebuilt
 * from a Parcel keeps their defaults and has no store attached.
 */
package com.renvaro.coaching.bean.chat

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
class ChatUserBean() : Parcelable {
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null
    @Id
    var id = 0L
    var userId = 0L
    var roomId = 0L
    var sendId = 0L
    @JvmField var msgList = ToMany(this, ChatUserBean_.msgList)
    var name = ""
    var avatar = ""
    var lastChat = ""
    var isStranger = true
    var isGroup = 0 //是否为群组 0否
    var isTop = false  //是否还在滑出显示置顶的状态 初始不在
    var sex = 0
    var token = ""
    var followStatus = 0  //是否关注 1 已关注
    var sendAt = 0L
    var isBlacklist = false
    var isNewMsg = false
    var isCoach = false   //是否是教练
    var slideTop = 0   //列表向上滑动的顶部高度

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        userId = parcel.readLong()
        sendId = parcel.readLong()
        slideTop = parcel.readInt()
        name = parcel.readString().toString()
        avatar = parcel.readString().toString()
        lastChat = parcel.readString().toString()
        followStatus = parcel.readInt()
        isGroup = parcel.readInt()
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isTop = parcel.readByte() != 0.toByte()
        sex = parcel.readInt()
        sendAt = parcel.readLong()
        isBlacklist = parcel.readByte() != 0.toByte()
        isStranger = parcel.readByte() != 0.toByte()
        isNewMsg = parcel.readByte() != 0.toByte()
        isCoach = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeLong(sendId)
        parcel.writeInt(slideTop)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(lastChat)
        parcel.writeInt(followStatus)
        parcel.writeInt(isGroup)
        parcel.writeByte(if (isTop) 1 else 0)
        parcel.writeInt(sex)
        parcel.writeLong(sendAt)
        parcel.writeByte(if (isBlacklist) 1 else 0)
        parcel.writeByte(if (isStranger) 1 else 0)
        parcel.writeByte(if (isNewMsg) 1 else 0)
        parcel.writeByte(if (isCoach) 1 else 0)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the static creator field when it rebuilds
     * objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatUserBean> {
        override fun createFromParcel(parcel: Parcel): ChatUserBean {
            return ChatUserBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
