/*
 * A settings row that shows only a title. It is built like SettingsItemView: the layout is
 * inflated into this view, the title TextView is found, and the title is read from
 * settingsItemAttrs index 2, with an empty string if it is absent. setTitle keeps the field and
 * the TextView in sync.
 */
package com.prisadex.talvavik.ui.dialog.settings;

import app.core2.TalvaVikHelpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisadex.talvavik.R;

import checks.NullChecks;

public final class SettingsItemViewMultiPageOnlyTitle extends RelativeLayout {

    public String title;

    public final TextView titleView;

    public SettingsItemViewMultiPageOnlyTitle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        NullChecks.checkParameterNotNull(context, "context");

        // Inflating must come before findViewById, because the title view is a child of this
        // layout.
        inflate(context, R.layout.layout_settings_item_multi_page_only_title, this);

        View titleView = findViewById(R.id.settings_item_multi_page_title);

        NullChecks.checkValueNotNull(
            titleView,
            "findViewById(R.id.settings_item_multi_page_title)"
        );

        this.titleView = (TextView) titleView;

        TypedArray typedArray =
            context
                .obtainStyledAttributes(attributeSet, TalvaVikHelpers.settingsItemAttrs, 0, 0);

        NullChecks.checkValueNotNull(typedArray, "context.obtainStyledAttr\u2026temView, defStyleAttr, 0)");

        String titleString = typedArray.getString(2);

        // A missing attribute becomes an empty string, because setTitle rejects null.
        setTitle(titleString == null ? "" : titleString);

        typedArray.recycle();

        this.titleView.setText(this.title);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        NullChecks.checkParameterNotNull(title, "value");

        this.title = title;

        this.titleView.setText(this.title);
    }
}
