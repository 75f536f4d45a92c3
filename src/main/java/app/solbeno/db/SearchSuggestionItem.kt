/*
 * A search suggestion holding a text value and a flag, parcelled as a string followed by an int.
 */
package app.solbeno.db

import android.os.Parcel

class SearchSuggestionItem(

    val value: String,
    val flagged: Boolean = false

) : com.arlib.floatingsearchview.suggestions.model.a {
    /**
     * Reads in the same order writeToParcel writes; a null string becomes empty, and any nonzero
     * int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if(flagged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = SearchSuggestionCreator()
    }

}
