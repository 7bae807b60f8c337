/*
 * Builds the view models for a tempo marking: a note glyph for the beat unit, the tempo words, and
 * an "= value" label. createTempoDrawables and createTempoTexts take the same flags and position
 * and measure the tempo text the same way. When words are shown, the glyph and the label therefore
 * shift right together. All items sit at fixed negative y values relative to
 * positionFromLeftLocal.
 */
package app.layout;

import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.events.Color2;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.TextViewModel;

import com.prisadex.talvavik.model.TempoDefinition_457_458_459;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TempoRenderer {
	/**
	 * The glyph is picked before the flags are checked, so an unlisted duration unit throws
	 * NoWhenBranchMatchedException even when no note is shown. Every listed unit throws if
	 * AppContainer.drawables is unset.
	 */
	public static ArrayList createTempoDrawables(boolean showNote, boolean showText, String tempoText, TempoDefinition_457_458_459 tempoDefinition, float positionFromLeftLocal, Color2 sheetMusicForegroundColor) {
		Intrinsics.checkNotNullParameter(tempoText, "tempoText");
		Intrinsics.checkNotNullParameter(tempoDefinition, "tempoDefinition");
		Intrinsics.checkNotNullParameter(sheetMusicForegroundColor, "sheetMusicForegroundColor");
		var handle = AppContainer.drawables;
		var o = switch (tempoDefinition.getDurationUnit()) {
			case WHOLE_DOTTED -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.wholeNoteDotted();
			}
			case WHOLE -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.wholeNote();
			}
			case HALF_DOTTED -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.halfNoteDotted();
			}
			case HALF -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.halfNote();
			}
			case QUARTER_DOTTED -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.quarterNoteDotted();
			}
			case QUARTER -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.quarterNote();
			}
			case EIGHTH_DOTTED -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.eighthNoteDotted();
			}
			case EIGHTH -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.eighthNote();
			}
			case EIGHTH_GRACE_CHORD -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.eighthNoteAlternate();
			}
			case SIXTEENTH_DOTTED -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.sixteenthNoteDotted();
			}
			case SIXTEENTH -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.sixteenthNote();
			}
			case THIRTY_SECOND_DOTTED -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.thirtySecondNoteDotted();
			}
			case THIRTY_SECOND -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.thirtySecondNote();
			}
			case SIXTY_FOURTH -> { if (handle == null) { Intrinsics.throwUninitializedPropertyAccessException("drawables"); throw null; } yield handle.sixtyFourthNote();
			}
			default -> throw new NoWhenBranchMatchedException();
		};
		// With the note alone, the glyph fills a 165-unit square from x+20 to x+185 and from y
		// -250 to -85. Text alone or neither flag gives an empty list.
		if (showNote && !showText) {
			return TalvaVikHelpers.newArrayListOf(new DrawableViewModel(o, positionFromLeftLocal + 20f, -250f, positionFromLeftLocal + 185f, -85f, sheetMusicForegroundColor));
		} else if (showNote && showText) {
			var textWidth = 0f;
			var handle2 = AppContainer.textMeasureHelper;
			if (handle2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("textMeasureHelper");
				throw null;
			}
			// The width is the tempo text measured at 100f plus a 50-unit gap. A 300-wide text
			// moves the glyph to x+370 through x+535.
			textWidth = handle2.measure(tempoText, 100f).width + 50f;
			return TalvaVikHelpers.newArrayListOf(new DrawableViewModel(o, positionFromLeftLocal + 20f + textWidth, -250f, positionFromLeftLocal + 185f + textWidth, -85f, sheetMusicForegroundColor));
		}
		return new ArrayList();
	}

	/**
	 * Returns at most two text models in the foreground colour, both on y -130. The tempo words go
	 * at x+70 with 100f, and the "= value" label goes at x+160 with 90f.
	 */
	public static ArrayList createTempoTexts(boolean showNote, boolean showText, String tempoText, TempoDefinition_457_458_459 tempoDefinition, float positionFromLeftLocal, Color2 sheetMusicForegroundColor) {
		Intrinsics.checkNotNullParameter(tempoText, "tempoText");
		Intrinsics.checkNotNullParameter(tempoDefinition, "tempoDefinition");
		Intrinsics.checkNotNullParameter(sheetMusicForegroundColor, "sheetMusicForegroundColor");
		// Note only gives just the label, words only gives just the words, both flags give both,
		// and neither gives an empty list.
		if (showNote && !showText) {
			return TalvaVikHelpers.newArrayListOf(new TextViewModel((new StringBuilder()).append("= ").append(tempoDefinition.getTempoValue()).toString(), positionFromLeftLocal + 160f, -130f, 90f, sheetMusicForegroundColor, 1));
		} else if (!showNote && showText) {
			return TalvaVikHelpers.newArrayListOf(new TextViewModel(tempoText, positionFromLeftLocal + 70f, -130f, 100f, sheetMusicForegroundColor, 1));
		} else if (showNote && showText) {
			var textModel = new TextViewModel(tempoText, positionFromLeftLocal + 70f, -130f, 100f, sheetMusicForegroundColor, 1);
			var textWidth = 0f;
			var handle = AppContainer.textMeasureHelper;
			if (handle == null) {
				Intrinsics.throwUninitializedPropertyAccessException("textMeasureHelper");
				throw null;
			}
			// Uses the same measure as createTempoDrawables, so a 300-wide text moves the label
			// from x+160 to x+510 and keeps it beside the shifted glyph.
			textWidth = handle.measure(tempoText, 100f).width + 50f;
			return TalvaVikHelpers.newArrayListOf(textModel, new TextViewModel((new StringBuilder()).append("= ").append(tempoDefinition.getTempoValue()).toString(), positionFromLeftLocal + 160f + textWidth, -130f, 90f, sheetMusicForegroundColor, 1));
		}
		return new ArrayList();
	}
}
