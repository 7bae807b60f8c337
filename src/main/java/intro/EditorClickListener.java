/*
 * One click handler shared by many editor views: kind chooses the action and target is the object
 * that action runs on. Each branch casts target to the type it expects, so a kind paired with the
 * wrong target fails with ClassCastException. Most branches null-check the target, often log an
 * analytics event through AppServices, and then either call a method on the target or change
 * global editor services such as the current tool or preferences. Kinds 0 through 9 have their own
 * branches; every other value, negative ones included, falls to the piano controls branch.
 */
package intro;

import editor.EditorState;

import app.media.AppStore;

import android.view.View;

import analytics.EventParams;

import app.settings.SettingsDocumentFragment;
import app.settings.DurationUnitListener;
import app.settings2.MyScoresViewHolder;
import app.settings2.ScoreRemoveAction;
import app.dialog.EditTextDialog;
import app.dialog.RemoveAdsDialog;
import app.transpose.TransposeDialog;
import app.ui.handlers.RenamePieceAction;
import app.services2.AppServices;
import app.score.viewmodel.ToolType;
import appcontext.AppContext;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomAudioToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackLoopToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import app.editor.EditorState2;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/** Click listener for editor views. */
public final class EditorClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; there is no range check, so any int is accepted.
     */
    public final int kind;
    /**
     * Receiver of the chosen action; its runtime type must match what the branch for kind casts
     * to.
     */
    public final Object target;

    public EditorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 asks the intro controller to show its exit dialog.
                AndroidIntroController owner = (AndroidIntroController) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showExitDialog();
                break;

            case 1:
                RemoveAdsDialog removeAdsDialog = (RemoveAdsDialog) target;
                int DEFAULT_CODE = RemoveAdsDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(removeAdsDialog, "this$0");
                // The dialog's second action runs before the dialog is dismissed.
                removeAdsDialog.secondAction.invoke();
                removeAdsDialog.dismiss();
                break;

            case 2:
                TransposeDialog transposeDialog = (TransposeDialog) target;
                int DEFAULT_SELECTION = TransposeDialog.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(transposeDialog, "this$0");
                // Only acts on page 2; on any other page the click does nothing. It returns to
                // page 1 by showing page 1, hiding the page 2 container, disabling previous,
                // showing next and hiding apply.
                if (transposeDialog.currentPage == 2) {
                    // currentPage is set to 1 before the views are checked, so if a view is still
                    // null the page number is already 1 when the
                    // UninitializedPropertyAccessException is thrown.
                    transposeDialog.currentPage = 1;
                    View page1 = transposeDialog.page1;
                    if (page1 != null) {
                        // 0 is View.VISIBLE and the 8 used below is View.GONE, so hidden views
                        // take no layout space.
                        page1.setVisibility(0);
                        View page2 = transposeDialog.page2Container;
                        if (page2 != null) {
                            page2.setVisibility(8);
                            View previousButton = transposeDialog.previousButton;
                            if (previousButton != null) {
                                previousButton.setEnabled(false);
                                View nextButton = transposeDialog.nextButton;
                                if (nextButton != null) {
                                    nextButton.setVisibility(0);
                                    View applyButton = transposeDialog.applyButton;
                                    if (applyButton != null) {
                                        applyButton.setVisibility(8);
                                    } else {
                                        // Throws UninitializedPropertyAccessException naming the
                                        // property; the following throw null is never reached.
                                        Intrinsics.throwUninitializedPropertyAccessException("applyButton");
                                        throw null;
                                    }

                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("nextButton");
                                    throw null;
                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("previousButton");
                                throw null;
                            }

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("page2FragmentContainer");
                            throw null;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("page1Container");
                        throw null;
                    }

                }

                break;

            case 3:
                SettingsDocumentFragment documentFragment = (SettingsDocumentFragment) target;
                int defaultIndex = SettingsDocumentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // Opens the duration unit picker, passing a DurationUnitListener built from this
                // fragment.
                AppServices.getUiController().showDurationUnitPicker(new DurationUnitListener(documentFragment));
                break;

            case 4:
                MyScoresViewHolder holder = (MyScoresViewHolder) target;
                int DEFAULT_INDEX = MyScoresViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // When holder.getAdapterPosition() is -1 (RecyclerView.NO_POSITION), nothing happens, not even the analytics event.
                if (holder.getAdapterPosition() != -1) {
                    Object lock = AppServices.lock;
                    HashMap params = EventParams.create();
                    // Logged before the dialog opens, so the event is recorded even if the rename
                    // is later cancelled.
                    AppServices.getAnalyticsWrapper().logEvent("edit_piece_item_settings_clicked", params);
                    MainActivity activity = AppContext.getMainActivity();
                    // The adapter position is read a second time here, and the dialog starts from
                    // the piece name at that position.
                    String pieceName = holder.getPieceNameAt(holder.getAdapterPosition());
                    ScoreRemoveAction action = new ScoreRemoveAction(holder);
                    // The edit dialog is titled Score name:, prefilled with the current name, and
                    // given a RenamePieceAction holding the old name and a ScoreRemoveAction for
                    // this holder.
                    AppStore.showWithoutFlicker(new EditTextDialog(activity, "Score name:", pieceName, false, new RenamePieceAction(pieceName, action)), activity);
                }

                break;

            case 5:
                // Kind 5 delegates to the audio toolbar's static delete handler.
                BottomAudioToolbarView.onDeleteClick((BottomAudioToolbarView) target);
                break;

            case 6:
                BottomFingerNumberToolbarView fingerToolbar = (BottomFingerNumberToolbarView) target;
                int defaultIndex_ = BottomFingerNumberToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fingerToolbar, "this$0");
                Object fingerLock = AppServices.lock;
                HashMap fingerParams = EventParams.create();
                // The event is logged before the button is toggled.
                AppServices.getAnalyticsWrapper().logEvent("finger_number_multiple_selected", fingerParams);
                // The button is flipped first and its new state is then copied to
                // EditorState.multipleFingerNumbers, so the flag always matches the button.
                fingerToolbar.multipleButton.setSelected(!fingerToolbar.multipleButton.isSelected());
                int editorMode = EditorState.initToken;
                EditorState.multipleFingerNumbers = fingerToolbar.multipleButton.isSelected();
                break;

            case 7:
                BottomNotesToolbarView notesToolbar = (BottomNotesToolbarView) target;
                int defaultSelection_ = BottomNotesToolbarView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(notesToolbar, "this$0");
                // Kind 7 calls toggleTuplet on the notes toolbar.
                notesToolbar.toggleTuplet();
                break;

            case 8:
                // Kind 8 delegates to the loop toolbar's static selectLoopEnd handler.
                BottomPlaybackLoopToolbarView.selectLoopEnd((BottomPlaybackLoopToolbarView) target);
                break;

            case 9:
                MainToolbarView mainToolbar = (MainToolbarView) target;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object lineLock = AppServices.lock;
                HashMap lineParams = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("line_direction_main_tool_clicked", lineParams);
                // Stops the layout calculator before the tool changes.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                ToolType type;
                // Toggles between the line direction tool and edit mode.
                switch (currentTool) {
                    case LINE_DIRECTION:
                        type = ToolType.EDIT;
                        break;
                    default:
                        type = ToolType.LINE_DIRECTION;
                        break;
                }

                // For example, when the tool is EDIT, or any tool other than LINE_DIRECTION, the
                // click selects LINE_DIRECTION, and a second click goes back to EDIT. The false
                // flag here differs from the true that EditModeStepStarter passes.
                AppServices.documentLoader.setTool(type, false);
                break;

            default:
                // Reached by every kind other than 0 to 9.
                PianoControlButtonsView pianoControls = (PianoControlButtonsView) target;
                int DEFAULT_VALUE_ = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(pianoControls, "this$0");
                AppServices.getUiController().dismissPopups();
                // Dismisses popups, then enters a thirty-second rest at the cursor.
                AppServices.preferencesStore.applyDuration(DurationUnit_54.THIRTY_SECOND);
                break;

        }
    }
}
