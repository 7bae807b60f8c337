/*
 * Turns an index chosen from a list of four broken chord note durations into a duration value and
 * stores it in the shared chord symbol playback settings. It then refreshes the settings page so
 * the shown subtitle matches the stored value.
 */
package app.settings.playback;

import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;

import app.core2.ChordHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrokenChordNoteDurationAction extends Lambda implements Function1 {
  public final ChordSymbolsSettingsFragment fragment;

  public BrokenChordNoteDurationAction(ChordSymbolsSettingsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The index arrives boxed as a Number. For example, 1 selects EIGHTH_NOTE and 3 selects
    // THIRTY_SECOND_NOTE.
    int which = ((Number) obj).intValue();
    switch (which) {
      case 0: {
        ChordHelper.getChordSymbolPlayback2().setBrokenChordNoteDuration(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.QUARTER_NOTE);
        break;
      }
      case 1: {
        ChordHelper.getChordSymbolPlayback2().setBrokenChordNoteDuration(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE);
        break;
      }
      case 2: {
        ChordHelper.getChordSymbolPlayback2().setBrokenChordNoteDuration(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.SIXTEENTH_NOTE);
        break;
      }
      case 3: {
        ChordHelper.getChordSymbolPlayback2().setBrokenChordNoteDuration(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.THIRTY_SECOND_NOTE);
        break;
      }
      default:
        // Any index outside 0 to 3 throws before anything is stored or refreshed.
        throw new IllegalArgumentException();
    }
    // updateViews rereads the stored setting, so the subtitle reflects the value just written.
    this.fragment.updateViews();
    return Unit.INSTANCE;
  }
}
