/*
 * Shows the top-level playback settings page. Each item displays a subtitle built from the current
 * settings. Chord symbol values come from ChordHelper, while reverb and tuning come from the
 * current project's playback. onCreateView caches the items, attaches handlers, sets the tuning
 * selector range and value, and calls updateSubtitles. The inline switch handler writes the play
 * chord symbols flag and rebuilds the subtitles. On pause, the pieces are saved.
 */
package app.settings.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.PlaybackKind_110;
import com.prisadex.talvavik.model.ReverbKind_289_290_291;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemView;
import com.prisadex.talvavik.ui.dialog.settings.SettingsItemViewMultiPageWithSwitch;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import click.ButtonClickListener;
import app.core2.ChordHelper;
import repository.PieceRepository;
import app.project.state.ProjectHistory;
import app.ui.handlers.ToolbarClickHandler;
import app.ui.listeners.ViewClickHandler;
import app.settings.BaseFragment;
import app.widget.NumberSelector;

public final class PlaybackSettingsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public SettingsItemViewMultiPageWithSwitch playChordSymbolsSettingsItem;
    public SettingsItemView reverbSettingsItem;
    public NumberSelectorView tuningNumberSelector;
    public SettingsItemView playbackSettingsItem;

    /**
     * Builds three subtitles. The chord symbol subtitle is "Off" when disabled. Otherwise it is
     * "On, " plus the kind, plus ", " and the duration for broken chord kinds. ARPEGGIO with
     * EIGHTH_NOTE gives "On, Arpeggios, Eighth note", and FULL_CHORD gives "On, Full chord".
     */
    public final void updateSubtitles() {
        String subtitle;
        ChordSymbolPlayback_385_386_387 chordSymbolPlayback = ChordHelper.getChordSymbolPlayback2();
        if (chordSymbolPlayback.getPlayChordSymbols()) {
            // The label starts as "Full chord", so the FULL_CHORD case only needs to break.
            String playbackKindText = "Full chord";
            switch (chordSymbolPlayback.getPlaybackKind()) {
                case FULL_CHORD:
                    break;
                case ARPEGGIO:
                    playbackKindText = "Arpeggios";
                    break;
                case ALBERTI:
                    playbackKindText = "Alberti";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The text stays empty for FULL_CHORD, so no trailing comma is appended.
            String durationText = "";
            if (chordSymbolPlayback.getPlaybackKind() != ChordSymbolPlaybackKind_385_386_387.FULL_CHORD) {
                StringBuilder durationBuilder = new StringBuilder(", ");

                switch (chordSymbolPlayback.getBrokenChordNoteDuration()) {
                    case QUARTER_NOTE:
                        durationText = "Quarter note";
                        break;
                    case EIGHTH_NOTE:
                        durationText = "Eighth note";
                        break;
                    case SIXTEENTH_NOTE:
                        durationText = "Sixteenth note";
                        break;
                    case THIRTY_SECOND_NOTE:
                        durationText = "Thirty second note";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                durationBuilder.append(durationText);
                durationText = durationBuilder.toString();
            }

            StringBuilder sb = new StringBuilder("On, ");
            sb.append(playbackKindText);
            sb.append(durationText);
            subtitle = sb.toString();
        } else {
            subtitle = "Off";
        }
          this.playChordSymbolsSettingsItem.setSubtitle(subtitle);

        // Reverb is read from the current project's playback rather than from ChordHelper, so its
        // subtitle reflects whichever project is current.
        ReverbKind_289_290_291 reverbKind = ProjectHistory.getCurrentProject().getPlayback().getReverbKind();
        String reverbSubtitle = null;
        switch (reverbKind) {
            case NONE:
                reverbSubtitle = "None";
                break;
            case SMALL_ROOM:
                reverbSubtitle = "Small room";
                break;
            case MEDIUM_ROOM:
                reverbSubtitle = "Medium room";
                break;
            case HALL:
                reverbSubtitle = "Hall";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.reverbSettingsItem.setSubtitle(reverbSubtitle);

        String playbackSettingsSubtitle = null;
        // The playback start mode has two cases, and each maps to one sentence.
        PlaybackKind_110 playbackKind = ChordHelper.getPlaybackKind2();
        switch (playbackKind) {
            case FROM_LINE_START:
                playbackSettingsSubtitle = "Play from beginning of the line";
                break;
            case FROM_SCORE_START:
                playbackSettingsSubtitle = "Play from beginning of the score";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.playbackSettingsItem.setSubtitle(playbackSettingsSubtitle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_settings_playback, viewGroup, false);
        View playChordSymbolsView = view.findViewById(R.id.settings_playback_play_chord_symbols);
        this.playChordSymbolsSettingsItem = (SettingsItemViewMultiPageWithSwitch) playChordSymbolsView;
        View reverbSettingsItemView = view.findViewById(R.id.settings_playback_reverb);
        this.reverbSettingsItem = (SettingsItemView) reverbSettingsItemView;
        View tuningView = view.findViewById(R.id.settings_playback_tuning_number_selector);
        this.tuningNumberSelector = (NumberSelectorView) tuningView;
        View playbackView = view.findViewById(R.id.settings_playback_playback);
        this.playbackSettingsItem = (SettingsItemView) playbackView;

        this.playChordSymbolsSettingsItem.setChecked(ChordHelper.getChordSymbolPlayback2().getPlayChordSymbols());

        View playChordSymbolsItem = this.playChordSymbolsSettingsItem;
        playChordSymbolsItem.setOnClickListener(new ButtonClickListener(5, this));

        // The switch writes the setting and rebuilds only the subtitles. It returns Unit.INSTANCE
        // because the listener is a Kotlin function type.
        this.playChordSymbolsSettingsItem.setOnCheckChangedListener(value -> {
            boolean newValue = ((Boolean) value).booleanValue();
            ChordHelper.getChordSymbolPlayback2().setPlayChordSymbols(newValue);
            updateSubtitles();
            return Unit.INSTANCE;
        });

        View reverbSettingsView = this.reverbSettingsItem;
        reverbSettingsView.setOnClickListener(new ToolbarClickHandler(5, this));

        NumberSelector numberSelector = this.tuningNumberSelector;
        // The selector is limited to values from 428 to 452.
        numberSelector.setValueChangedAction(TuningValueChangedAction.INSTANCE);
        numberSelector.setMaxValue(452);
        numberSelector.setMinValue(428);

        // The starting value is loaded from the current project's playback after the range limits
        // have been set.
        this.tuningNumberSelector.setValue(ProjectHistory.getCurrentProject().getPlayback().getTuning());

        this.playbackSettingsItem.setOnClickListener(new ViewClickHandler(6, this));

        // Subtitles are filled once here, after all items have been cached.
        updateSubtitles();
        return view;
    }

    @Override
    public final void onPause() {
        // Base handling runs first, then settings are persisted with the saved pieces.
        super.onPause();
        PieceRepository.savePieces();
    }

}
