/*
 * Supplies, on each call, a new NoteSpacingInfo built from two false flags and a null value; its
 * shared INSTANCE is passed as a render option in SettingsStaffItemView.
 */
package com.prisadex.talvavik.ui.dialog.settings.staffs;

import app.score.viewmodel.NoteSpacingInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultOptionsProvider extends Lambda implements Function0 {
    public static final DefaultOptionsProvider INSTANCE = new DefaultOptionsProvider();

    public DefaultOptionsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NoteSpacingInfo(false, false, null);
    }
}
