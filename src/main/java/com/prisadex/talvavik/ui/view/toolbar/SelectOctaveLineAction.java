/*
 * Runs the octave line selection as a Kotlin no-argument function. The toolbar creates one on each
 * octave line click, and invoke highlights only the octave line button and then applies
 * SpanningMarkType.OCTAVE_LINE.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;

import app.score.viewmodel.SpanningMarkType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectOctaveLineAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomConnectingExpressionToolbarView toolbar;

    /**
     * Selects the octave line as the bottom connecting expression tool.
     */

    public SelectOctaveLineAction(BottomConnectingExpressionToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        // Every flag is set explicitly, because no shared clear method exists on this toolbar to
        // reset the previous choice.
        toolbar.slurButton.setSelected(false);
        toolbar.crescendoButton.setSelected(false);
        toolbar.decrescendoButton.setSelected(false);
        toolbar.octaveLineButton.setSelected(true);
        toolbar.rolledChordButton.setSelected(false);
        toolbar.glissandoButton.setSelected(false);
        // The static applyExpression forwards to the private setter, which stores the type and
        // activates the connecting-expression tool.
        BottomConnectingExpressionToolbarView.applyExpression(toolbar, SpanningMarkType.OCTAVE_LINE);
        return Unit.INSTANCE;
    }
}
