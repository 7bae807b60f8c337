package screen;

import app.editor.EditorState2;
import app.services2.AppServices;
import app.score.viewmodel.ToolType;
import app.sydarix.ScoreView;

import appcontext.AppContext;

/**
 * Switches the editor's tool: the tool is stored, the main toolbar marks it, the bottom toolbars
 * of the tool are shown (the selection toolbar with the pointer) and the help bar tells what it
 * does. With fromBackground set, the toolbar changes are posted to the UI thread instead of run at
 * once. The callers use several names for the one switch.
 */
public final class EditorState {
    /** The tool chosen before the current one: leaving playback goes back to it. */
    public ToolType selectedMode = ToolType.EDIT;

    public final void setTool(ToolType tool, boolean fromBackground) {
        if (tool != EditorState2.toolType) {
            selectedMode = EditorState2.toolType;
        }
        EditorState2.toolType = tool;
        Runnable showTool = () -> {
            ScoreView view = AppServices.getUiController();
            view.setNoteSelection(tool);
            view.selectPosition(tool);
            view.toggleLock();
            view.setCursor(tool);
        };
        if (fromBackground) {
            AppContext.getMainActivity().runOnUiThread(showTool);
        } else {
            showTool.run();
        }
    }

    public final void setToolMode(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void setToolType(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void selectTool(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void switchTool(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void select(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void setMode(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void load(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void loadWith(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }

    public final void changeTool(ToolType tool, boolean fromBackground) {
        setTool(tool, fromBackground);
    }
}
