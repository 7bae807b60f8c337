/*
 * A settings row that combines a nested SettingsItemView for its text with a SwitchMaterial. The
 * constructor inflates the layout and finds both children. It reads title (index 2), subtitle
 * (index 1) and the initial checked state (index 0, false by default) from settingsItemAttrs. The
 * title and subtitle setters store the value and forward it to the nested view. setChecked stores
 * the value and sets the switch. A SwitchCheckedListener holding this view is attached to the
 * switch only at the end of the constructor.
 */
package com.prisadex.talvavik.ui.dialog.settings;

import app.core2.TalvaVikHelpers;
import app.settings.SwitchCheckedListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisadex.talvavik.R;

import kotlin.Unit;

import functions.Action;

import checks.NullChecks;

public final class SettingsItemViewMultiPageWithSwitch extends RelativeLayout {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The nested view parses its own attributes in its own constructor; the values set here
     * replace its title and subtitle.
     */
    public final SettingsItemView settingsItemView;

    public final SwitchMaterial switchView;

    public CheckChangeForwarder checkChangedListener;

    public String title;

    public String subtitle;

    public boolean checked;

    public SettingsItemViewMultiPageWithSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        NullChecks.checkParameterNotNull(context, "context");

        inflate(context, R.layout.layout_settings_item_multi_page_switch, this);

        // The inflated layout must contain a SettingsItemView with this id, or the cast below
        // fails.
        View settingsItemView = findViewById(R.id.settings_item_multi_page_settings_item);

        NullChecks.checkValueNotNull(settingsItemView, "findViewById(R.id.settin\u2026multi_page_settings_item)");

        this.settingsItemView = (SettingsItemView) settingsItemView;

        View switchView = findViewById(R.id.settings_item_multi_page_switch);

        NullChecks.checkValueNotNull(switchView, "findViewById(R.id.settings_item_multi_page_switch)");

        this.switchView = (SwitchMaterial) switchView;

        TypedArray typedArray =
            context
                .obtainStyledAttributes(attributeSet, TalvaVikHelpers.settingsItemAttrs, 0, 0);

        NullChecks.checkValueNotNull(typedArray, "context.obtainStyledAttr\u2026temView, defStyleAttr, 0)");

        String titleString = typedArray.getString(2);

        setTitle(titleString == null ? "" : titleString);

        String subtitleString = typedArray.getString(1);

        setSubtitle(subtitleString != null ? subtitleString : "");

        // This runs before the switch listener is attached, so the initial state taken from XML
        // does not reach that listener.
        setChecked(typedArray.getBoolean(0, false));

        typedArray.recycle();

        this.settingsItemView.setTitle(this.title);
        this.settingsItemView.setSubtitle(this.subtitle);

        this.switchView.setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The switch itself is also updated, so the field and the visible state match.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;

        this.switchView.setChecked(checked);
    }

    /**
     * The forwarder is only kept in checkChangedListener; the switch keeps the
     * SwitchCheckedListener set in the constructor.
     */
    public final void setOnCheckChangedListener(Action<? super Boolean, Unit> action) {
        NullChecks.checkParameterNotNull(action, "action");

        this.checkChangedListener = new CheckChangeForwarder(action);
    }

    /**
     * The nested SettingsItemView updates its own subtitle TextView.
     */
    public final void setSubtitle(String subtitle) {
        NullChecks.checkParameterNotNull(subtitle, "value");

        this.subtitle = subtitle;

        this.settingsItemView.setSubtitle(subtitle);
    }

    public final void setTitle(String title) {
        NullChecks.checkParameterNotNull(title, "value");

        this.title = title;

        this.settingsItemView.setTitle(this.title);
    }
}
