/*
 * A settings row with a title and a subtitle. The constructor inflates its layout into itself and
 * finds the two TextViews. It then reads both strings from the settingsItemAttrs styled
 * attributes, using index 2 for the title and index 1 for the subtitle. A missing attribute
 * becomes an empty string. Each setter updates both the field and its TextView, so the two stay in
 * sync after construction.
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

public final class SettingsItemView extends RelativeLayout {

    public String title;

    public String subtitle;

    public final TextView titleView;

    public final TextView subtitleView;

    public SettingsItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        NullChecks.checkParameterNotNull(context, "context");

        // The layout is attached to this view, so it has to be inflated before the findViewById
        // lookups below can find the children.
        inflate(context, R.layout.layout_settings_item, this);

        View titleView = findViewById(R.id.settings_item_title);

        NullChecks.checkValueNotNull(titleView, "findViewById(R.id.settings_item_title)");

        this.titleView = (TextView) titleView;

        View subtitleView = findViewById(R.id.settings_item_subtitle);

        NullChecks.checkValueNotNull(subtitleView, "findViewById(R.id.settings_item_subtitle)");

        this.subtitleView = (TextView) subtitleView;

        TypedArray typedArray =
            context
                .obtainStyledAttributes(attributeSet, TalvaVikHelpers.settingsItemAttrs, 0, 0);

        NullChecks.checkValueNotNull(typedArray, "context.obtainStyledAttr\u2026temView, defStyleAttr, 0)");

        String titleString = typedArray.getString(2);

        // An absent attribute yields null, and setTitle rejects null, so it is replaced with an
        // empty string.
        setTitle(titleString == null ? "" : titleString);

        String subTitleString = typedArray.getString(1);

        setSubtitle(subTitleString != null ? subTitleString : "");

        // After recycle the TypedArray must not be read again, so every attribute is read before
        // this point.
        typedArray.recycle();

        this.titleView.setText(this.title);
        this.subtitleView.setText(this.subtitle);
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The setter rejects null and pushes the new text to the subtitle view at once.
     */
    public final void setSubtitle(String subtitle) {
        NullChecks.checkParameterNotNull(subtitle, "value");

        this.subtitle = subtitle;

        this.subtitleView.setText(subtitle);
    }

    public final void setTitle(String title) {
        NullChecks.checkParameterNotNull(title, "value");

        this.title = title;

        this.titleView.setText(this.title);
    }
}
