/*
 * Wraps updateDescription as a zero-argument Kotlin function, so code that takes a Function0 can
 * re-render the tuplet text after the signature changes.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the tuplet description from the current EditorState2.tupletSignature, and returns
 * Unit.
 */
public final class RefreshDescriptionAction extends Lambda implements Function0 {
    public RefreshDescriptionAction(BottomTupletToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        toolbar.updateDescription();
        return Unit.INSTANCE;
    }

    public final BottomTupletToolbarView toolbar;
}
