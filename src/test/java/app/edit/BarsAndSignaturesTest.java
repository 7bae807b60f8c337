/*
 * Drives the main screen under Robolectric to edit bar-level properties, then reads the resulting
 * project model from ProjectHistory. The helpers find a bar in the current page layout and tap it
 * through NoteEntryTest's tap and tapStaff, open dialogs and press their buttons. The main looper
 * is idled after each step, so posted UI work finishes before the next action or assertion. Each
 * test starts its own screen, picks a tool, taps bars to apply it, and then checks bar columns and
 * the first staff's bars, or checks what undo restores.
 */
package app.edit;

import static app.edit.NoteEntryTest.click;
import static app.edit.NoteEntryTest.tapStaff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.ScoreLineViewModel;
import app.ui.dialog.PurchaseDialogFragment;
import appcontext.AppContext;
import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.LineBreakKind_249_250;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 3: clefs, keys, time signatures, bars, barlines, repeats, endings and breaks, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BarsAndSignaturesTest {
    /**
     * Reads the live model afresh on each call, so assertions see the project that ProjectHistory
     * holds after the latest edit.
     */
    static List<BarColumn_499_500_501> columns() {
        return ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
    }

    /**
     * Idles first, so a dialog shown by posted work exists before Robolectric is asked for the
     * most recently shown one. If no new dialog appeared, the previous one is returned.
     */
    static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the ids in the order given, so selections must come before the apply button. The
     * looper is idled once, at the end.
     */
    static void press(Dialog dialog, int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the start of a bar (its clef, key and time signature), then option `option` of the menu it opens. */
    static void chooseAtBarStart(MainActivity a, int bar, int option) {
        // Walks every page, line and first-staff bar until the bar index matches. The tap point
        // adds the page, line and bar offsets to get sheet coordinates.
        for (MeasureLayout page : ProjectHistory.getCurrentPageLayout().pages) {
            for (ScoreLineViewModel line : page.scoreLines) {
                for (BarViewModel b : line.staffLines.get(0).bars) {
                    if (b.barColumn.barIndex == bar) {
                        // x is half the sum of the column's x and contentX. For x = 40 and
                        // contentX = 60 that gives 50. y is 100 units below the bar's top.
                        NoteEntryTest.tap(a, page.offset.x + line.offset.x + (b.barColumn.x + b.barColumn.contentX) / 2,
                                page.offset.y + line.offset.y + b.top + 100f);
                        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the bar shows tapped a moment
                        ((ViewGroup) AppContext.dropDownMenu.popupWindow.getContentView()).getChildAt(option).performClick();
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                }
            }
        }
        // Reached only when no laid-out bar has this index.
        throw new AssertionError("no bar " + bar);
    }

    @Test
    public void signatureDialogsFromTheStartOfABar() {
        MainActivity a = MainScreen.start();
        chooseAtBarStart(a, 0, 2);
        press(dialog(), R.id.dialog_clef_bass, R.id.clef_dialog_apply_button);
        chooseAtBarStart(a, 0, 1);
        press(dialog(), R.id.key_signature_selector_flat, R.id.key_signature_dialog_apply_button);
        chooseAtBarStart(a, 0, 0);
        // Minus on the top number turns the starting 4/4 into the 3/4 asserted below.
        press(dialog(), R.id.top_number_minus_button, R.id.time_signature_dialog_apply_button);
        for (int bar : new int[]{0, 5}) {
            assertEquals(Clef_167.BASS, columns().get(bar).getBars().get(0).getClef());
            // The flat selector gives -1, while two sharp taps elsewhere give 2, so flats count
            // negative.
            assertEquals(new KeySignature_17(-1), columns().get(bar).getBars().get(0).getKeySignature());
            assertEquals(new TimeSignature_17(3, 4, false, false), columns().get(bar).getTimeSignature());
        }
    }

    @Test
    public void signatureToolsChangeTheTappedBarOn() {
        MainActivity a = MainScreen.start();
        View main = a.findViewById(R.id.main_toolbar_view);
        click(main, R.id.button_toolbar_main_clef);
        // Unpaid, each clef but treble and bass opens the plans, and treble stays chosen.
        for (int id : new int[]{R.id.button_toolbar_bottom_clef_treble_8_down, R.id.button_toolbar_bottom_clef_treble_8_up,
                R.id.button_toolbar_bottom_clef_bass_8_down, R.id.button_toolbar_bottom_clef_bass_8_up, R.id.button_toolbar_bottom_clef_baritone,
                R.id.button_toolbar_bottom_clef_tenor, R.id.button_toolbar_bottom_clef_alto, R.id.button_toolbar_bottom_clef_mezzo_soprano,
                R.id.button_toolbar_bottom_clef_soprano}) {
            click(a.findViewById(R.id.bottom_clef_toolbar), id);
            // A locked clef opens a PurchaseDialogFragment tagged flow_add_clef instead of being
            // chosen. Each one is dismissed before the next click.
            assertEquals("flow_add_clef", ((PurchaseDialogFragment) a.activeDialogFragment).purchaseTag);
            a.dismissActiveDialog();
        }
        assertEquals(Clef_167.TREBLE, EditorState2.clef);
        // Set directly on EditorState2, so the alto clef is accepted without a purchase.
        EditorState2.isPremium = true;
        click(a.findViewById(R.id.bottom_clef_toolbar), R.id.button_toolbar_bottom_clef_alto);
        // Tapping bar 1 applies the chosen alto clef there, and bar 0 keeps treble.
        tapStaff(a, 0, 1, 0, 4);
        click(main, R.id.button_toolbar_main_key_signature);
        click(a.findViewById(R.id.bottom_key_signature_toolbar), R.id.button_toolbar_bottom_key_signature_sharp);
        // A second sharp tap raises the key to two sharps, which is asserted later as
        // KeySignature_17(2).
        click(a.findViewById(R.id.bottom_key_signature_toolbar), R.id.button_toolbar_bottom_key_signature_sharp);
        tapStaff(a, 0, 1, 0, 4);
        click(main, R.id.button_toolbar_main_time_signature);
        View time = a.findViewById(R.id.bottom_time_signature_toolbar);
        click(time, R.id.top_number_minus_button);
        // Top minus and bottom plus turn 4/4 into 3/8.
        click(time, R.id.bottom_number_plus_button);
        tapStaff(a, 0, 1, 0, 4);
        press(dialog(), R.id.time_signature_dialog_apply_button); // until the next change
        click(main, R.id.button_toolbar_main_edit);
        assertEquals(Clef_167.TREBLE, columns().get(0).getBars().get(0).getClef());
        assertEquals(new KeySignature_17(0), columns().get(0).getBars().get(0).getKeySignature());
        assertEquals(new TimeSignature_17(4, 4, false, false), columns().get(0).getTimeSignature());
        // Bars 1 and 2 both carry every change, so each change reaches past the tapped bar.
        for (int bar : new int[]{1, 2}) {
            assertEquals(Clef_167.ALTO, columns().get(bar).getBars().get(0).getClef());
            assertEquals(new KeySignature_17(2), columns().get(bar).getBars().get(0).getKeySignature());
            assertEquals(new TimeSignature_17(3, 8, false, false), columns().get(bar).getTimeSignature());
        }
        click(main, R.id.button_toolbar_main_undo);
        click(main, R.id.button_toolbar_main_undo); // the time signature, then the key
        // After two undos the key is back to none, while the alto clef, applied before both undone
        // changes, stays.
        assertEquals(new KeySignature_17(0), columns().get(1).getBars().get(0).getKeySignature());
        assertEquals(Clef_167.ALTO, columns().get(1).getBars().get(0).getClef());
    }

    @Test
    public void barsAddedDeletedAndAPickup() {
        MainActivity a = MainScreen.start();
        click(a.findViewById(R.id.main_toolbar_view), R.id.button_toolbar_main_measure);
        View measure = a.findViewById(R.id.bottom_measure_toolbar);
        int bars = columns().size();
        click(measure, R.id.button_toolbar_bottom_measure_add_after);
        Dialog add = dialog();
        ((EditText) add.findViewById(R.id.measure_dialog_measure_count_edit_text)).setText("2");
        press(add, R.id.measure_dialog_add_button);
        assertEquals(bars + 2, columns().size());
        // Remembers bar 1's id so the deletion can be checked by identity, since the later columns
        // shift down by position.
        BarColumnId_277_278_279 second = columns().get(1).getBarColumnId();
        click(measure, R.id.button_toolbar_bottom_measure_delete);
        tapStaff(a, 0, 1, 0, 4);
        // Deleting asks for confirmation, and OK removes the bar tapped with the delete tool.
        press(dialog(), R.id.dialog_delete_measure_warning_ok_button);
        assertEquals(bars + 1, columns().size());
        assertFalse(columns().stream().anyMatch(c -> c.getBarColumnId().equals(second)));
        click(measure, R.id.button_toolbar_bottom_measure_add_pickup_measure);
        press(dialog(), R.id.pickup_measure_dialog_add_button);
        assertTrue(columns().get(0).getPickupMeasure());
        // The pickup added with the dialog's initial settings becomes column 0 with a 1/4 time
        // signature.
        assertEquals(new TimeSignature_17(1, 4, false, false), columns().get(0).getTimeSignature());
        click(a.findViewById(R.id.main_toolbar_view), R.id.button_toolbar_main_edit);
    }

    @Test
    public void barlinesRepeatsEndingsAndBreaks() {
        MainActivity a = MainScreen.start();
        View main = a.findViewById(R.id.main_toolbar_view);
        click(main, R.id.button_toolbar_main_barline);
        View barlines = a.findViewById(R.id.bottom_barline_toolbar);
        // Forward repeat goes on bar 1, backward repeat on bar 2, and a double barline on bar 3.
        click(barlines, R.id.button_toolbar_bottom_barline_repeat_forward);
        tapStaff(a, 0, 1, 0, 4);
        click(barlines, R.id.button_toolbar_bottom_barline_repeat_backward);
        tapStaff(a, 0, 2, 0, 4);
        click(barlines, R.id.button_toolbar_bottom_barline_double);
        tapStaff(a, 0, 3, 0, 4);
        click(barlines, R.id.button_toolbar_bottom_barline_different_endings);
        tapStaff(a, 0, 2, 0, 4);
        // The endings tool opens a dialog for each tap. Bar 2 gets the first ending with the
        // dialog's initial choice.
        press(dialog(), R.id.different_ending_dialog_add_button);
        tapStaff(a, 0, 3, 0, 4);
        // Bar 3 gets ending 2 by choosing its radio button before add.
        press(dialog(), R.id.different_ending_dialog_ending_2_radio_button, R.id.different_ending_dialog_add_button);
        click(main, R.id.button_toolbar_main_bar_repeat);
        click(a.findViewById(R.id.bottom_bar_repeat_toolbar), R.id.button_toolbar_bottom_bar_repeat_two_bars_repeat);
        tapStaff(a, 0, 4, 0, 4); // two-bar repeats are premium: the one-bar repeat stays chosen
        click(main, R.id.button_toolbar_main_break);
        click(a.findViewById(R.id.bottom_break_toolbar), R.id.button_toolbar_bottom_break_line_break);
        tapStaff(a, 0, 1, 0, 4);
        click(main, R.id.button_toolbar_main_edit);
        assertTrue(columns().get(1).getForwardRepeat());
        assertTrue(columns().get(2).getBackwardRepeat());
        assertEquals(BarLineKind_233_234.DOUBLE, columns().get(3).getBarLineKind());
        List<DifferentEnding_277_278_279> endings =
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDifferentEndings();
        assertEquals(2, endings.size());
        // The first ending starts at bar 2's column, the bar tapped first with the endings tool.
        assertEquals(columns().get(2).getBarColumnId(), endings.get(0).getStartingBarColumnId());
        assertEquals(2, endings.get(1).getEndingNumber());
        // The line break was tapped onto bar 1, so it is stored on column 1.
        assertEquals(LineBreakKind_249_250.LINE_BREAK, columns().get(1).getLineBreak().getLineBreakKind());
        assertEquals(BarRepeat_346_347_348.ONE_BAR, columns().get(4).getBars().get(0).getBarRepeat());
    }
}
