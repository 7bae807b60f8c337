/*
 * Turns an index chosen from a list of three playback kinds into a chord symbol playback kind and
 * stores it in the shared settings. It then refreshes the settings page.
 */
package app.settings.playback;

import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;

import app.core2.ChordHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackKindAction extends Lambda implements Function1 {

  public final ChordSymbolsSettingsFragment fragment;

  public PlaybackKindAction(ChordSymbolsSettingsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // For example, 0 selects FULL_CHORD and 2 selects ALBERTI. Any other index throws before
    // anything is stored.
    int which = ((Number) obj).intValue();
    switch (which) {
      case 0: {
          ChordHelper.getChordSymbolPlayback2().setPlaybackKind(ChordSymbolPlaybackKind_385_386_387.FULL_CHORD);
        break;
      }
      case 1: {
          ChordHelper.getChordSymbolPlayback2().setPlaybackKind(ChordSymbolPlaybackKind_385_386_387.ARPEGGIO);
        break;
      }
      case 2: {
          ChordHelper.getChordSymbolPlayback2().setPlaybackKind(ChordSymbolPlaybackKind_385_386_387.ALBERTI);
        break;
      }
      default:
        throw new IllegalArgumentException();
    }
      // updateViews is needed here rather than updateEnabledStates alone, because the kind changes
      // both the type subtitle and whether the duration and sustain controls are enabled.
      this.fragment.updateViews();
    return Unit.INSTANCE;
  }
}
