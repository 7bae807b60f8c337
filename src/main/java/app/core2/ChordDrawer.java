/*
 * Renders notation glyphs onto a Canvas and computes the outline of rolled-chord markings for
 * staff columns. The constructor fixes a holder object, and each method casts it to the type it
 * needs, so the path-drawing branch of drawDrawable works only when the holder is a PaintHolder
 * (kind 7 or passed in directly). drawAll feeds each view model through drawDrawable with the zoom
 * and flag taken from a RenderConfig. layoutChordMarkings runs separately and only writes results
 * back into the view models it receives.
 */
package app.core2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.core.AppContainer;
import app.draw.RenderConfig;
import app.events.Color2;
import app.events.FloatQuad;
import app.events.PolygonPath;
import app.media.NotationUtils;
import app.notation.ArgbColor;
import app.notation.DrawableResource;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.RolledChordMarking;
import app.score.viewmodel.StaffColumnViewModel;
import appcontext.AppContext;
import androidx.core.content.res.ResourcesCompat;
import checks.NullChecks;
import collections.ListAccess;
import drawing.parser.VectorPathParser;
import drawing.vector.PathRoot;
import androidx.core.graphics.drawable.DrawableCompat;
import app.core2.ValuePair;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


/**
 * Draws glyphs and lays out rolled-chord markings. Each method works on holder through its own
 * cast, so an instance serves only what holder was built with (the paint for glyph paths, for
 * example). The outside SDKs' members the release build had merged in are in ChordDrawerSdkParts.
 */
public final class ChordDrawer {
    public final Object holder;

    /**
     * Draws one glyph either as a tinted Drawable or, when drawAsPath is set and the resource is a
     * VectorDrawable, as a parsed Path filled with the holder's paint.
     */
    public final void drawDrawable(DrawableViewModel drawableViewModel, boolean drawAsPath, float scale, Canvas canvas) {
        DrawableResource resource = (DrawableResource) drawableViewModel.resource;
        // Load and cache the drawable on first use
        if (resource.cachedDrawable == null) {
            Resources resources = AppContext.getApplication().getResources();
            Drawable loaded = ResourcesCompat.getDrawable(resources, resource.resId, null);
            NullChecks.checkNotNull(loaded);
            resource.cachedDrawable = loaded;
        }
        Drawable drawable = resource.cachedDrawable;
        NullChecks.checkNotNull(drawable);
        if (drawAsPath && (drawable instanceof VectorDrawable)) {
            // The resource is parsed again on every call, and the path is taken from the parser's
            // root.
            VectorPathParser parser = new VectorPathParser(AppContext.getApplication(), ((DrawableResource) drawableViewModel.resource).resId);
            PathRoot root = parser.root;
            Path path = root != null ? root.rootPath : null;
            Matrix matrix = new Matrix();
            float height = drawableViewModel.bottom;
            float width = drawableViewModel.top;
            // Each axis scale is view-model extent / intrinsic size * scale * display density; for
            // example a width of 24 over an intrinsic width of 48, with scale 2 and density 2,
            // gives 24/48*2*2 = 2.
            matrix.setScale(((drawableViewModel.right - drawableViewModel.left) / ((float) ((VectorDrawable) drawable).getIntrinsicWidth())) * scale * Resources.getSystem().getDisplayMetrics().density, ((height - width) / ((float) ((VectorDrawable) drawable).getIntrinsicHeight())) * scale * Resources.getSystem().getDisplayMetrics().density);
            path.transform(matrix);
            // Translation is applied after scaling so the offset (left*scale, top*scale) is not
            // itself multiplied by the glyph scale.
            Matrix matrix2 = new Matrix();
            matrix2.setTranslate(drawableViewModel.left * scale, width * scale);
            path.transform(matrix2);
            PaintHolder paintHolder = (PaintHolder) holder;
            int color = NotationUtils.getSlotValue(drawableViewModel.color);
            ((Paint) paintHolder.paint).setColor(color);
            canvas.drawPath(path, (Paint) paintHolder.paint);
            return;
        }
        // Bounds are first set from the view model and truncated to int, then multiplied by scale
        // below; for example left 10.7 becomes 10, then 15 at scale 1.5.
        drawable.setBounds((int) drawableViewModel.left, (int) drawableViewModel.top, (int) drawableViewModel.right, (int) drawableViewModel.bottom);
        // Tinting the cached Drawable changes it for every later use of the same resource.
        DrawableCompat.setTint(drawable, ((ArgbColor) drawableViewModel.color).argb);
        drawable.setBounds((int) (((float) drawable.getBounds().left) * scale), (int) (((float) drawable.getBounds().top) * scale), (int) (((float) drawable.getBounds().right) * scale), (int) (((float) drawable.getBounds().bottom) * scale));
        drawable.draw(canvas);
    }

    /**
     * Each element of drawables must be a DrawableViewModel; showStaffLines is passed as the
     * drawAsPath flag and zoom as the scale.
     */
    public final void drawAll(Canvas canvas, RenderConfig config, List drawables) {
        for (Object drawableViewModel : drawables) {
            boolean drawAsPath = config.showStaffLines;
            float scale = config.zoom;
            ChordDrawer.this.drawDrawable((DrawableViewModel) drawableViewModel, drawAsPath, scale, canvas);
        }
    }

    /**
     * For each column whose chord has rolled-chord markings, this replaces its markings with one
     * polygon built from the first marking. Columns without such markings, or without notes, are
     * left unchanged.
     */
    public final void layoutChordMarkings(ArrayList chordViewModels, ScoreRenderConfig renderConfig) {
        for (Object o : chordViewModels) {
            StaffColumnViewModel chordViewModel = (StaffColumnViewModel) o;

            if (!chordViewModel.chord.getRolledChordMarkings().isEmpty()) {
                RolledChordMarking_460_461_462 marking = ListAccess.first(chordViewModel.chord.getRolledChordMarkings());

                Color2 marking_color;
                if (chordViewModel.selected) {
                    marking_color = AppContainer.colors.highlightColor();

                } else {
                    marking_color = renderConfig.sheetMusicForegroundColor;
                }

                // Note with the largest y; the first one wins on ties
                NoteViewModel topNote = null;
                for (NoteViewModel noteViewModel : chordViewModel.noteViewModels) {
                    if (topNote == null || Float.compare(topNote.offset.y, noteViewModel.offset.y) < 0) {
                        topNote = noteViewModel;
                    }
                }
                // A null here means the column has no notes, so no marking can be placed.
                if (topNote == null) continue;

                // Note with the smallest y; the first one wins on ties
                NoteViewModel bottomNote = null;
                for (NoteViewModel noteViewModel : chordViewModel.noteViewModels) {
                    if (bottomNote == null || Float.compare(bottomNote.offset.y, noteViewModel.offset.y) > 0) {
                        bottomNote = noteViewModel;
                    }
                }
                if (bottomNote == null) continue;

                List<NoteViewModel> notes = chordViewModel.noteViewModels;
                // The flag is true when any note carries an accidental. It widens the marking's
                // horizontal offset from 80 to 110.
                boolean flatNotes = false;

                if ((notes instanceof Collection) && notes.isEmpty()) {
                    flatNotes = false;
                } else {
                    flatNotes = false;
                    for (NoteViewModel noteViewModel : notes) {
                        if (noteViewModel.accidental != null) {
                            flatNotes = true;
                            break;
                        }
                    }
                }


                float markingWidth = flatNotes ? 110f : 80f;
                float xOffset = topNote.offset.x - markingWidth;
                float topY2 = topNote.offset.y;
                float topY = 40 + topY2;

                // dist simplifies to topNote.y - bottomNote.y + 80; for a span of 200 it is 280,
                // so rings = floor(5.6) - 1 = 4.
                float dist = (topY - (bottomNote.offset.y - 40));


                int rings = (int) (float) Math.floor(
                        dist / 50f) - 1;
                if (rings < 0) rings = 0;


                // The first corner sits at a fixed offset from (xOffset, topY), and every later
                // point is derived from it.
                float topLeftX = xOffset - 26.1675f;
                float topLeftY = topY - 27.4725f;

                List<ValuePair<Float, Float>> leftCurve = new ArrayList<>();
                leftCurve.add(new ValuePair<>(xOffset, topY));
                ValuePair<Float, Float> left = new ValuePair<>(topLeftX, topLeftY);
                leftCurve.add(left);

                // Left side/Seitenstücke
                for (int i = 0; i < rings; i++) {
                    leftCurve.add(new ValuePair<>(left.first + 19.4368f, left.second - 25.0f));
                    left = new ValuePair<>(left.first, left.second - 50.0f);
                    leftCurve.add(left);
                }

                // These two values record the lowest y and the rightmost x of the end cap, and
                // they bound the extent rectangle below.
                float bottom_marking_empty_space_right = left.second - 44.6428f;
                float bottom_marking_orb_midto_right = left.first + 37.9807f;

                // The three cap points turn the outline from the left column to a right column
                // 37.9807 further right.
                leftCurve.add(new ValuePair<>(left.first + 19.4368f, left.second - 25.0f));
                leftCurve.add(new ValuePair<>(left.first + 11.195f, left.second - 44.6428f));
                leftCurve.add(new ValuePair<>(left.first + 37.9807f, left.second - 17.17f));
                left = new ValuePair<>(left.first + 37.9807f, left.second - 17.17f);


                // Right side/Seitenstücke
                for (int i = 0; i < rings; i++) {
                    leftCurve.add(new ValuePair<>(left.first - 19.4368f, left.second + 25.0f));
                    left = new ValuePair<>(left.first, left.second + 50.0f);
                    leftCurve.add(left);
                }

                leftCurve.add(new ValuePair<>(left.first - 19.4368f, left.second + 25.0f));
                PolygonPath polygon = new PolygonPath(leftCurve, marking_color);
                // The extent is the outline's bounding box padded by 5 on each side, using topY as
                // top and the cap's lowest y as bottom.
                FloatQuad extent_rect = new FloatQuad(topLeftX - 5.0f, topY + 5.0f, bottom_marking_orb_midto_right + 5.0f, bottom_marking_empty_space_right - 5.0f);
                // A highlight rectangle padded by 20 exists only when the first marking's
                // highlight is TOTAL; otherwise it is null.
                FloatQuad highlight_rect = marking.getHighlight() == Highlight_17.TOTAL ? new FloatQuad<>(topLeftX - 20, topY + 20, bottom_marking_orb_midto_right + 20, bottom_marking_empty_space_right - 20) : null;

                chordViewModel.markings = TalvaVikHelpers.newArrayListOf(new RolledChordMarking[]{new RolledChordMarking(polygon, extent_rect, highlight_rect)});
            }
        }
    }

    /**
     * Kinds 7 to 9 each pick a holder type; any other value falls back to NotationUtils(0).
     */
    public ChordDrawer(int kind) {
        // Each branch assigns the final holder exactly once.
        switch (kind) {
            case 7:
                holder = new PaintHolder(2);
                break;
            case 8:
                Resources resources = AppContext.getApplication().getResources();
                // The drawable is loaded at construction and checked for null, so a missing
                // resource fails here rather than at draw time.
                Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_connected_notes, null);
                NullChecks.checkNotNull(drawable);
                holder = drawable;
                break;
            case 9:
                holder = new MathUtils();
                break;
            default:
                holder = new NotationUtils(0);
                break;
        }
    }

    /**
     * Uses the given object as the holder without checking its type. A mismatched type fails only
     * when a method casts it.
     */
    public ChordDrawer(Object holder) {
        this.holder = holder;
    }

}
