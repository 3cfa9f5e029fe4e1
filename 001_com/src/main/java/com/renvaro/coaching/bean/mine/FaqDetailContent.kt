/*
 * Parcelable tree node holding a title, content text and a list of child nodes of the same type.
 * writeToParcel writes the title, then the content, then the children, and the parcel constructor
 * reads them back in exactly that order, so the two must change together. Each child is rebuilt
 * through CREATOR, so the whole tree round-trips recursively.
 */
package com.renvaro.coaching.bean.mine

import android.os.Parcel
import android.os.Parcelable

class FaqDetailContent: Parcelable {
    var detailTitle: String? = ""
    var detailContent: String? = ""
    
    /*
    * 子条目的集合
    * */
    var contents: List<FaqDetailContent> = ArrayList()
    
    constructor(detailTitle: String?, detailContent: String?, contents: List<FaqDetailContent> = ArrayList()) {
        this.detailTitle = detailTitle
        this.detailContent = detailContent
        this.contents = contents
    }

    /**
     * If no child list can be read back, an empty list is used, so contents is never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR) ?: ArrayList()
    )
    
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(detailTitle)
        parcel.writeString(detailContent)
        parcel.writeTypedList(contents)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object CREATOR : Parcelable.Creator<FaqDetailContent> {
        override fun createFromParcel(parcel: Parcel): FaqDetailContent {
            return FaqDetailContent(parcel)
        }
        
        override fun newArray(size: Int): Array<FaqDetailContent?> {
            return arrayOfNulls(size)
        }
    }
}
