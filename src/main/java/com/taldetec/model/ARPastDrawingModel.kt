/*
 * Holds one saved drawing record as an ObjectBox entity that Android can also pass between
 * components as a Parcelable. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them (id, uriOrPath, fileName, isVideo, thumbPath), so changing either
 * order breaks the other.
 */
package com.taldetec.model

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity

@Entity
data class ARPastDrawingModel(
    var id: Long = 0,
    val uriOrPath: String,
    val fileName: String,
    val isVideo: Boolean,
    val thumbPath: String? = ""
) : Parcelable {

    /**
     * Null strings read back as empty, so a null thumbPath comes back as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readBoolean(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uriOrPath)
        parcel.writeString(fileName)
        parcel.writeBoolean(isVideo)
        parcel.writeString(thumbPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ARPastDrawingModel> {
        override fun createFromParcel(parcel: Parcel): ARPastDrawingModel {
            return ARPastDrawingModel(parcel)
        }

        override fun newArray(size: Int): Array<ARPastDrawingModel?> {
            return arrayOfNulls(size)
        }
    }
}
