package app.ui.text;

/**
 * A plain canvas holder for drawing a score off the sheet-music view (PDF pages, previews and
 * toolbar icons): the canvas is set before drawing, the position follows the offsets drawn at.
 */
public final class PageCanvas extends ElementRenderer {
}
