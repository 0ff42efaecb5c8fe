/*
 * Parcelable bundle of a school year, a base list of units and the textbooks. writeToParcel writes
 * the school year, then a count and each base unit, then a count and each textbook. CREATOR reads
 * them back in exactly that order, so changing either side alone misaligns every later read.
 */
package com.lorbelix.notebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

import com.lorbelix.common.domain.entity.SchoolYear

class TextBooks(val schoolYear: SchoolYear,
                val baseUnits: List<Unit>,
                val textBooks: List<TextBook>): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(schoolYear, flags)
        dest.writeInt(baseUnits.size)
        baseUnits.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(textBooks.size)
        textBooks.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TextBooks> {
            override fun createFromParcel(parcel: Parcel): TextBooks {
                // The class loader lets the parcel find the SchoolYear class; a null school year
                // throws at !!.
                val schoolYear = parcel.readParcelable<SchoolYear>(TextBooks::class.java.classLoader)!!
                val baseUnitsSize = parcel.readInt()
                val baseUnits = ArrayList<Unit>(baseUnitsSize)
                for (i in 0..baseUnitsSize-1) {
                    baseUnits.add(Unit.CREATOR.createFromParcel(parcel))
                }
                // Read only after all base units are consumed, because the textbook count follows
                // them in the parcel.
                val textBooksSize = parcel.readInt()
                val textBooks = ArrayList<TextBook>(textBooksSize)
                for (i in 0..textBooksSize-1) {
                    textBooks.add(TextBook.CREATOR.createFromParcel(parcel))
                }
                return TextBooks(schoolYear, baseUnits, textBooks)
            }

            override fun newArray(size: Int): Array<TextBooks?> {
                return arrayOfNulls(size)
            }
        }
    }
}
