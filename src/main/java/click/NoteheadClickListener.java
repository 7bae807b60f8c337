package click;

import android.view.View;

import java.util.HashMap;

import analytics.EventParams;
import app.editor.EditorState2;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;

import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

/**
 * Click handler whose kind picks the action. Kind 10 is the main toolbar's notehead button: the
 * notehead tool, or back to edit when it is already on.
 */
public final class NoteheadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NoteheadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 10: {
                MainToolbarView toolbar = (MainToolbarView) target;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("note_head_main_tool_clicked", params);
                AppServices.layoutCalculator.stop(null);
                ToolType tool = EditorState2.toolType == ToolType.NOTE_HEAD ? ToolType.EDIT : ToolType.NOTE_HEAD;
                AppServices.documentLoader.setToolMode(tool, false);
                return;
            }
        }
    }
}
