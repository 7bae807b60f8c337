/*
 * Runs the glissando selection as a Kotlin no-argument function. The toolbar creates one on each
 * glissando click, and invoke highlights only the glissando button and then applies
 * SpanningMarkType.GLISSANDO.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;

import app.score.viewmodel.SpanningMarkType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectGlissandoAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomConnectingExpressionToolbarView toolbar;

    /**
     * Selects the glissando as the bottom connecting expression tool.
     */

    public SelectGlissandoAction(BottomConnectingExpressionToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        // All six flags are written, not just the glissando one, because nothing else here removes
        // the previous highlight.
        toolbar.slurButton.setSelected(false);
        toolbar.crescendoButton.setSelected(false);
        toolbar.decrescendoButton.setSelected(false);
        toolbar.octaveLineButton.setSelected(false);
        toolbar.rolledChordButton.setSelected(false);
        toolbar.glissandoButton.setSelected(true);
        // Goes through applyExpression because the toolbar's setter is private. The setter resets
        // the UI selection and activates the connecting-expression tool.
        BottomConnectingExpressionToolbarView.applyExpression(toolbar, SpanningMarkType.GLISSANDO);
        return Unit.INSTANCE;
    }
}
