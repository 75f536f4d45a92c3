/*
 * Parcelable creator that rebuilds a SearchSuggestionItem from a parcel and makes arrays of nulls
 * of the requested size.
 */
package app.solbeno.db

import android.os.Parcel
import android.os.Parcelable

class SearchSuggestionCreator : Parcelable.Creator<SearchSuggestionItem> {
    override fun createFromParcel(parcel: Parcel): SearchSuggestionItem {
        return SearchSuggestionItem(parcel)
    }

    override fun newArray(size: Int): Array<SearchSuggestionItem?> {
        return arrayOfNulls(size)
    }
}
