/*
 * Leaves a playback mode by switching the document loader back to the matching edit mode, then
 * resets the view, stops the layout calculator, hides the cursor and redraws.
 */
package app.ui.animation;

import screen.EditorState;
import app.editor.EditorState2;

import app.services2.AppServices;

import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;

public final class EditModeResetTask implements Runnable {
    @Override
    public final void run() {
        EditorState documentLoader = AppServices.documentLoader;

        ToolType editPiano = ToolType.EDIT_PIANO;
        ToolType currentMode = EditorState2.toolType;
        // PLAYBACK_PIANO always goes back to EDIT_PIANO.
        if (currentMode == ToolType.PLAYBACK_PIANO) {
            documentLoader.setMode(editPiano, false);
        } else {
            ToolType playback = ToolType.PLAYBACK;
            // Plain PLAYBACK goes back to EDIT when the selected mode was EDIT_PIANO, and
            // otherwise to the selected mode itself.
            if (currentMode == playback && documentLoader.selectedMode == editPiano) {
                documentLoader.setMode(ToolType.EDIT, false);
            } else if (currentMode == ToolType.PLAYBACK_TEMPO_ADVANCED) {
                documentLoader.setMode(ToolType.TEMPO_ADVANCED, false);
            } else if (currentMode == playback) {
                documentLoader.setMode(documentLoader.selectedMode, false);
            }
        }

        // These steps run for every mode, including modes that were not switched.
        AppServices.getUiController().resetView();
        AppServices.layoutCalculator.stop(null);
        AppServices.getUiController().setMeasure(CursorState.CursorHidden.INSTANCE, false);
        AppServices.getUiController().redraw();
    }
}
