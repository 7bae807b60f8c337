/*
 * Computes stem, flag, beam and tremolo geometry for a row of staff columns and writes the results
 * back onto each column view model. layoutChordLines collects each column's chord and has
 * BeamGrouper split the chords into groups against the time signature. It then maps each group
 * back to the same number of consecutive columns. A group of one gets its own stem and one flag
 * glyph per duration line. A larger group shares one stem direction and a slanted line of stem
 * ends, and all of its beam bars are collected on the first column. Direction 1, used for DOWN,
 * moves stem ends toward larger y, and -1 toward smaller y.
 */
package app.core2;

import android.graphics.Paint;

import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.TimeSignature_17;

import address.LayerIndex;
import app.checks.NullChecks;
import collections.CollectionCopy;
import collections.ListAccess;
import app.core.AppContainer;
import app.draw.TextRenderer;
import app.events.Color2;
import app.events.ColoredBarElement;
import app.events.DrawableSet;
import app.layout.TremoloRenderer;
import app.notation.DrawableResource;
import app.score.layout.ScoreHelper;
import app.score.layout2.KeyboardUtil;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.ToolType;
import app.stems.BeamedStemLayout;
import app.stems.SingleStemLayout;
import app.stems.StemAnchor;
import app.validation.AddressFormatter;
import filter.DurationUtilsKt;
import filter.PitchKt;
import score.layout.SpacingFactor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The three fields are untyped and are read differently by each use. layoutChordLines needs the
 * variant-5 set: BeamGrouper, SingleStemLayout and BeamedStemLayout. The outside SDKs' members
 * the release build had merged in (an event listener and a session provider) are in
 * ChordLineLayoutSdkParts.
 */
public final class ChordLineLayout {
    /**
     * Holds a BeamGrouper in the variant-5 set, a TextRenderer in any other int variant, or the
     * first argument of one of the other constructors.
     */
    public final Object primary;
    /**
     * Holds a SingleStemLayout in the variant-5 set, a ChordDrawer in any other int variant, or
     * the second constructor argument; it is used for groups of exactly one column.
     */
    public final Object secondary;
    /**
     * Holds a BeamedStemLayout in the variant-5 set, a Paint in any other int variant, or the
     * third constructor argument; it is used for groups of two or more columns.
     */
    public final Object auxiliary;

    /**
     * Stores the three objects as given, with no null checks and no type checks.
     */
    public ChordLineLayout(Object primary, Object secondary, Object auxiliary) {
        this.primary = primary;
        this.secondary = secondary;
        this.auxiliary = auxiliary;
    }

    /**
     * Only the value 5 yields the objects that layoutChordLines casts to; every other value builds
     * the drawing set instead.
     */
    public ChordLineLayout(int variant) {
        if (variant != 5) {
            primary = new TextRenderer();
            secondary = new ChordDrawer(7);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // An alpha of 50 out of 255 leaves the fill at roughly a fifth of full opacity.
            paint.setAlpha(50);
            paint.setAntiAlias(true);
            auxiliary = paint;
            return;
        }
        primary = new BeamGrouper();
        secondary = new SingleStemLayout();
        auxiliary = new BeamedStemLayout();
    }

    /**
     * Only playbackLoopColor is checked for null; either resource id may be null.
     */
    public ChordLineLayout(Integer drawableBottomRes, Integer drawableTopRes, Color2 playbackLoopColor) {
        NullChecks.checkNotNull(playbackLoopColor, "playbackLoopColor");
        this.primary = drawableBottomRes;
        this.secondary = drawableTopRes;
        this.auxiliary = playbackLoopColor;
    }

    /**
     * The layer index and main tool must be non-null, while currentTool may be null.
     */
    public ChordLineLayout(LayerIndex selectedLayerIndex, ToolType selectedMainTool, SpacingFactor currentTool) {
        NullChecks.checkNotNull(selectedLayerIndex, "selectedLayerIndex");
        NullChecks.checkNotNull(selectedMainTool, "selectedMainTool");
        this.primary = selectedLayerIndex;
        this.secondary = selectedMainTool;
        this.auxiliary = currentTool;
    }

    /**
     * Mutates its input: each column gets stems, flags, tremolo glyphs and a lineIndex, and chords
     * without a forced direction get AUTO_UP or AUTO_DOWN written back. Every column needs a
     * chord. In beamed groups, each column's beams list must already exist and each column needs
     * at least one note with an offset, or the method throws. primaryStemDir is the fallback
     * direction preference handed to KeyboardUtil.stemDirection.
     */
    public final void layoutChordLines(
            ArrayList<StaffColumnViewModel> staffColumnViewModels2,
            Clef_167 clef,
            int primaryStemDir,
            TimeSignature_17 timeSignature,
            float adjustedDensity,
            ScoreRenderConfig scoreRenderConfig) {
        // The casts fail with ClassCastException unless the fields hold the variant-5 objects.
        BeamGrouper beamGrouper = (BeamGrouper) this.primary;
        ArrayList<Chord_499_500_501> allChords =
                new ArrayList<>(CollectionCopy.initialCapacity(staffColumnViewModels2));
        for (StaffColumnViewModel staffColumnViewModel : staffColumnViewModels2) {
            allChords.add(staffColumnViewModel.chord);
        }
        beamGrouper.getClass();
        // The groups come back in chord order, and only their sizes are used below to slice the
        // column list.
        ArrayList<? extends List<?>> chordGroups = BeamGrouper.groupChords(allChords, timeSignature);
        ArrayList<List<StaffColumnViewModel>> columnGroups = new ArrayList<>();
        // columnIndex walks the columns in step with the group sizes. For example, groups of sizes
        // 1 and 3 map column 0 alone and columns 1 to 3 together. If the sizes add up to more than
        // the column count, get throws IndexOutOfBoundsException.
        int columnIndex = 0;
        for (List<?> chordGroup : chordGroups) {
            ArrayList<StaffColumnViewModel> columnGroup = new ArrayList<>();
            int size = chordGroup.size();
            for (int i = 0; i < size; i++) {
                columnGroup.add(staffColumnViewModels2.get(columnIndex));
                columnIndex++;
            }
            columnGroups.add(columnGroup);
        }
        for (List<StaffColumnViewModel> columnGroup : columnGroups) {
            // The default factor applies to zero-length chords and is raised to 7.0 otherwise;
            // multiplied by 25 this gives a stem of about 116.7 or 175 units.
            float stemLengthFactor = 4.6666665f;
            if (columnGroup.size() == 1) {
                // Single chord: its own stem, flags and tremolo glyphs.
                StaffColumnViewModel column = columnGroup.get(0);
                SingleStemLayout groupChordLayout = (SingleStemLayout) this.secondary;
                Chord_499_500_501 chord = column.chord;
                ArrayList<NoteViewModel> notes = column.noteViewModels;
                float stemBaseX = column.x + 30.0f;
                groupChordLayout.getClass();
                NullChecks.checkNotNull(chord, "chord");
                NullChecks.checkNotNull(notes, "notes");
                AddressFormatter.requireValue(primaryStemDir, "preferentialLineDirection");
                // A chord whose duration unit has no vertical line gets an empty beams list and no
                // stem, flag or tremolo.
                if (!chord.getDuration().getDurationUnit().getHasVerticalLine()) {
                    column.beams = new ArrayList<ColoredBarElement>();
                    continue;
                }
                // Finds the note with the greatest diatonic position; on ties the earlier note is
                // kept.
                Iterator<NoteViewModel> iterator = notes.iterator();
                NoteViewModel highestNote = null;
                if (iterator.hasNext()) {
                    highestNote = iterator.next();
                    if (iterator.hasNext()) {
                        int highestPosition = PitchKt.diatonicPosition(highestNote.note);
                        do {
                            NoteViewModel candidate = iterator.next();
                            int position = PitchKt.diatonicPosition(candidate.note);
                            if (highestPosition < position) {
                                highestPosition = position;
                                highestNote = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
                // highestNote can only be null here when the column has no notes.
                if (highestNote == null) {
                    column.beams = new ArrayList<ColoredBarElement>();
                    continue;
                }
                Iterator<NoteViewModel> lowIterator = notes.iterator();
                NoteViewModel lowestNote = null;
                if (lowIterator.hasNext()) {
                    lowestNote = lowIterator.next();
                    if (lowIterator.hasNext()) {
                        int lowestPosition = PitchKt.diatonicPosition(lowestNote.note);
                        do {
                            NoteViewModel candidate = lowIterator.next();
                            int position = PitchKt.diatonicPosition(candidate.note);
                            if (lowestPosition > position) {
                                lowestPosition = position;
                                lowestNote = candidate;
                            }
                        } while (lowIterator.hasNext());
                    }
                }
                if (lowestNote == null) {
                    column.beams = new ArrayList<ColoredBarElement>();
                    continue;
                }
                // -1 means the stem points up and 1 means it points down.
                int stemDirection;
                if (chord.getChordLineDirectionKind() == ChordLineDirectionKind_247_248.UP) {
                    stemDirection = -1;
                } else if (chord.getChordLineDirectionKind() == ChordLineDirectionKind_247_248.DOWN) {
                    stemDirection = 1;
                } else {
                    // The computed direction must be -1 or 1, and any other value throws. It is
                    // written back to the chord as an AUTO kind, so later reads of the chord see
                    // the direction chosen here.
                    stemDirection = KeyboardUtil.stemDirection(primaryStemDir, highestNote, lowestNote, clef);
                    ChordLineDirectionKind_247_248 autoKind;
                    if (stemDirection != -1) {
                        if (stemDirection != 1) {
                            throw new IllegalArgumentException("Error");
                        }
                        autoKind = ChordLineDirectionKind_247_248.AUTO_DOWN;
                    } else {
                        autoKind = ChordLineDirectionKind_247_248.AUTO_UP;
                    }
                    chord.setChordLineDirectionKind(autoKind);
                }
                // A down stem starts at the highest note and runs past the lowest; an up stem does
                // the reverse, so the stem always spans the whole chord.
                NoteViewModel stemStartNote = stemDirection == 1 ? highestNote : lowestNote;
                NoteViewModel stemEndNote = stemDirection == 1 ? lowestNote : highestNote;
                Color2 pickedColor = KeyboardUtil.pickColor(notes, scoreRenderConfig);
                ArrayList<ColoredBarElement> stems = new ArrayList<>();
                ArrayList<DrawableViewModel> flags = new ArrayList<DrawableViewModel>();
                // lineIndex stores the opposite sign: 1 for an up stem and -1 for a down stem.
                column.lineIndex = stemDirection * -1;
                float direction = stemDirection;
                // Example: for a chord that is not zero-length, an up stem gives x + 30 + 25.5 -
                // 2.5 = x + 53 and a down stem gives x + 2. For a zero-length chord the offset is
                // 17, giving x + 44.5 up or x + 10.5 down.
                float stemX = stemBaseX - (ScoreHelper.isZeroLength(chord) ? 11.333333f : 17.0f) * 1.5f * direction - 2.5f;
                float startNoteY = stemStartNote.offset.y;
                NoteHeadKind_237_238 noteHeadKind = stemStartNote.note.getNoteHeadKind();
                // StemAnchor shifts the start point according to the notehead kind of the note the
                // stem begins at.
                float stemStartY = StemAnchor.stemStartY(startNoteY, noteHeadKind, stemDirection);
                float endNoteY = stemEndNote.offset.y;
                float stemOffset = 25.0f * direction;
                if (!ScoreHelper.isZeroLength(chord)) {
                    stemLengthFactor = 7.0f;
                }
                // Example: a down stem whose end note is at y = 300 on a chord that is not
                // zero-length gives 7 × 25 + 300 = 475 before clampOffset adjusts it for density
                // and the number of duration lines.
                float stemEndY = KeyboardUtil.clampOffset(stemLengthFactor * stemOffset + endNoteY, adjustedDensity,
                        chord.getDuration().getDurationUnit().getLineCount(), stemDirection);
                stems.add(new ColoredBarElement(stemX, stemStartY, stemX, stemEndY, pickedColor, 5.0f));
                groupChordLayout.tremoloRenderer.getClass();
                // Tremolo glyphs are placed from the stem end and the stem x, and are stored as
                // the column's ties.
                List ties = TremoloRenderer.createTremoloGlyphs(chord, stemEndNote, stemEndY, stemX, pickedColor);
                // Zero-length chords draw their flags at 0.7 scale.
                float flagScale = ScoreHelper.isZeroLength(chord) ? 0.7f : 1.0f;
                int lineCount = chord.getDuration().getDurationUnit().getLineCount();
                for (int line = 1; line <= lineCount; line++) {
                    float lineOffset = (line - 1) * 42.0f;
                    float outerY = stemEndY - (130 * flagScale + lineOffset) * direction;
                    float innerY = stemEndY - (lineOffset - 5 * flagScale) * direction;
                    DrawableResource drawableResource;
                    // AppContainer.drawables must be set before layout runs, or throwUninitialized
                    // is called. Up and down stems use different flag glyphs.
                    if (stemDirection == -1) {
                        DrawableSet drawableSet = AppContainer.drawables;
                        if (drawableSet != null) {
                            drawableResource = drawableSet.stemUpFlag();
                        } else {
                            NullChecks.throwUninitialized("drawables");
                            throw null;
                        }
                    } else {
                        DrawableSet drawableSet = AppContainer.drawables;
                        if (drawableSet != null) {
                            drawableResource = drawableSet.stemDownFlag();
                        } else {
                            NullChecks.throwUninitialized("drawables");
                            throw null;
                        }
                    }
                    // In both directions this ordering puts the smaller y in topY. For a down
                    // stem, outerY lies above innerY; for an up stem, innerY lies above outerY.
                    float topY = stemDirection == 1 ? outerY : innerY;
                    float bottomY = stemDirection == 1 ? innerY : outerY;
                    // Each flag is 60 × flagScale wide, starting at the stem's x.
                    flags.add(new DrawableViewModel(drawableResource, stemX, topY, 60.0f * flagScale + stemX, bottomY, pickedColor));
                }
                // A new list replaces the column's beams, so any bars it held before are dropped;
                // flags replace the drawables.
                column.beams = stems;
                column.drawables = flags;
                column.ties = ties;
                continue;
            }
            // Beamed group: stems end on one slanted line, beams are collected on the first column.
            BeamedStemLayout groupChordLayout = (BeamedStemLayout) this.auxiliary;
            groupChordLayout.getClass();
            AddressFormatter.requireValue(primaryStemDir, "lineDirection");
            // The first column collects every beam bar of the group, on top of its own stem.
            StaffColumnViewModel firstColumn = columnGroup.get(0);
            // All notes of the group are pooled, so an automatic direction is decided by the
            // group's overall highest and lowest notes.
            ArrayList<NoteViewModel> allNotes = new ArrayList<NoteViewModel>();
            for (StaffColumnViewModel column : columnGroup) {
                allNotes.addAll(column.noteViewModels);
            }
            Iterator<NoteViewModel> iterator = allNotes.iterator();
            NoteViewModel highestNote = null;
            if (iterator.hasNext()) {
                highestNote = iterator.next();
                if (iterator.hasNext()) {
                    int highestPosition = PitchKt.diatonicPosition(highestNote.note);
                    do {
                        NoteViewModel candidate = iterator.next();
                        int position = PitchKt.diatonicPosition(candidate.note);
                        if (highestPosition < position) {
                            highestNote = candidate;
                            highestPosition = position;
                        }
                    } while (iterator.hasNext());
                }
            }
            // This happens only when no column in the group has any notes; the first column then
            // gets an empty list and nothing else is drawn.
            if (highestNote == null) {
                ArrayList<ColoredBarElement> emptyStems = new ArrayList<ColoredBarElement>();
                firstColumn.getClass();
                firstColumn.beams = emptyStems;
                continue;
            }
            Iterator<NoteViewModel> lowIterator = allNotes.iterator();
            NoteViewModel lowestNote = null;
            if (lowIterator.hasNext()) {
                lowestNote = lowIterator.next();
                if (lowIterator.hasNext()) {
                    int lowestPosition = PitchKt.diatonicPosition(lowestNote.note);
                    do {
                        NoteViewModel candidate = lowIterator.next();
                        int position = PitchKt.diatonicPosition(candidate.note);
                        if (lowestPosition > position) {
                            lowestNote = candidate;
                            lowestPosition = position;
                        }
                    } while (lowIterator.hasNext());
                }
            }
            if (lowestNote == null) {
                ArrayList<ColoredBarElement> emptyStems = new ArrayList<ColoredBarElement>();
                firstColumn.getClass();
                firstColumn.beams = emptyStems;
                continue;
            }
            ArrayList<Chord_499_500_501> groupChords = new ArrayList<>(CollectionCopy.initialCapacity(columnGroup));
            for (StaffColumnViewModel column : columnGroup) {
                groupChords.add(column.chord);
            }
            ArrayList<ChordLineDirectionKind_247_248> directionKinds =
                    new ArrayList<>(CollectionCopy.initialCapacity(groupChords));
            for (Chord_499_500_501 chord : groupChords) {
                directionKinds.add(chord.getChordLineDirectionKind());
            }
            // The first explicit UP or DOWN in the group decides for all chords.
            ChordLineDirectionKind_247_248 fixedKind = null;
            for (ChordLineDirectionKind_247_248 kind : directionKinds) {
                if (kind == ChordLineDirectionKind_247_248.UP || kind == ChordLineDirectionKind_247_248.DOWN) {
                    fixedKind = kind;
                    break;
                }
            }
            int stemDirection;
            // A forced kind leaves every chord's stored kind as it was, while the automatic branch
            // below rewrites every chord in the group.
            if (fixedKind != null) {
                switch (fixedKind) {
                    case UP:
                        stemDirection = -1;
                        break;
                    case DOWN:
                        stemDirection = 1;
                        break;
                    default:
                        throw new IllegalArgumentException("Error");
                }
            } else {
                // Every chord in the group gets the same AUTO kind, because the whole group shares
                // one direction.
                stemDirection = KeyboardUtil.stemDirection(primaryStemDir, highestNote, lowestNote, clef);
                for (Chord_499_500_501 chord : groupChords) {
                    ChordLineDirectionKind_247_248 autoKind;
                    if (stemDirection != -1) {
                        if (stemDirection != 1) {
                            throw new IllegalArgumentException("Error");
                        }
                        autoKind = ChordLineDirectionKind_247_248.AUTO_DOWN;
                    } else {
                        autoKind = ChordLineDirectionKind_247_248.AUTO_UP;
                    }
                    chord.setChordLineDirectionKind(autoKind);
                }
            }
            // Outermost note y per column on the stem side.
            ArrayList<Float> extremeYs = new ArrayList<>(CollectionCopy.initialCapacity(columnGroup));
            for (StaffColumnViewModel column : columnGroup) {
                Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                NoteViewModel extremeNote = null;
                if (noteIterator.hasNext()) {
                    extremeNote = noteIterator.next();
                    if (noteIterator.hasNext()) {
                        float extremeY = extremeNote.offset.y;
                        do {
                            NoteViewModel candidate = noteIterator.next();
                            float candidateY = candidate.offset.y;
                            int comparison = Float.compare(extremeY, candidateY);
                            // A down stem picks the largest y, the lowest note on screen; an up
                            // stem picks the smallest. On ties the earlier note is kept.
                            if (stemDirection == 1 ? comparison < 0 : comparison > 0) {
                                extremeNote = candidate;
                                extremeY = candidateY;
                            }
                        } while (noteIterator.hasNext());
                    }
                }
                if (extremeNote != null) {
                    Offset offset = extremeNote.offset;
                    if (offset != null) {
                        extremeYs.add(Float.valueOf(offset.y));
                        continue;
                    }
                }
                // Reached when a column has no notes or its extreme note has no offset.
                throw new IllegalArgumentException();
            }
            if (extremeYs.isEmpty()) {
                throw new IllegalArgumentException("Error.");
            }
            // The direction of the slant is decided by whether the extreme y values rise strictly
            // from column to column; any equal neighbours break the run. Example: [100, 120, 140]
            // gives 1, [140, 120, 100] gives -1, and [100, 100, 120] gives 0, which means a flat
            // beam.
            boolean increasing = true;
            for (int index = 0; index < extremeYs.size() - 1; index++) {
                if (extremeYs.get(index).floatValue() >= extremeYs.get(index + 1).floatValue()) {
                    increasing = false;
                    break;
                }
            }
            int slope;
            if (!increasing) {
                if (extremeYs.isEmpty()) {
                    throw new IllegalArgumentException("Error.");
                }
                boolean decreasing = true;
                for (int index = 0; index < extremeYs.size() - 1; index++) {
                    if (extremeYs.get(index).floatValue() <= extremeYs.get(index + 1).floatValue()) {
                        decreasing = false;
                        break;
                    }
                }
                slope = decreasing ? -1 : 0;
            } else {
                slope = 1;
            }
            float direction = stemDirection;
            // The sentinel starts far on the wrong side (-100000 for down, +100000 for up), so the
            // first real column value always wins the max or min.
            float stemEndLimit = -100000.0f * direction;
            for (StaffColumnViewModel column : columnGroup) {
                Iterator<NoteViewModel> noteIterator = column.noteViewModels.iterator();
                NoteViewModel extremeNote = null;
                if (noteIterator.hasNext()) {
                    extremeNote = noteIterator.next();
                    if (noteIterator.hasNext()) {
                        float extremeY = extremeNote.offset.y;
                        do {
                            NoteViewModel candidate = noteIterator.next();
                            float candidateY = candidate.offset.y;
                            int comparison = Float.compare(extremeY, candidateY);
                            if (stemDirection == 1 ? comparison < 0 : comparison > 0) {
                                extremeY = candidateY;
                                extremeNote = candidate;
                            }
                        } while (noteIterator.hasNext());
                    }
                }
                Offset offset;
                if (extremeNote == null || (offset = extremeNote.offset) == null) {
                    throw new IllegalArgumentException();
                }
                float noteY = offset.y;
                // The shared stem end must reach a full stem length beyond every column's extreme
                // note, so the outermost requirement wins. Example: down stems on columns that are
                // not zero-length, with extreme notes at 300 and 340, give max(475, 515) = 515.
                if (stemDirection == 1) {
                    NullChecks.checkNotNull(column, "<this>");
                    stemEndLimit = Math.max(stemEndLimit,
                            (ScoreHelper.isZeroLength(column.chord) ? 4.6666665f : 7.0f) * 25.0f + noteY);
                } else {
                    NullChecks.checkNotNull(column, "<this>");
                    stemEndLimit = Math.min(stemEndLimit,
                            noteY - (ScoreHelper.isZeroLength(column.chord) ? 4.6666665f : 7.0f) * 25.0f);
                }
            }
            // Picks the column with the most duration lines, keeping the first on ties; its count
            // feeds the clamp so there is room for every beam.
            Iterator<StaffColumnViewModel> columnIterator = columnGroup.iterator();
            StaffColumnViewModel mostLinesColumn = null;
            if (columnIterator.hasNext()) {
                mostLinesColumn = columnIterator.next();
                if (columnIterator.hasNext()) {
                    int mostLines = mostLinesColumn.chord.getDuration().getDurationUnit().getLineCount();
                    do {
                        StaffColumnViewModel candidate = columnIterator.next();
                        int candidateLines = candidate.chord.getDuration().getDurationUnit().getLineCount();
                        if (mostLines < candidateLines) {
                            mostLinesColumn = candidate;
                            mostLines = candidateLines;
                        }
                    } while (columnIterator.hasNext());
                }
            }
            Chord_499_500_501 mostLinesChord;
            Duration_54 duration;
            DurationUnit_54 durationUnit;
            int lineCount;
            // If any link in the chain is null, the line count falls back to 0.
            if (mostLinesColumn != null && (mostLinesChord = mostLinesColumn.chord) != null
                    && (duration = mostLinesChord.getDuration()) != null
                    && (durationUnit = duration.getDurationUnit()) != null) {
                lineCount = durationUnit.getLineCount();
            } else {
                lineCount = 0;
            }
            float stemEndY = KeyboardUtil.clampOffset(stemEndLimit, adjustedDensity, lineCount, stemDirection);
            // groupWidth is the horizontal distance from the first column's x to the last column's
            // x.
            float groupWidth = ((StaffColumnViewModel) ListAccess.last(columnGroup)).x
                    - ((StaffColumnViewModel) ListAccess.first(columnGroup)).x;
            float slopeFactor = slope;
            // slantOffset starts at half the total rise of the beam. Example: columns at x = 100,
            // 200 and 300 with slope 1 give 200 × 0.12 / 2 = 12. Stem ends then run from stemEndY
            // - 12 through stemEndY to stemEndY + 12, centred on the clamped line.
            float slantOffset = groupWidth * slopeFactor * 0.12f / 2.0f;
            Iterator<StaffColumnViewModel> groupIterator = columnGroup.iterator();
            // index follows the iterator so that neighbouring columns can be looked up by
            // position.
            int index = 0;
            while (groupIterator.hasNext()) {
                int nextIndex = index + 1;
                StaffColumnViewModel column = groupIterator.next();
                Color2 pickedColor = KeyboardUtil.pickColor(column.noteViewModels, scoreRenderConfig);
                // The stem start note is the highest note by diatonic position for down stems and
                // the lowest for up stems; the end note below is the opposite extreme.
                Iterator<NoteViewModel> startIterator = column.noteViewModels.iterator();
                NoteViewModel stemStartNote = null;
                if (startIterator.hasNext()) {
                    stemStartNote = startIterator.next();
                    if (startIterator.hasNext()) {
                        int bestPosition = PitchKt.diatonicPosition(stemStartNote.note);
                        do {
                            NoteViewModel candidate = startIterator.next();
                            int position = PitchKt.diatonicPosition(candidate.note);
                            if (stemDirection == 1 ? bestPosition < position : bestPosition > position) {
                                bestPosition = position;
                                stemStartNote = candidate;
                            }
                        } while (startIterator.hasNext());
                    }
                }
                if (stemStartNote == null) {
                    throw new IllegalArgumentException();
                }
                Iterator<NoteViewModel> endIterator = column.noteViewModels.iterator();
                NoteViewModel stemEndNote = null;
                if (endIterator.hasNext()) {
                    stemEndNote = endIterator.next();
                    if (endIterator.hasNext()) {
                        int bestPosition = PitchKt.diatonicPosition(stemEndNote.note);
                        do {
                            NoteViewModel candidate = endIterator.next();
                            int position = PitchKt.diatonicPosition(candidate.note);
                            if (stemDirection == 1 ? bestPosition > position : bestPosition < position) {
                                bestPosition = position;
                                stemEndNote = candidate;
                            }
                        } while (endIterator.hasNext());
                    }
                }
                if (stemEndNote == null) {
                    throw new IllegalArgumentException();
                }
                // Uses the same x formula as the single-chord branch, so beamed and unbeamed stems
                // line up at the same offset from the column.
                float stemX = column.x + 30.0f
                        - (ScoreHelper.isZeroLength(column.chord) ? 11.333333f : 17.0f) * 1.5f * direction - 2.5f;
                float startNoteY = stemStartNote.offset.y;
                NoteHeadKind_237_238 noteHeadKind = stemStartNote.note.getNoteHeadKind();
                float stemStartY = StemAnchor.stemStartY(startNoteY, noteHeadKind, stemDirection);
                // The stem is appended to the column's existing list rather than replacing it; for
                // the first column, this list also collects the group's beams.
                ArrayList<ColoredBarElement> stems = column.beams;
                float columnStemEndY = stemEndY - slantOffset;
                stems.add(new ColoredBarElement(stemX, stemStartY, stemX, columnStemEndY, pickedColor, 5.0f));
                column.ties = TremoloRenderer.createTremoloGlyphs(column.chord, stemEndNote, columnStemEndY, stemX, pickedColor);
                int columnLineCount = column.chord.getDuration().getDurationUnit().getLineCount();
                for (int line = 1; line <= columnLineCount; line++) {
                    // Since direction × direction is 1, the beamY computed below reduces to
                    // columnStemEndY - ((line - 1) × 42 + 11.75) × direction. The first beam
                    // therefore sits 11.75 units in from the stem end toward the notes, and each
                    // further line moves another 42 units.
                    float beamOffset = direction * slantOffset + ((line - 1) * 42.0f + 12.75f - 1.0f);
                    if (index < columnGroup.size() - 1) {
                        StaffColumnViewModel nextColumn = columnGroup.get(nextIndex);
                        float beamLength;
                        float beamRise;
                        // If the next column also has this line, a full beam spans the column
                        // width. Its rise equals the drop in slantOffset, so it ends at the next
                        // column's beam y. Otherwise a stub at most 50 long is drawn with its rise
                        // scaled down. Example: width 200 and spacing 100 give length 50 and rise
                        // 100 × 0.12 / 4 = 3.
                        if (nextColumn.chord.getDuration().getDurationUnit().getLineCount() >= line) {
                            beamLength = column.width;
                            beamRise = (nextColumn.x - column.x) * slopeFactor * 0.12f;
                        } else {
                            beamLength = Math.min(50.0f, column.width / 2.0f);
                            beamRise = (nextColumn.x - column.x) * slopeFactor * 0.12f / (column.width / beamLength);
                        }
                        // No rightward stub is drawn when the previous chord is no longer than
                        // this one and the next column lacks this line. The first column never
                        // skips.
                        boolean skipBeam = index > 0
                                && DurationUtilsKt.totalLength(columnGroup.get(index - 1).chord.getDuration())
                                        .compareTo(DurationUtilsKt.totalLength(column.chord.getDuration())) <= 0
                                && nextColumn.chord.getDuration().getDurationUnit().getLineCount() < line;
                        if (!skipBeam) {
                            ArrayList<ColoredBarElement> groupBeams = firstColumn.beams;
                            float beamY = stemEndY - beamOffset * direction;
                            groupBeams.add(new ColoredBarElement(stemX, beamY, stemX + beamLength, beamY + beamRise, pickedColor, 15.0f));
                        }
                    }
                    // The last column closes the group with a segment ending at its own stem. The
                    // segment is the previous column's full width when the previous chord is no
                    // longer than this one, and a stub otherwise.
                    if (index == columnGroup.size() - 1) {
                        StaffColumnViewModel previousColumn = columnGroup.get(index - 1);
                        float beamLength;
                        float beamRise;
                        if (DurationUtilsKt.totalLength(previousColumn.chord.getDuration())
                                .compareTo(DurationUtilsKt.totalLength(column.chord.getDuration())) <= 0) {
                            beamLength = previousColumn.width;
                            beamRise = (column.x - previousColumn.x) * slopeFactor * 0.12f;
                        } else {
                            beamLength = Math.min(50.0f, previousColumn.width / 2.0f);
                            beamRise = (column.x - previousColumn.x) * slopeFactor * 0.12f / (previousColumn.width / beamLength);
                        }
                        ArrayList<ColoredBarElement> groupBeams = firstColumn.beams;
                        float beamY = stemEndY - beamOffset * direction;
                        groupBeams.add(new ColoredBarElement(stemX - beamLength, beamY - beamRise, stemX, beamY, pickedColor, 15.0f));
                    }
                }
                // Moves the slant by the rise to the next column, so the next stem end is lower or
                // higher by the same amount the beam rose.
                if (index < columnGroup.size() - 1) {
                    slantOffset -= (columnGroup.get(nextIndex).x - column.x) * slopeFactor * 0.12f;
                }
                index = nextIndex;
            }
            // Every column in the group gets the same lineIndex, the opposite sign of the shared
            // stem direction.
            for (StaffColumnViewModel column : columnGroup) {
                column.lineIndex = stemDirection * -1;
            }
        }
    }
}
