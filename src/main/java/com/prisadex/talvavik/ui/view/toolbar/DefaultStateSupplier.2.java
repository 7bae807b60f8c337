package com.prisadex.talvavik.ui.view.toolbar;

import app.score.viewmodel.NoteSpacingInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns a new NoteSpacingInfo on every call, so callers never share one instance.
 */
public final class DefaultStateSupplier extends Lambda implements Function0 {
    public static final DefaultStateSupplier INSTANCE = new DefaultStateSupplier();

    public DefaultStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NoteSpacingInfo(false, false, null);
    }
}
