/*
 * A NumberSelector whose only change is the layout it supplies through getLayoutRes, which is the
 * editable-text variant rather than the plain layout used by NumberSelectorView.
 */
package com.prisadex.talvavik.ui.view.numberselector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.prisadex.talvavik.R;

import app.widget.NumberSelector;

public final class NumberSelectorEditableTextView extends NumberSelector {

    public NumberSelectorEditableTextView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_number_selector_editable_text;
    }
}
