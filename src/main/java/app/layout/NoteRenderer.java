/*
 * Turns a span of musical time into rest symbols for one note layer. drawNoteSymbols draws one
 * duration unit per call and then recurses on what is left, narrowing the horizontal span in
 * proportion. Whole and half units become filled rectangles, and the others become positioned rest
 * drawables. getNoteOffset gives the default vertical offset per layer. When the staccato flag is
 * set, the offset comes instead from the average pitch position of the nearest non-rest chords,
 * which getChordCenter computes.
 */
package app.layout;

import address.ChordAddress;

import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.events.Color2;
import app.events.FloatQuad;
import app.math.Fraction;
import app.media.AppStore;
import app.score.layout.ScoreHelper;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.NoteLayer;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.MusicObjectModelsKt;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class NoteRenderer {

	/**
	 * Layer 1 gives 62 for a whole value, 89 for a half value and 100 otherwise. Layer 2 always
	 * gives 200. Any other layer index ends in NoWhenBranchMatchedException.
	 */
	public static float getNoteOffset(ChordAddress chordAddress, Fraction durationValue) {
		switch (chordAddress.layerAddress.layerIndex) {
			case LAYER_1: {
				var noteOffset = 0F;
				if (Intrinsics.areEqual(durationValue, DurationUnit_54.WHOLE.getValue())) {
					noteOffset += 31 * 2;
				} else if (Intrinsics.areEqual(durationValue, DurationUnit_54.HALF.getValue())) {
					noteOffset += 89;
				} else {
					noteOffset += 100;
				}
				return noteOffset;
			}
			case LAYER_2: {
				return 200F;
			}
		}
		throw new NoWhenBranchMatchedException();
	}

	public final NotePositions notePositions = new NotePositions();

	/**
	 * Splits the remaining duration into the largest fitting units and adds a symbol for each.
	 */
	public final void drawNoteSymbols(NoteLayer noteLayer, Fraction remainingDuration, float noteX, float noteWidth,
									  float noteStaffY, ChordAddress noteArrayIndex, boolean isStaccato,
									  Color2 foregroundColor, SheetMusic_499_500_501 sheetMusic) {
		// The first unit in this order whose value does not exceed the remaining duration is
		// drawn, and then the method recurses and returns. If no unit fits, nothing is added and
		// the recursion stops.
		for (DurationUnit_54 durationUnit : MusicObjectModelsKt.getDurationUnitValues()) {
			// The grace-chord unit is never used to fill a span.
			if (durationUnit == DurationUnit_54.EIGHTH_GRACE_CHORD) {
				continue;
			}
			var durationValue = durationUnit.getValue();
			if (remainingDuration.compareTo(durationValue) < 0) {
				continue;
			}

			switch (durationUnit) {
				case WHOLE: {
					noteLayer.rectangles.add(new FloatQuad<>(noteX - 31, noteStaffY + 50, noteX + 31, noteStaffY + 50 + 29));
					break;
				}
				case HALF: {
					noteLayer.rectangles.add(new FloatQuad<>(noteX - 31, noteStaffY + 100 - 23, noteX + 31, noteStaffY + 100));
					break;
				}
				default: {
					var targetCollection = noteLayer.drawables;
					var handle = AppContainer.drawables;
					// AppContainer.drawables must be set before rendering, or Kotlin's
					// uninitialized-property exception is thrown.
					if (handle == null) {
						Intrinsics.throwUninitializedPropertyAccessException("drawables");
						throw null;
					}
					var drawable = switch (durationUnit) {
						case QUARTER -> handle.restQuarter();
						case EIGHTH -> handle.restEighth();
						case SIXTEENTH -> handle.restSixteenth();
						case THIRTY_SECOND -> handle.restThirtySecond();
						// The outer switch takes whole and half units, so they never get here. Any
						// unit not listed gets the sixty-fourth rest glyph.
						case HALF -> throw new IllegalArgumentException("Error");
						case WHOLE -> throw new IllegalArgumentException("Error");
						case SIXTY_FOURTH -> handle.restSixtyFourth();
						default -> handle.restSixtyFourth();
					};

					var fNoteOffset = getNoteOffset(noteArrayIndex, durationValue);
					if (isStaccato) {
						var layer = AppStore.getLayerAt(sheetMusic, noteArrayIndex.layerAddress);
						if (layer == null) {
							throw new IllegalArgumentException("Error");
						}
						var bar = AppStore.getBarAt(noteArrayIndex.layerAddress.barAddress, sheetMusic);
						if (bar == null) {
							throw new IllegalArgumentException("Error");
						}
						var clef = bar.getClef();

						// Scans backward from the previous chord and stops at the first chord that
						// is not a rest. The forward scan below does the same toward the end of
						// the layer.
						Chord_499_500_501 previousChord = null;
						for (var i = noteArrayIndex.chordIndex - 1; i > -1; i--) {
							if (!ScoreHelper.isRest((Chord_499_500_501) ModelUtils.chordAt(layer, i, "layer.chords[index]"))) {
								previousChord = layer.getChords().get(i);
								break;
							}
						}

						Chord_499_500_501 nextChord = null;
						for (var i = noteArrayIndex.chordIndex + 1; i < layer.getChords().size(); i++) {
							if (!ScoreHelper.isRest((Chord_499_500_501) ModelUtils.chordAt(layer, i, "layer.chords[index]"))) {
								nextChord = layer.getChords().get(i);
								break;
							}
						}

						// With no pitched neighbour on either side, the default offset from
						// getNoteOffset stays. With only one neighbour, that chord stands in for
						// both, so the midpoint is its own center.
						if (previousChord == null && nextChord == null) {
							// NOTE: do nothing
						} else {
							if (previousChord == null) {
								previousChord = nextChord;
							} else if (nextChord == null) {
								nextChord = previousChord;
							}
							Intrinsics.checkNotNull(previousChord);
							var previousChordCenter = getChordCenter(previousChord, clef);
							Intrinsics.checkNotNull(nextChord);
							var nextChordCenter = getChordCenter(nextChord, clef);
							var middleChordCenter = (previousChordCenter + nextChordCenter) / 2;
							var stemUp = switch (noteArrayIndex.layerAddress.layerIndex) {
								case LAYER_2 -> 1;
								case LAYER_1 -> -1;
							};
							// Example: neighbour centers 120 and 160 give a midpoint of 140, so
							// layer 1 gets 90 and layer 2 gets 190.
							fNoteOffset = middleChordCenter + stemUp * 50F;
						}
					}

					var noteY = noteStaffY + fNoteOffset;
					var drawableFromX = noteX - 60F;
					// The box runs from 60 left of noteX to just over 140 right of it. It extends
					// 108 above and below noteY, or 93.333336 when the value equals a whole or
					// half.
					var drawableToX = noteX + 140.00002F;
					var drawableFromY = noteY - (Intrinsics.areEqual(durationValue, DurationUnit_54.WHOLE.getValue()) || Intrinsics.areEqual(durationValue, DurationUnit_54.HALF.getValue()) ? 93.333336F : 108);
					var drawableToY = noteY + (Intrinsics.areEqual(durationValue, DurationUnit_54.WHOLE.getValue()) || Intrinsics.areEqual(durationValue, DurationUnit_54.HALF.getValue()) ? 93.333336F : 108);
					var drawableViewModel = new DrawableViewModel(drawable, drawableFromX, drawableFromY, drawableToX, drawableToY, foregroundColor);
					targetCollection.add(drawableViewModel);
					break;
				}
			}
			// The span shrinks by the share the drawn unit took of the old duration. Example:
			// remaining 3/4, unit 1/2 and width 300 give a scale of 2/3. The next symbol then
			// starts 200 to the right, with width 100 and 1/4 remaining.
			var newRemainingDuration = TalvaVikHelpers.subtractFraction(remainingDuration, durationValue);
			var durationScale = TalvaVikHelpers.divideFraction(durationValue, remainingDuration);
			var newNoteX = noteX + (TalvaVikHelpers.toFloat(durationScale) * noteWidth);
			var newNoteWidth = noteWidth * TalvaVikHelpers.toFloat(TalvaVikHelpers.subtractFraction(Fraction.ONE, durationScale));
			this.drawNoteSymbols(noteLayer, newRemainingDuration, newNoteX, newNoteWidth, noteStaffY, noteArrayIndex, isStaccato, foregroundColor, sheetMusic);
			return;
		}
	}

	/**
	 * Returns the mean NotePositions.notePosition of the chord's notes under the clef, summed in
	 * double. Positions 10 and 20 give 15, and an empty chord throws IllegalArgumentException.
	 */
	public final float getChordCenter(Chord_499_500_501 chord, Clef_167 clef) {
		var sum = 0.0;

        if (chord.getNotes().isEmpty()) {
            throw new IllegalArgumentException("Error");
        }

        for (Note_370_371_372 note : chord.getNotes()) {
			sum += NotePositions.notePosition(note, clef);
		}
		return (float) (sum / chord.getNotes().size());
	}
}
