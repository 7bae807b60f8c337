/*
 * A NumberSelector that supplies the plain number layout and lets callers attach a click handler
 * to its number text.
 */
package com.prisadex.talvavik.ui.view.numberselector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisadex.talvavik.R;

import app.widget.NumberSelector;

import intro.ViewClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NumberSelectorView extends NumberSelector {

    public static final int INITIAL_VALUE = 0;

    public NumberSelectorView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_number_selector;
    }

    /**
     * The text view is looked up by id, so this must run after a layout containing
     * number_selector_text is part of the view. Otherwise findViewById returns null and
     * setOnClickListener throws. Each call replaces the previous handler, with the callback
     * wrapped in a ViewClickListener built with the argument 7.
     */
    public final void setTextClickListener(@NonNull kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        TextView textView = findViewById(R.id.number_selector_text);
        textView.setOnClickListener(new ViewClickListener(7, listener));
    }
}
