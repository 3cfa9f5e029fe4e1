/*
 * Holds one consultant's profile and lets Android move it between components inside a Parcel. The
 * secondary constructor reads the fields back in exactly the order writeToParcel writes them, and
 * CREATOR hands that constructor to the framework. Adding, removing or reordering a field means
 * changing both sides the same way, or every later field gets read into the wrong slot.
 */
package com.renvaro.coaching.bean.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so Consult() builds an empty profile. isFollow and isCollect start
 * at 2, and proficientField is the only string that cannot be null.
 */
data class Consult(
    var city: String? = "",
    var consultationFrequency: Int? = 0,
    var employmentTime: String? = "",
    var fansNumber: Int? = 0,
    var howConsult: String? = "",
    var isFollow: Int? = 2,
    var isCollect: Int? = 2,
    var level: String? = "",
    var personalIntroduction: String? = "",
    var positiveRate: Int? = 0,
    var proficientField: String = "",
    var proficientFieldList: MutableList<ProficientGroup>? = ArrayList(),
    var proficient: String? = "",
    var proficientGroup: String? = "",
    var qualificationCertificate: String? = "",
    var review: String? = "",
    var serviceDuration: Int? = 0,
    var speechPrice: Double? = 0.00,
    var tags: String? = "",
    var totalReviews: Int? = 0,
    var trainingExperience: String? = "",
    var uiconUrl: String? = "",
    var halfBodyIcon: String? = "",
    var userId: Long? = 0,
    var userName: String? = "",
    var userurl: String? = "",
    var select: Boolean = false,
    var colors:Int?=0,
    var videoPrice: Double? = 0.00,
    var businessCard: String? = ""
) : Parcelable
{
    // Numbers come back through readValue with a safe cast, so a null written for a number reads
    // back as null instead of throwing. A missing typed list becomes an empty ArrayList.
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString().toString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString().toString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString().toString(),
            parcel.createTypedArrayList(ProficientGroup.CREATOR)?: arrayListOf(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString().toString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeValue(consultationFrequency)
        parcel.writeString(employmentTime)
        parcel.writeValue(fansNumber)
        parcel.writeString(howConsult)
        parcel.writeValue(isFollow)
        parcel.writeValue(isCollect)
        parcel.writeString(level)
        parcel.writeString(personalIntroduction)
        parcel.writeValue(positiveRate)
        parcel.writeString(proficientField)
        // This pairs with createTypedArrayList(ProficientGroup.CREATOR) on the read side, so both
        // sides must use the same element type.
        parcel.writeTypedList(proficientFieldList)
        parcel.writeString(proficient)
        parcel.writeString(proficientGroup)
        parcel.writeString(qualificationCertificate)
        parcel.writeString(review)
        parcel.writeValue(serviceDuration)
        parcel.writeValue(speechPrice)
        parcel.writeString(tags)
        parcel.writeValue(totalReviews)
        parcel.writeString(trainingExperience)
        parcel.writeString(uiconUrl)
        parcel.writeString(halfBodyIcon)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeString(userurl)
        // select travels as a single byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (select) 1 else 0)
        parcel.writeValue(colors)
        parcel.writeValue(videoPrice)
        parcel.writeString(businessCard)
    }

    // Returning 0 tells the framework the parcel carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable needs a static field named CREATOR, and the companion's name provides it.
    // createFromParcel simply calls the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<Consult> {
        override fun createFromParcel(parcel: Parcel): Consult {
            return Consult(parcel)
        }

        /**
         * The framework fills this array itself, so newArray(3) returns three null slots.
         */
        override fun newArray(size: Int): Array<Consult?> {
            return arrayOfNulls(size)
        }
    }

}
