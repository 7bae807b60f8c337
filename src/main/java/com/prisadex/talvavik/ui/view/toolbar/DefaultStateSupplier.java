/*
 * Returns a new NoteSpacingInfo built from false, false and null on each call; KeySignatureView
 * passes the shared INSTANCE into its ScoreRenderConfig.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.score.viewmodel.NoteSpacingInfo;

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
