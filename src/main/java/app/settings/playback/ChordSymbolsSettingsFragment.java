/*
 * Builds the chord symbol playback settings page on top of the shared object returned by
 * ChordHelper.getChordSymbolPlayback2(). onCreateView inflates the layout, caches the widgets in
 * fields, wires the click and switch handlers, and fills the instrument spinner in
 * Instrument_31.values() order. updateViews copies the stored switch states and the kind and
 * duration labels into the widgets, then calls updateEnabledStates, which disables the controls
 * that have no effect under the current settings. PlaybackKindAction,
 * BrokenChordNoteDurationAction and PlayChordSymbolsSwitchListener write a setting and then call
 * back into these two methods. The widget fields stay null until onCreateView has run, so both
 * refresh methods must only be called after it.
 */
package app.settings.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import appcontext.AppContext;
import app.core2.ChordHelper;
import app.core2.MusicUtils;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.handlers.ViewClickListener;
import app.ui.listeners.ToolbarClickListener;
import app.settings.BaseFragment;

/**
 * Settings page for chord symbol playback. Switches and list actions write straight into
 * ChordHelper.getChordSymbolPlayback2(); the instrument spinner is written only in z().
 */
public final class ChordSymbolsSettingsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
  /**
   * The widget fields are assigned only in onCreateView.
   */
  public View backButton;

  public SwitchMaterial playChordSymbolsSwitch;
  public TextView playbackInstrumentText;
  public AppCompatSpinner playbackInstrumentSpinner;
  public SettingsItemView playbackTypeSettingsItem;
  public SettingsItemView brokenChordNoteDurationSettingsItem;
  public SwitchMaterial useSustainPedalSwitch;

  /**
   * Reads every value fresh from the shared playback settings instead of caching it, so it can be
   * called after any setting changes.
   */
  public final void updateViews() {
    final ChordSymbolsSettingsFragment fragment = this;
    SwitchMaterial playChordSymbolsSwitch = fragment.playChordSymbolsSwitch;
    // The checked-change listener is attached before the first call to this method. If the stored
    // value differs from the switch, the listener fires and writes the same value back.
    playChordSymbolsSwitch.setChecked(ChordHelper.getChordSymbolPlayback2().getPlayChordSymbols());
    SwitchMaterial useSustainPedalSwitch = fragment.useSustainPedalSwitch;
    useSustainPedalSwitch.setChecked(ChordHelper.getChordSymbolPlayback2().getUseSustainPedal());

    String playbackTypeText;
    // Each playback kind maps to one label. A kind that is not listed throws
    // NoWhenBranchMatchedException instead of leaving the subtitle stale.
    switch (ChordHelper.getChordSymbolPlayback2().getPlaybackKind()) {
      case FULL_CHORD:
        playbackTypeText = "Full chord";
        break;
      case ARPEGGIO:
        playbackTypeText = "Arpeggios";
        break;
      case ALBERTI:
        playbackTypeText = "Alberti";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    SettingsItemView playbackTypeSettingsItem1 = fragment.playbackTypeSettingsItem;
    playbackTypeSettingsItem1.setSubtitle(playbackTypeText);

    String brokenChordNoteDurationText;
    switch (ChordHelper.getChordSymbolPlayback2().getBrokenChordNoteDuration()) {
      case QUARTER_NOTE:
        brokenChordNoteDurationText = "Quarter note";
        break;
      case EIGHTH_NOTE:
        brokenChordNoteDurationText = "Eighth note";
        break;
      case SIXTEENTH_NOTE:
        brokenChordNoteDurationText = "Sixteenth note";
        break;
      case THIRTY_SECOND_NOTE:
        brokenChordNoteDurationText = "Thirty second note";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    SettingsItemView brokenChordNoteDurationSettingsItem1 = fragment.brokenChordNoteDurationSettingsItem;
    brokenChordNoteDurationSettingsItem1.setSubtitle(brokenChordNoteDurationText);

    // Enabled states depend on the same settings, so they are recomputed after the labels.
    fragment.updateEnabledStates();
  }

  /**
   * The instrument, type and switch controls follow the play chord symbols flag directly. The
   * duration item and the sustain pedal switch also require a broken chord kind.
   */
  public final void updateEnabledStates() {
    boolean playChordSymbols = ChordHelper.getChordSymbolPlayback2().getPlayChordSymbols();

    TextView playbackInstrumentText = this.playbackInstrumentText;
    playbackInstrumentText.setEnabled(playChordSymbols);

    AppCompatSpinner playbackInstrumentSpinner = this.playbackInstrumentSpinner;
    playbackInstrumentSpinner.setEnabled(playChordSymbols);

    View playbackTypeSettingsItem = this.playbackTypeSettingsItem;
    playbackTypeSettingsItem.setEnabled(playChordSymbols);

    // Note duration and sustain pedal only apply to broken chord playback
    boolean brokenChordNoteDurationEnabled = false;
    // With chord symbols off, the flag stays false whatever the kind is. With the setting on,
    // ALBERTI enables both the duration item and the sustain switch, while FULL_CHORD disables
    // them.
    if (playChordSymbols) {
      ChordSymbolPlaybackKind_385_386_387 playbackKind = ChordHelper.getChordSymbolPlayback2().getPlaybackKind();
      switch (playbackKind) {
        case FULL_CHORD:
          brokenChordNoteDurationEnabled = false;
          break;
        case ARPEGGIO:
        case ALBERTI:
          brokenChordNoteDurationEnabled = true;
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    View brokenChordNoteDurationSettingsItem = this.brokenChordNoteDurationSettingsItem;
    brokenChordNoteDurationSettingsItem.setEnabled(brokenChordNoteDurationEnabled);

    View useSustainPedalSwitch = this.useSustainPedalSwitch;
    useSustainPedalSwitch.setEnabled(brokenChordNoteDurationEnabled);
  }

  @Override
  public final void onPause() {
      super.onPause();
      // The chosen instrument is stored only here. The spinner position indexes values() directly
      // because the list was built in that order, so position 2 stores values()[2].
      ChordHelper.getChordSymbolPlayback2().setPlaybackInstrument(Instrument_31.values()[playbackInstrumentSpinner.getSelectedItemPosition()]);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings_play_chord_symbols, container, false);

    final ChordSymbolsSettingsFragment fragment = this;

    View backButton = view.findViewById(R.id.settings_play_chord_symbols_back_button);
    fragment.backButton = backButton;

    View playChordSymbolsSwitch = view.findViewById(R.id.settings_play_chord_symbols_play_chord_symbols_switch);
    fragment.playChordSymbolsSwitch = (SwitchMaterial) playChordSymbolsSwitch;

    View playbackInstrumentText = view.findViewById(R.id.settings_play_chord_symbols_playback_instrument_text);
    fragment.playbackInstrumentText = (TextView) playbackInstrumentText;

    View playbackInstrumentSpinner = view.findViewById(R.id.settings_play_chord_symbols_playback_instrument_spinner);
    fragment.playbackInstrumentSpinner = (AppCompatSpinner) playbackInstrumentSpinner;

    View playbackTypeSettingsItem = view.findViewById(R.id.settings_play_chord_symbols_playback_type);
    fragment.playbackTypeSettingsItem = (SettingsItemView) playbackTypeSettingsItem;

    View brokenChordNoteDurationSettingsItem = view.findViewById(R.id.settings_play_chord_symbols_playback_broken_chord_note_duration);
    fragment.brokenChordNoteDurationSettingsItem = (SettingsItemView) brokenChordNoteDurationSettingsItem;

    View useSustainPedalSwitch = view.findViewById(R.id.settings_play_chord_symbols_use_sustain_pedal_switch);
    fragment.useSustainPedalSwitch = (SwitchMaterial) useSustainPedalSwitch;

    // Each control gets its handler only after every field has been assigned, so a handler never
    // sees a null widget.
    fragment.backButton.setOnClickListener(new ViewClickDispatcher(5, this));
    fragment.playChordSymbolsSwitch.setOnCheckedChangeListener(new PlayChordSymbolsSwitchListener(fragment));

    AppCompatSpinner playbackInstrumentSpinnerView = fragment.playbackInstrumentSpinner;
    MusicUtils.disableSpinnerPopupFocus(playbackInstrumentSpinnerView);
    MainActivity activity = AppContext.getMainActivity();
    // List order must stay values() order; both the initial selection and onPause() rely on it.
    Instrument_31[] instruments = Instrument_31.values();
    ArrayList<String> instrumentNames = new ArrayList<>(instruments.length);
    for (Instrument_31 instrument : instruments) {
      instrumentNames.add(instrument.getInstrumentName());
    }
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
        activity,
        R.layout.layout_spinner_item,
        instrumentNames);
    fragment.playbackInstrumentSpinner.setAdapter(adapter);

    AppCompatSpinner spinnerView = fragment.playbackInstrumentSpinner;
    // The stored instrument's ordinal selects its row, which is valid because the adapter list
    // follows values() order.
    spinnerView.setSelection(ChordHelper.getChordSymbolPlayback2().getPlaybackInstrument().ordinal());

    SettingsItemView playbackTypeItemView = fragment.playbackTypeSettingsItem;
    playbackTypeItemView.setOnClickListener(new ViewClickListener(4, this));
    SettingsItemView noteDurationItemView = fragment.brokenChordNoteDurationSettingsItem;
    noteDurationItemView.setOnClickListener(new ToolbarClickListener(6, this));
    SwitchMaterial useSustainPedalSwitchView = fragment.useSustainPedalSwitch;
    // This listener needs no fragment reference, because no other control depends on the sustain
    // pedal setting.
    useSustainPedalSwitchView.setOnCheckedChangeListener(new UseSustainPedalSwitchListener());

    fragment.updateEnabledStates();
    // The first fill of switches, subtitles and enabled states happens once all handlers are
    // attached.
    fragment.updateViews();

    return view;
  }
}
