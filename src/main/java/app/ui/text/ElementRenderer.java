package app.ui.text;

import android.graphics.Canvas;

import app.draw.RenderConfig;

import app.score.viewmodel.Offset2D;

/**
 * Base for elements drawn at a position. position starts at ZERO, while canvas starts null until
 * assigned.
 */
public abstract class ElementRenderer {
    public Canvas canvas;
    public Offset2D position;

    public ElementRenderer() {
        this.position = Offset2D.ZERO;
    }

    // Does nothing by default; subclasses place their element.
    public void draw(float offsetX, float offsetY, RenderConfig config) {
    }
}
