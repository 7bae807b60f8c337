package app.project.state;

import app.score.viewmodel.NoteSpacingInfo;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;

import app.editor.EditorState2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes the spacing info on every call, so it reflects the tool, the piano lock and cursor at
 * that moment. The first flag is true only for the four piano tools while fileStore is enabled.
 */
public final class EditStateProvider extends Lambda implements Function0 {
    public static final EditStateProvider INSTANCE = new EditStateProvider();

    public EditStateProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ArrayList<ProjectContainer> projectContainers = ProjectHistory.projectContainers;
        ToolType toolType = EditorState2.toolType;
        boolean pianoTool = toolType == ToolType.EDIT_PIANO
                || toolType == ToolType.ERASER_EDIT_PIANO
                || toolType == ToolType.HEARING_PIANO
                || toolType == ToolType.MOVE_EDIT_PIANO;
        return new NoteSpacingInfo(pianoTool && AppServices.fileStore.enabled,
                EditorState2.cursorLocked, ProjectHistory.getCurrentCursor());
    }
}
