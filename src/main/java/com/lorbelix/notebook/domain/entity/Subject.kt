/*
 * Parcelable value pairing a subject number with its name, written to the parcel and read back in
 * that same order.
 */
package com.lorbelix.notebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

class Subject(val number: String, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Subject> = object : Parcelable.Creator<Subject> {
            override fun createFromParcel(parcel: Parcel): Subject {
                // Reads must mirror the order in writeToParcel. Both strings are required
                // non-null, so a null read throws here.
                return Subject(
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Subject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
