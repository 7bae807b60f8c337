/*
 * Draws the editing cursor's symbol onto a canvas. The symbol is chosen by the ordinal of the
 * current tool type in EditorState2 and, for some tools, by a further editor index. The renderer
 * objects held in the fields are created once per instance and reused on every draw. draw2 either
 * positions, optionally tints and draws their drawables, or hands off to their own drawing
 * methods. Positions are the cursor point plus offsets scaled by the screen provider's scale,
 * while the sizes computed here are intrinsic drawable sizes times fixed fractions. When the note
 * tool state maps to 0 and a covering hit exists, the note icon's vertical position is instead
 * derived from the score layout under the cursor.
 */
package app.ui.notation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.p_2;

import app.core2.ChordDrawer;
import app.core2.HitList;
import app.core2.HitResult;
import app.core2.ScoreProcessor;
import app.core2.WedgeRenderer;
import app.drawables.DrawableUtils;
import app.editor.EditorState2;
import app.events.Color2;
import app.holders.DrawableHolder;
import app.notation.ArgbColor;
import app.render.PairRenderer;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.services2.AppServices;
import enums.EventKindMapper;
import appcontext.AppContext;


import score.layout.LineItem;
import score.layout.MeasureElement;
import score.layout.SystemLayoutItem;
import score.layout.TempoItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class CursorSymbolRenderer {
    /**
     * Draws the note icon for tool ordinals 1 and 2 when the note tool state maps to 0.
     */
    public final NoteToolbarIcons noteRenderer = new NoteToolbarIcons();
    /**
     * Supplies the rest drawables for ordinals 1 and 2 when the note tool state maps to 1.
     */
    public final RestToolbarIcons restRenderer = new RestToolbarIcons();
    /**
     * Source of the expression icons for ordinal 8 and the articulation icons for ordinal 9.
     */
    public final NotationDrawables articulationDrawables = new NotationDrawables();
    /**
     * Used for ordinal 10, which places and draws both its main and secondary drawables.
     */
    public final PairRenderer pairRenderer = new PairRenderer(8);
    /**
     * Ordinals 11 and 12 both delegate to its drawCursor.
     */
    public final ScoreProcessor ornamentRenderer = new ScoreProcessor(7);
    /**
     * Its j method is called for ordinals 14, 21 to 24 and 26. It is also called for ordinals 1
     * and 2 when the note tool state maps to 2.
     */
    public final p_2 bracketRenderer = new p_2(17);
    /**
     * Its drawable is placed for ordinals 3 and 4.
     */
    public final WedgeRenderer wedgeRenderer = new WedgeRenderer(13);
    /**
     * Its holder drawable is placed for ordinal 20.
     */
    public final ChordDrawer fermataRenderer = new ChordDrawer(8);
    /**
     * Its drawable is placed for ordinal 28.
     */
    public final DrawableHolder cursorRenderer = new DrawableHolder();

    /**
     * cursorPosition goes straight into drawable bounds. offset and scale are read only when the
     * note icon is aligned to a covering hit.
     */
    public final void draw2(Offset2D cursorPosition, Color2 color, Offset offset, float scale, Canvas canvas) {
        Intrinsics.checkNotNullParameter(cursorPosition, "cursorPosition");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The hidden flag is checked before the tool type is read, so a hidden cursor returns
        // without touching toolType.
        boolean cursorHidden = EditorState2.cursorHidden;
        if (cursorHidden) {
            return;
        }
        // A null toolType throws here. Ordinals 1 and 2 reach the final else, 3 and 4 the wedge
        // branch, and 14 and 26 skip straight to the bracket call; every other ordinal is tested
        // below.
        int ordinal = EditorState2.toolType.ordinal();
        float sizeFactor = 1.0f;
        if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3 && ordinal != 4) {
                if (ordinal != 14 && ordinal != 26) {
                    if (ordinal == 28) {
                        DrawableHolder drawableHolder = this.cursorRenderer;
                        drawableHolder.getClass();
                        // The offsets scale with the screen, but the size is the intrinsic size
                        // times 12/10 regardless of scale. With scale 2, x 100 and intrinsic width
                        // 50, left is 100 - 30 = 70 and right is 70 + 60 = 130.
                        float offsetY = AppServices.getScreenProvider().getScale() * -14.285714f;
                        float offsetX = AppServices.getScreenProvider().getScale() * -15.0f;
                        Drawable drawable = (Drawable) drawableHolder.drawable;
                        float x = cursorPosition.x;
                        int top = (int) (cursorPosition.y + offsetY);
                        float scaledWidth = drawable.getIntrinsicWidth() * 12.0f;
                        float divisor = 10;
                        float y = cursorPosition.y;
                        drawable.setBounds((int) (x + offsetX), top, (int) (scaledWidth / divisor + x + offsetX),
                                (int) (((Drawable) drawableHolder.drawable).getIntrinsicHeight() * 12.0f / divisor + y + offsetY));
                        ((Drawable) drawableHolder.drawable).draw(canvas);
                        return;
                    }
                    switch (ordinal) {
                        case 8: {
                            NotationDrawables notationDrawables = this.articulationDrawables;
                            notationDrawables.getClass();
                            Drawable drawable;
                            // toIndex must map the stored expression index to 0 to 11, one for
                            // each expression field in declaration order; any other result throws
                            // NoWhenBranchMatchedException.
                            switch (EventKindMapper.toIndex(EditorState2.expressionIndex)) {
                                case 0:
                                    drawable = notationDrawables.pianississimo;
                                    break;
                                case 1:
                                    drawable = notationDrawables.pianissimo;
                                    break;
                                case 2:
                                    drawable = notationDrawables.piano;
                                    break;
                                case 3:
                                    drawable = notationDrawables.mezzoPiano;
                                    break;
                                case 4:
                                    drawable = notationDrawables.mezzoForte;
                                    break;
                                case 5:
                                    drawable = notationDrawables.forte;
                                    break;
                                case 6:
                                    drawable = notationDrawables.fortissimo;
                                    break;
                                case 7:
                                    drawable = notationDrawables.fortississimo;
                                    break;
                                case 8:
                                    drawable = notationDrawables.fortePiano;
                                    break;
                                case 9:
                                    drawable = notationDrawables.forzando;
                                    break;
                                case 10:
                                    drawable = notationDrawables.sforzato;
                                    break;
                                case 11:
                                    drawable = notationDrawables.sforzandoPiano;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // Expression marks always use full size, so sizeFactor stays 1.
                            NotationDrawables.drawArticulation(cursorPosition, drawable, 1.0f, color, canvas);
                            return;
                        }
                        case 9: {
                            NotationDrawables notationDrawables = this.articulationDrawables;
                            notationDrawables.getClass();
                            Drawable drawable;
                            switch (EventKindMapper.toIndex(EditorState2.articulationIndex)) {
                                case 0:
                                    drawable = notationDrawables.articulation1;
                                    break;
                                case 1:
                                    drawable = notationDrawables.articulation2;
                                    break;
                                case 2:
                                    drawable = notationDrawables.articulation3;
                                    break;
                                case 3:
                                    drawable = notationDrawables.articulation4;
                                    break;
                                case 4:
                                    drawable = notationDrawables.articulation5;
                                    break;
                                case 5:
                                    drawable = notationDrawables.articulation6;
                                    break;
                                case 6:
                                    drawable = notationDrawables.articulation7;
                                    break;
                                case 7:
                                    drawable = notationDrawables.articulation8;
                                    break;
                                case 8:
                                    drawable = notationDrawables.articulation9;
                                    break;
                                case 9:
                                    drawable = notationDrawables.articulation10;
                                    break;
                                case 10:
                                    drawable = notationDrawables.articulation11;
                                    break;
                                case 11:
                                    drawable = notationDrawables.articulation12;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The same index is mapped again to pick the size: indices 10 and 11
                            // draw at half size, and the others at full size.
                            switch (EventKindMapper.toIndex(EditorState2.articulationIndex)) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                    break;
                                case 10:
                                case 11:
                                    sizeFactor = 0.5f;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            NotationDrawables.drawArticulation(cursorPosition, drawable, sizeFactor, color, canvas);
                            return;
                        }
                        case 10: {
                            PairRenderer pairRenderer = this.pairRenderer;
                            pairRenderer.getClass();
                            // The main drawable is shifted left and up by scaled constants and
                            // drawn at 3/4 of its intrinsic size. With intrinsic width 40 and
                            // scale 1, it spans from x - 12 to x + 18.
                            float offsetX = AppServices.getScreenProvider().getScale() * -12.0f;
                            float offsetY = AppServices.getScreenProvider().getScale() * -11.428572f;
                            Drawable mainDrawable = (Drawable) pairRenderer.mainDrawable;
                            float x = cursorPosition.x;
                            int top = (int) (cursorPosition.y + offsetY);
                            float scaledWidth = mainDrawable.getIntrinsicWidth() * 3.0f;
                            float divisor = 4;
                            float y = cursorPosition.y;
                            mainDrawable.setBounds((int) (x + offsetX), top, (int) (scaledWidth / divisor + x + offsetX),
                                    (int) (((Drawable) pairRenderer.mainDrawable).getIntrinsicHeight() * 3.0f / divisor + y + offsetY));
                            ((Drawable) pairRenderer.mainDrawable).draw(canvas);
                            // The secondary drawable is left-aligned on the cursor x, raised
                            // further than the main one, and uses the same 3/4 size.
                            float secondaryOffsetX = AppServices.getScreenProvider().getScale() * 0.0f;
                            float secondaryOffsetY = AppServices.getScreenProvider().getScale() * -25.714285f;
                            Drawable secondaryDrawable = (Drawable) pairRenderer.secondaryDrawable;
                            float secondaryX = cursorPosition.x;
                            int secondaryTop = (int) (cursorPosition.y + secondaryOffsetY);
                            int secondaryRight = (int) (secondaryDrawable.getIntrinsicWidth() * 3.0f / divisor + secondaryX + secondaryOffsetX);
                            float secondaryY = cursorPosition.y;
                            secondaryDrawable.setBounds((int) (secondaryX + secondaryOffsetX), secondaryTop, secondaryRight,
                                    (int) (((Drawable) pairRenderer.secondaryDrawable).getIntrinsicHeight() * 3.0f / divisor + secondaryY + secondaryOffsetY));
                            // Only the secondary drawable is tinted; the main one is drawn with
                            // whatever tint it already has. The cast requires color to be an
                            // ArgbColor.
                            DrawableUtils.tintDrawable((Drawable) pairRenderer.secondaryDrawable, ((ArgbColor) color).argb);
                            ((Drawable) pairRenderer.secondaryDrawable).draw(canvas);
                            return;
                        }
                        // Ordinals 11 and 12 make the same call, so they render identically.
                        case 11:
                            ornamentRenderer.drawCursor(cursorPosition, color, canvas);
                            return;
                        case 12:
                            ornamentRenderer.drawCursor(cursorPosition, color, canvas);
                            return;
                        default:
                            switch (ordinal) {
                                case 20: {
                                    ChordDrawer chordDrawer = fermataRenderer;
                                    chordDrawer.getClass();
                                    // Placed like ordinal 28, but raised further and drawn at 5/10
                                    // of its intrinsic size.
                                    float offsetY = AppServices.getScreenProvider().getScale() * -22.857143f;
                                    float offsetX = AppServices.getScreenProvider().getScale() * -15.0f;
                                    Drawable drawable = (Drawable) chordDrawer.holder;
                                    float x = cursorPosition.x;
                                    int top = (int) (cursorPosition.y + offsetY);
                                    float scaledWidth = drawable.getIntrinsicWidth() * 5.0f;
                                    float divisor = 10;
                                    float y = cursorPosition.y;
                                    drawable.setBounds((int) (x + offsetX), top, (int) (scaledWidth / divisor + x + offsetX),
                                            (int) (((Drawable) chordDrawer.holder).getIntrinsicHeight() * 5.0f / divisor + y + offsetY));
                                    ((Drawable) chordDrawer.holder).draw(canvas);
                                    return;
                                }
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                    break;
                                // Ordinals with no branch anywhere draw nothing: 0, 5 to 7, 13, 15
                                // to 19, 25, 27 and every value above 28.
                                default:
                                    return;
                            }
                            // Ordinals 21 to 24 leave both switches and reach the bracket call
                            // below.
                            break;
                    }
                }
                this.bracketRenderer.j(cursorPosition, color, canvas);
            } else {
                WedgeRenderer wedgeRenderer = this.wedgeRenderer;
                wedgeRenderer.getClass();
                // The wedge is left-aligned exactly on the cursor x with only a small scaled
                // upward shift. It is sized at 3/10 of its intrinsic size and is not tinted.
                float offsetY = AppServices.getScreenProvider().getScale() * -2.857143f;
                Drawable drawable = (Drawable) wedgeRenderer.drawable;
                float x = cursorPosition.x;
                int top = (int) (cursorPosition.y + offsetY);
                float scaledWidth = drawable.getIntrinsicWidth() * 3.0f;
                float divisor = 10;
                float y = cursorPosition.y;
                drawable.setBounds((int) x, top, (int) (scaledWidth / divisor + x),
                        (int) (((Drawable) wedgeRenderer.drawable).getIntrinsicHeight() * 3.0f / divisor + y + offsetY));
                ((Drawable) wedgeRenderer.drawable).draw(canvas);
            }
        } else {
            // A note tool draws a note, a rest tool a rest and no tool a bracket.
            int cursorKind = EventKindMapper.toIndex(editor.EditorState.noteToolState);
            // Kinds other than 0, 1 and 2 draw nothing.
            if (cursorKind != 0) {
                if (cursorKind != 1) {
                    if (cursorKind == 2) {
                        this.bracketRenderer.j(cursorPosition, color, canvas);
                    }
                } else {
                    RestToolbarIcons restToolbarIcons = this.restRenderer;
                    restToolbarIcons.getClass();
                    Drawable rest;
                    // Rest durations map ordinals 0 to 6 onto seven drawables. A larger ordinal
                    // throws NoWhenBranchMatchedException, and a null selectedRestDuration throws
                    // on ordinal().
                    switch (editor.EditorState.selectedRestDuration.ordinal()) {
                        case 0:
                            rest = restToolbarIcons.restWhole;
                            break;
                        case 1:
                            rest = restToolbarIcons.restHalf;
                            break;
                        case 2:
                            rest = restToolbarIcons.restQuarter;
                            break;
                        case 3:
                            rest = restToolbarIcons.restEighth;
                            break;
                        case 4:
                            rest = restToolbarIcons.restSixteenth;
                            break;
                        case 5:
                            rest = restToolbarIcons.restThirtySecond;
                            break;
                        case 6:
                            rest = restToolbarIcons.restSixtyFourth;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    int restOrdinal = editor.EditorState.selectedRestDuration.ordinal();
                    // The first two rest drawables shrink to 0.6 of the normal size; the others
                    // keep 1.
                    if (restOrdinal == 0 || restOrdinal == 1) {
                        sizeFactor = 0.6f;
                    }
                    float offsetY = AppServices.getScreenProvider().getScale() * -11.428572f;
                    float x = cursorPosition.x;
                    float scaledWidth = rest.getIntrinsicWidth() * 3.0f;
                    float widthDivisor = 6;
                    // Same geometry as NotationDrawables.drawArticulation: centered on x, with a
                    // quarter of the scaled height above the shifted y and three quarters below.
                    // For a 40 by 80 rest at 0.6, it spans x - 12 to x + 12, from y - 12 to y +
                    // 36, both shifted by the vertical offset.
                    int top = (int) (cursorPosition.y - rest.getIntrinsicHeight() * 3.0f / 12 * sizeFactor + offsetY);
                    float rightX = cursorPosition.x;
                    int right = (int) (rest.getIntrinsicWidth() * 3.0f / widthDivisor * sizeFactor + rightX);
                    float y = cursorPosition.y;
                    rest.setBounds((int) (x - scaledWidth / widthDivisor * sizeFactor), top, right,
                            (int) (rest.getIntrinsicHeight() * 3.0f / 4 * sizeFactor + y + offsetY));
                    DrawableUtils.tintDrawable(rest, ((ArgbColor) color).argb);
                    rest.draw(canvas);
                }
            } else {
                NoteToolbarIcons noteToolbarIcons = this.noteRenderer;
                float x = cursorPosition.x;
                float y = cursorPosition.y;
                noteToolbarIcons.getClass();
                // Aligns the note icon with the single spaced element of the current layout, if there is exactly one.
                HitResult covering = AppContext.cursorCovering.covering;
                // Without a covering hit, the note icon is drawn at the plain cursor position.
                if (covering != null) {
                    // covering.value must be a HitList whose items are an ArrayList; only its
                    // TempoGroup items are kept.
                    Iterable items = (ArrayList) ((HitList) covering.value).items;
                    ArrayList tempoGroups = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof TempoItem.TempoGroup) {
                            tempoGroups.add(item);
                        }
                    }
                    if (!tempoGroups.isEmpty()) {
                        // Only the first tempo group is searched, and within it only the first
                        // SystemGroup.
                        Iterable elements = ((TempoItem.TempoGroup) CollectionsKt.first(tempoGroups)).elements;
                        ArrayList systemGroups = new ArrayList<>();
                        for (Object element : elements) {
                            if (element instanceof SystemLayoutItem.SystemGroup) {
                                systemGroups.add(element);
                            }
                        }
                        if (!systemGroups.isEmpty()) {
                            SystemLayoutItem.SystemGroup systemGroup = (SystemLayoutItem.SystemGroup) CollectionsKt.first(systemGroups);
                            ArrayList lines = CollectionsKt.filterIsInstanceTo(systemGroup.lines, new ArrayList<>(), LineItem.BarItem.class);
                            // Alignment needs exactly one BarItem and, inside it, exactly one
                            // spaced element. Zero or several of either falls back to the plain
                            // cursor position below.
                            if (lines.size() == 1) {
                                ArrayList spacedElements = CollectionsKt.filterIsInstanceTo(((LineItem.BarItem) CollectionsKt.first(lines)).layout.elements, new ArrayList<>(), MeasureElement.SpacedElement.class);
                                if (spacedElements.size() == 1) {
                                    MeasureElement.SpacedElement spacedElement = (MeasureElement.SpacedElement) CollectionsKt.first(spacedElements);
                                    float offsetX = spacedElement.offsetX + 200.0f;
                                    // x stays the cursor x. y is 15*scale plus scale times the sum
                                    // of (2.5 - voice)*25, the element's offsetX plus 200, both
                                    // system y values and offset.y. With voice 1, scale 1 and all
                                    // other terms 0, this gives 15 + 37.5 + 200 = 252.5.
                                    noteToolbarIcons.drawNoteIcon(x, scale * 15.0f
                                            + ((2.5f - spacedElement.voice) * 25.0f + offsetX + systemGroup.start.y + systemGroup.end.y + offset.y) * scale, color,
                                            canvas);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Also reached when any of the tempo, system, bar or spaced-element conditions
                // above fails.
                noteToolbarIcons.drawNoteIcon(x, y, color, canvas);
            }
        }
    }
}
