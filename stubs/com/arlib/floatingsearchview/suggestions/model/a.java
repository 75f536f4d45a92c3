package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

/**
 * Stands in for FloatingSearchView's SearchSuggestion (obfuscated name a): a suggestion row that
 * can be parcelled.
 */
public interface a extends Parcelable {
}
