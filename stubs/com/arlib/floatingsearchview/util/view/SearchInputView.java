// Stands in for FloatingSearchView's SearchInputView (not served here): the query field, whose Enter
// key goes to the patched key listener util/view/u.kt; a is its keyboard-search-key listener.
package com.arlib.floatingsearchview.util.view;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.arlib.floatingsearchview.x;

public class SearchInputView extends EditText {
    public x a;

    public SearchInputView(Context context) {
        super(context);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnKeyListener(new u(this));
    }
}
