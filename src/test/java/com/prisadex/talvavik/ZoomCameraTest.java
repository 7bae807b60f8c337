/*
 * Drives zoom, scroll and the camera from the main screen and compares the camera offset held by
 * ValuesModel with figures worked out from zoom 0.6 and density 3. click presses a button and then
 * runs a second of looper time so camera moves settle before reading. pinch builds two-finger
 * events spread evenly about (540, 700), sent down, pointer-down and then as moves. One test uses
 * Sheet on its own, with no activity, to check a note far down the score.
 */
package com.prisadex.talvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;

import app.edit.Sheet;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.sydarix.CameraController;

import com.prisadex.talvavik.model.ValuesModel;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Zoom, scroll and the camera over the sheet, through the main screen's buttons and a pinch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ZoomCameraTest {
    private static Offset2D camera() {
        return ValuesModel.INSTANCE.getCameraPosition();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Running a second of looper time lets posted or timed camera moves finish before the
        // position is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void theSheetOpensCentredAndTheScrollButtonsMoveItBySystems() {
        MainActivity activity = MainScreen.start();
        // The vertical styles open at zoom 0.6: 0.6 * density 3 / 4 = 0.45 pixels a unit, so the
        // 2000 wide page is 900 pixels, centred on the 1080 wide sheet.
        assertEquals(0.6f, EditorState2.zoom, 0.001f);
        // Centring: (1080 - 900) / 2 = 90 pixels of margin to the left of the page.
        assertEquals(90f, camera().x, 0.5f);
        float top = camera().y;
        // One scroll step is the sheet height in units times 0.45 pixels a unit; scrolling down
        // lowers the camera y by that much.
        float system = 0.45f * CameraController.getSheetHeight();
        click(activity, R.id.scroll_down_button);
        assertEquals(top - system, camera().y, 0.5f);
        // Scrolling changes only y, leaving x at its centred 90.
        assertEquals(90f, camera().x, 0.5f);
        click(activity, R.id.scroll_up_button);
        assertEquals(top, camera().y, 0.5f);
    }

    @Test
    public void aPinchZoomsAboutItsCentreAndFitGoesBack() {
        MainActivity activity = MainScreen.start();
        View sheet = activity.sheetMusicView;
        Offset2D before = camera();
        // The sheet point under the pinch centre (540, 700), in units of the sheet.
        float sheetX = (540 - before.x) / 0.45f;
        long down = SystemClock.uptimeMillis();
        // A second finger needs ACTION_DOWN with one pointer first, then POINTER_DOWN with pointer
        // index 1 shifted into the action.
        sheet.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_DOWN, 1, 0));
        sheet.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        // Ten moves, spread 120 to 300 in steps of 20, so the fingers widen from 240 to 600 pixels
        // apart.
        for (int spread = 120; spread <= 300; spread += 20) {
            sheet.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, 2, spread));
        }
        float zoom = EditorState2.zoom;
        assertTrue(zoom > 0.6f);
        // The same sheet point must stay under x 540 at the new zoom, within 2 units; zoom * 3 / 4
        // is pixels a unit, as 0.6 * 3 / 4 gives 0.45.
        assertEquals(sheetX, (540 - camera().x) / (zoom * 3 / 4), 2);
        click(activity, R.id.adjust_camera_button);
        // The fit button brings back zoom 0.6 and the centred x of 90 after the pinch.
        assertEquals(0.6f, EditorState2.zoom, 0.001f);
        assertEquals(90f, camera().x, 0.5f);
    }

    @Test
    public void aPageBelowTheFirstShowsItsNotes() {
        Sheet sheet = new Sheet();
        sheet.tap(Sheet.at(20, 0, 0.25f, 3)); // a quarter note in bar 21, on the eleventh page
        // The tap must have added exactly one note to the first chord of bar index 20.
        assertEquals(1, Sheet.chord(20, 0).getNotes().size());
        Offset chord = Sheet.at(20, 0, 0f, 3);
        // The point from Sheet.at with the same bar and a zero position is a reference, and the
        // pixel 30 to its right on that row must be black.
        assertEquals(Color.BLACK, sheet.pixel(new Offset(chord.x + 30, chord.y))); // its head
    }

    @Test
    public void openingThePianoBringsTheCursorBackIntoView() {
        MainActivity activity = MainScreen.start();
        // The cursor in the second system, which the opened piano pushes off the sheet.
        ProjectHistory.setCurrentCursor(new ChordAddress(new LayerAddress(new BarAddress(0, 1), LayerIndex.LAYER_1), 0));
        // Once the piano opens, the cursor must end in bar index 0.
        click(activity, R.id.piano_button);
        assertEquals(0, ProjectHistory.getCurrentCursor().layerAddress.barAddress.barIndex);
    }

    // Two fingers spread about (540, 700): the first at 540 - spread, the second at 540 + spread.
    private static MotionEvent pinch(long downTime, int action, int pointers, int spread) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 540 + (i == 0 ? -spread : spread);
            coords[i].y = 700;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Each event's time grows with its spread, so moves come in rising order, and a spread of
        // 0 puts the event at the down time.
        long time = downTime + spread;
        // The trailing arguments are meta state, button state, x and y precision of 1, device id,
        // edge flags, source and flags, all 0.
        return MotionEvent.obtain(downTime, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
