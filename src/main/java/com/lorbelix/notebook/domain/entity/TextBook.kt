/*
 * Parcelable textbook with an id, a name and a list of units. The units are written inline after
 * their count, so createFromParcel knows how many to read back.
 */
package com.lorbelix.notebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

class TextBook(val id: Int, val name: String, val units: List<Unit>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The count must come before the units. Each Unit writes itself inline through its own
        // writeToParcel and is read back with Unit.CREATOR.
        parcel.writeInt(units.size)
        units.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TextBook> {
            override fun createFromParcel(parcel: Parcel): TextBook {
                val id = parcel.readInt()
                val name = parcel.readString()!!
                val unitsSize = parcel.readInt()
                val units = ArrayList<Unit>(unitsSize)
                // A count of 0 gives an empty range and an empty list.
                for (i in 0..unitsSize-1) {
                    units.add(Unit.CREATOR.createFromParcel(parcel))
                }
                return TextBook(id, name, units)
            }

            override fun newArray(size: Int): Array<TextBook?> {
                return arrayOfNulls(size)
            }
        }
    }
}
