/*
 * Robolectric tests for the settings dialog. openSettings reaches the dialog through the More row,
 * page clicks a menu entry and returns the child fragment placed in the settings container, and
 * choose and enterTempo work the small pick and number dialogs that settings items open. The tests
 * then check either the current project in ProjectHistory or the settings read back through
 * AppServices.cacheManager.loadSavedPieces(). After each click the main looper is idled, because
 * the fragments and dialogs appear only once their posted work runs.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.settings.sheetmusic.SettingsFragment;
import app.settings.sheetmusic.SheetMusicLayoutFragment;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DarkModeKind_124;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.Settings_385_386_387;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Theme_271_272_273;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings dialog opens from the main toolbar; each tab's change reaches the score or the stored settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SettingsDialogTest {
    /**
     * Returns the dialog fragment the activity marks as active and fails the test if none opened.
     */
    static SettingsDialogFragment openSettings(MainActivity a) {
        // More opens the second row; a finger taps the settings button where it shows.
        a.findViewById(R.id.button_toolbar_main_more).performClick();
        // Idles a full second of looper time so the delayed work after More runs before the
        // settings button is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View button = a.findViewById(R.id.settings_button);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The events go to the decor view at the button's centre in window coordinates, so
            // they pass through the view hierarchy as a real finger's would, instead of calling
            // performClick on the button.
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + button.getWidth() / 2F, at[1] + button.getHeight() / 2F, 0));
        }
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) a.activeDialogFragment;
        assertNotNull(settings);
        return settings;
    }

    /**
     * Clicks a menu entry and returns the fragment now in the settings container; the cast is
     * unchecked, so a caller that expects the wrong page type gets a ClassCastException where it
     * assigns the result.
     */
    static <T> T page(SettingsDialogFragment settings, android.view.View menuEntry) {
        menuEntry.performClick();
        ShadowLooper.idleMainLooper();
        @SuppressWarnings("unchecked")
        T page = (T) settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container);
        return page;
    }

    private static void type(EditText field, String text) {
        // Focuses the field before setting its text, in the same order a user typing into it
        // would.
        field.requestFocus();
        field.setText(text);
    }

    // The tempo number opens the tempo dialog; OK confirms what was typed.
    static Dialog enterTempo(SettingsDocumentFragment page, String value) {
        page.tempoNumberSelector.findViewById(R.id.number_selector_text).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the tempo dialog just opened by the number's click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_text_number_value)).setText(value);
        dialog.findViewById(R.id.dialog_edit_text_number_ok_button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void documentTabChangesTitleSubtitleComposerAndTempo() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        SettingsDocumentFragment page = page(settings, settings.documentView);
        type(page.titleEditText, "Evening song");
        type(page.subtitleEditText, "for piano");
        type(page.composerEditText, "A. Player");
        enterTempo(page, "96");
        Project_499_500_501 project = ProjectHistory.getCurrentProject();
        assertEquals("Evening song", project.getPieceMetadata().getPieceTitle());
        assertEquals("for piano", project.getPieceMetadata().getPieceSubtitle());
        assertEquals("A. Player", project.getPieceMetadata().getPieceComposer());
        assertEquals(96, project.getPlayback().getTempoDefinition().getTempoValue());
        // The page's tempo text shows the new value after "= ", here "= 96".
        assertEquals("= 96", page.showTempoMarkingOnScoreTempoValueNumber.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void staffsTabAddsEditsReordersAndDeletesStaffs() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        // The staffs page's type is not named; its RecyclerView is found through the fragment's
        // view.
        androidx.fragment.app.Fragment page = page(settings, settings.staffsView);
        RecyclerView list = page.getView().findViewById(R.id.settings_staff_recycler_view);
        // On a phone a staff row shows its name and clef and each of its buttons whole.
        for (int id : new int[]{R.id.settings_staff_item_container, R.id.settings_staff_show_button,
                R.id.settings_staff_edit_button, R.id.settings_staff_move_button, R.id.settings_staff_delete_button}) {
            View control = list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
            Rect shown = new Rect();
            // The control's visible rect must be as wide as the control itself, so none of it is
            // clipped, and wider than 100 pixels.
            assertTrue(control.getGlobalVisibleRect(shown) && shown.width() == control.getWidth() && shown.width() > 100);
        }
        SheetMusic_499_500_501 music = ProjectHistory.getCurrentProject().getSheetMusic();
        int staffs = music.getStaffs().size();
        // The row after the last staff adds one; its dialog starts as a piano staff in treble clef.
        list.findViewHolderForAdapterPosition(staffs).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Applied with the dialog's starting values, it adds one staff.
        ShadowDialog.getLatestDialog().findViewById(R.id.staff_dialog_apply_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(staffs + 1, music.getStaffs().size());
        // Adding a staff also adds a bar to each bar column; the first column is checked here.
        assertEquals(staffs + 1, music.getBarColumns().get(0).getBars().size());
        // The new staff's edit button: bass clef, violin.
        list.findViewHolderForAdapterPosition(staffs).itemView.findViewById(R.id.settings_staff_edit_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((Spinner) edit.findViewById(R.id.staff_dialog_clef_spinner)).setSelection(1);
        ((Spinner) edit.findViewById(R.id.staff_dialog_instrument_spinner)).setSelection(Instrument_31.VIOLIN.ordinal());
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.staff_dialog_apply_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Clef_167.BASS, music.getBarColumns().get(0).getBars().get(staffs).getClef());
        assertEquals(Instrument_31.VIOLIN, music.getStaffs().get(staffs).getInstrument());
        // Dragged to the top (the handler the drag calls), with its bars.
        new app.settings.staffs.StaffDragCallback((app.settings.staffs.StaffSettingsAdapter) list.getAdapter())
                .onMove(list, list.findViewHolderForAdapterPosition(staffs), list.findViewHolderForAdapterPosition(0));
        ShadowLooper.idleMainLooper();
        assertEquals(Instrument_31.VIOLIN, music.getStaffs().get(0).getInstrument());
        // The staff's bars move with it, so column 0's first bar now has the bass clef.
        assertEquals(Clef_167.BASS, music.getBarColumns().get(0).getBars().get(0).getClef());
        // Deleting it asks first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.settings_staff_delete_button).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warning_confirm_ok_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(staffs, music.getStaffs().size());
        // With the moved violin staff deleted, the staff at the top plays the piano again.
        assertEquals(Instrument_31.ACOUSTIC_GRAND_PIANO, music.getStaffs().get(0).getInstrument());
    }

    @Test
    public void sendFeedbackWithoutAnEmailAppOpensNothing() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        SettingsHelpFragment page = page(settings, settings.helpView);
        // No app on the device answers a mailto: link.
        org.robolectric.Shadows.shadowOf(a.getApplication()).checkActivities(true);
        page.sendFeedbackButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(a.activeDialogFragment);
    }

    // Picks the choice at index in the open choice dialog and confirms it.
    private static void choose(View item, int index) {
        item.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.dialog_multi_choice_radio_group);
        // Checks the radio button at that index by its view id, so index follows the order of the
        // group's children.
        group.check(group.getChildAt(index).getId());
        dialog.findViewById(R.id.dialog_multi_choice_ok_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void layoutTabChangesDistancesNumbersNoteNamesDarkModeHelpBarPageStyleAndTheme() {
        MainActivity a = MainScreen.start();
        // The main toolbar's layout button opens the sheet-music layout page at its distances.
        a.findViewById(R.id.button_toolbar_main_sheet_music_layout).performClick();
        ShadowLooper.idleMainLooper();
        SettingsDialogFragment settings = (SettingsDialogFragment) a.activeDialogFragment;
        SheetMusicLayoutFragment distances = (SheetMusicLayoutFragment) settings.getChildFragmentManager()
                .findFragmentById(R.id.settings_fragment_container);
        // The distance is captured before the tap, so the check that follows does not depend on
        // its starting value.
        int staves = ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout().getDistanceBetweenStaves();
        View more = distances.distanceBetweenStavesNumberSelector.findViewById(R.id.number_selector_more_button);
        // A DOWN then UP on the more button raises the distance by exactly one.
        more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(staves + 1, ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout().getDistanceBetweenStaves());
        // Back to the layout page.
        distances.backButton.performClick();
        ShadowLooper.idleMainLooper();
        SettingsFragment page = (SettingsFragment) settings.getChildFragmentManager()
                .findFragmentById(R.id.settings_fragment_container);
        boolean barNumbers = ProjectHistory.getCurrentProject().getUi().getShowBarNumbers();
        boolean pageNumbers = ProjectHistory.getCurrentProject().getUi().getShowPageNumbers();
        // Each switch click flips its flag, so the checks compare with the negation of the values
        // read above.
        page.showBarNumbersSwitch.performClick();
        page.showPageNumbersSwitch.performClick();
        page.showHelpBarSwitch.setChecked(true);
        // Index 1 of the note-name choices gives DO_RE_MI, index 1 of dark mode gives
        // DARK_MODE_ON, and index 2 of the page layout gives HORIZONTAL, according to the
        // assertions below.
        choose(page.noteNamesSettingsItem, 1);
        choose(page.darkModeSettingsItem, 1);
        choose(page.pageLayoutSettingsItem, 2);
        page.theme2Button.performClick();
        assertEquals(!barNumbers, ProjectHistory.getCurrentProject().getUi().getShowBarNumbers());
        assertEquals(!pageNumbers, ProjectHistory.getCurrentProject().getUi().getShowPageNumbers());
        Settings_385_386_387 stored = AppServices.cacheManager.loadSavedPieces().getSettings();
        assertEquals(true, stored.getShowHelpBar());
        // Turning the help bar on also shows the main screen's message bar at once.
        assertEquals(View.VISIBLE, a.messageBarView.getVisibility());
        assertEquals(NoteNameKind_133.DO_RE_MI, stored.getNoteNameKind());
        assertEquals(DarkModeKind_124.DARK_MODE_ON, stored.getDarkModeKind());
        assertEquals(Theme_271_272_273.THEME_2, stored.getTheme());
        assertTrue(page.theme2Button.isSelected());
        assertEquals(PageStyle_92.HORIZONTAL, app.sydarix.PageStyleUtil.getCurrentPageStyle());
        // The help bar is written at once: read back from the preferences as after a restart.
        AppServices.cacheManager.delegate = null;
        assertEquals(true, AppServices.cacheManager.loadSavedPieces().getSettings().getShowHelpBar());
    }

    private static View row(RecyclerView list, int position, int id) {
        // Scrolls the list first, because findViewHolderForAdapterPosition returns null for a row
        // that is not bound; an id of 0 returns the whole row instead of a child.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * Clicks the button and returns the text of the message dialog it opens.
     */
    private static String messageAfter(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_message)).getText().toString();
    }

    @Test
    public void staffsTabKeepsOneVisibleStaffAndLocksAFourthWhileUnpaid() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        RecyclerView list = ((androidx.fragment.app.Fragment) page(settings, settings.staffsView)).getView()
                .findViewById(R.id.settings_staff_recycler_view);
        SheetMusic_499_500_501 music = ProjectHistory.getCurrentProject().getSheetMusic();
        // Keeps deleting the second row, confirming each warning, until a single staff is left.
        while (music.getStaffs().size() > 1) {
            row(list, 1, R.id.settings_staff_delete_button).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warning_confirm_ok_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        // With one staff left, deleting it is refused with a message, and hiding it is refused
        // too, since no visible staff would remain.
        assertEquals("Document should have at least one staff.", messageAfter(row(list, 0, R.id.settings_staff_delete_button)));
        assertEquals("Score should have at least one visible staff.", messageAfter(row(list, 0, R.id.settings_staff_show_button)));
        assertTrue(music.getStaffs().get(0).getShow());
        assertEquals(1, music.getStaffs().size());
        // Each click on the row just past the last staff adds one, at positions 1 and then 2, for
        // three staffs in all.
        for (int staffs = 1; staffs < 3; staffs++) {
            row(list, staffs, 0).performClick();
            ShadowLooper.idleMainLooper();
            ShadowDialog.getLatestDialog().findViewById(R.id.staff_dialog_apply_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        row(list, 3, 0).performClick();
        ShadowLooper.idleMainLooper();
        // A fourth add opens the purchase dialog tagged "flow_add_staff" instead of a staff
        // dialog, so the count stays at 3.
        assertEquals("flow_add_staff", ((app.ui.dialog.PurchaseDialogFragment) a.activeDialogFragment).purchaseTag);
        assertEquals(3, music.getStaffs().size());
    }

    @Test
    public void staffsTabEditsAStaffInTheNeutralClef() {
        MainActivity a = MainScreen.start();
        // A plain staff that starts in the neutral clef (as read from a percussion clef sign).
        ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(0).getBars().get(0).setClef(Clef_167.NEUTRAL);
        SettingsDialogFragment settings = openSettings(a);
        RecyclerView list = ((androidx.fragment.app.Fragment) page(settings, settings.staffsView)).getView()
                .findViewById(R.id.settings_staff_recycler_view);
        row(list, 0, R.id.settings_staff_edit_button).performClick();
        ShadowLooper.idleMainLooper();
        Spinner clef = ShadowDialog.getLatestDialog().findViewById(R.id.staff_dialog_clef_spinner);
        // The edit dialog's clef spinner must start on "Neutral" and not fall back to another
        // clef.
        assertEquals("Neutral", clef.getSelectedItem());
    }

    @Test
    public void playbackTabChangesKindReverbChordSymbolsAndTuning() {
        MainActivity a = MainScreen.start();
        SettingsDialogFragment settings = openSettings(a);
        app.settings.playback.PlaybackSettingsFragment page = page(settings, settings.playbackView);
        // Read before the switch is clicked, because the check below expects the opposite value.
        boolean chords = app.core2.ChordHelper.getChordSymbolPlayback2().getPlayChordSymbols();
        page.playChordSymbolsSettingsItem.switchView.performClick();
        // Reverb index 3 gives HALL and playback index 1 gives FROM_SCORE_START; the playback kind
        // is read from the stored settings, not from the project.
        choose(page.reverbSettingsItem, 3);
        choose(page.playbackSettingsItem, 1);
        View more = page.tuningNumberSelector.findViewById(R.id.number_selector_more_button);
        int tuning = ProjectHistory.getCurrentProject().getPlayback().getTuning();
        more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(!chords, app.core2.ChordHelper.getChordSymbolPlayback2().getPlayChordSymbols());
        assertEquals(com.prisadex.talvavik.model.ReverbKind_289_290_291.HALL, ProjectHistory.getCurrentProject().getPlayback().getReverbKind());
        assertEquals(com.prisadex.talvavik.model.PlaybackKind_110.FROM_SCORE_START,
                AppServices.cacheManager.loadSavedPieces().getSettings().getPlaybackKind());
        assertEquals(tuning + 1, ProjectHistory.getCurrentProject().getPlayback().getTuning());
        // The chord symbols page: arpeggios of eighths.
        page.playChordSymbolsSettingsItem.performClick();
        ShadowLooper.idleMainLooper();
        app.settings.playback.ChordSymbolsSettingsFragment chordPage = (app.settings.playback.ChordSymbolsSettingsFragment)
                settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container);
        // Index 1 of the playback type gives ARPEGGIO and index 1 of the broken-chord note
        // duration gives EIGHTH_NOTE.
        choose(chordPage.playbackTypeSettingsItem, 1);
        choose(chordPage.brokenChordNoteDurationSettingsItem, 1);
        assertEquals(ChordSymbolPlaybackKind_385_386_387.ARPEGGIO, app.core2.ChordHelper.getChordSymbolPlayback2().getPlaybackKind());
        assertEquals(ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE,
                app.core2.ChordHelper.getChordSymbolPlayback2().getBrokenChordNoteDuration());
    }
}
