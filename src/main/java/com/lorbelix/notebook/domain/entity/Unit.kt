package com.lorbelix.notebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A unit (chapter) of a textbook. TextBook and TextBooks write it inline, without a class name, and
 * read it back through CREATOR in the same order: id, then name.
 */
class Unit(val id: Int, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(parcel: Parcel): Unit {
                return Unit(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Unit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
