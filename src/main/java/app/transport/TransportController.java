/*
 * Tracks a mode value and shows or hides a panel through the UI controller from AppServices when
 * the mode is applied. applyMode stores the value and hides the panel for values 1, 2 and 4. For
 * value 3 it shows the panel only when the tap event is unhandled, uncancelled, has neither flag
 * set and resolveMode returns 1. resolveMode reduces the editor state to 1, 2 or 3, using the
 * selection flag and then the current tool type.
 */
package app.transport;

import app.editor.EditorState2;
import app.input.TapEvent;
import app.score.viewmodel.Accidental;
import app.services2.AppServices;
import enums.EventKindMapper;
import appsupport.CommonUtils;
import kotlin.NoWhenBranchMatchedException;

public final class TransportController {
    public int mode = 1;

    public final void applyMode(final int value, final TapEvent event) {
        mode = value;
        // Subtracting one maps value 1 to index 0, so the branches below handle values 1 to 4; any
        // other value only updates mode.
        int index = value - 1;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    // For example, value 3 with a fresh tap while tool 1 is in note state 0 gives
                    // resolveMode 1, so the panel shows; with a selection active it returns 2 and
                    // nothing happens.
                    if (!event.handled && !CommonUtils.isEitherFlagSet(event) && !event.cancelled && resolveMode() == 1) {
                        AppServices.getUiController().showPanel();
                    }
                } else if (index == 3) {
                    AppServices.getUiController().hidePanel();
                }
            } else {
                AppServices.getUiController().hidePanel();
            }

        } else {
            AppServices.getUiController().hidePanel();
        }
    }

    public static int resolveMode() {
        // An active selection returns 2 before the tool type is considered at all.
        if (EditorState2.selectionActive) {
            return 2;
        }
        int ord = 3;
        switch (EditorState2.toolType.ordinal()) {
            case 0:
            case 7:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 25:
            case 27:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                ord = 2;
                break;

            case 1:
            case 2:
                // For tools 1 and 2, the note tool state decides the result: states 0 and 1 give
                // 1, and state 2 depends on the entry modifiers below.
                int entryIndex = EventKindMapper.ordinal(editor.EditorState.noteToolState);
                switch (entryIndex) {
                    case 0:
                    case 1:
                        ord = 1;
                        break;
                    case 2:
                        // Plain entry with no accidental, tuplet, dot, double dot or tie gives 2,
                        // while any one of those modifiers gives 1.
                        if (EditorState2.accidental == Accidental.NONE && !EditorState2.tupletMode && !EditorState2.selectedDuration.dotted && !EditorState2.doubleDotted && !EditorState2.tied) {
                            ord = 2;
                        } else {
                            ord = 1;
                        }
                        break;
                    default:
                        // A note tool state outside 0 to 2 makes the method throw instead of
                        // returning a mode.
                        throw new NoWhenBranchMatchedException();
                }
                break;

            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26:
            case 28:
                ord = 1;
                break;

            // Tool 10 (connecting expression) depends on its mark type: crescendo and decrescendo (dragged) give 3, the rest give 1.
            case 10:
                switch (EditorState2.spanningMarkType.ordinal()) {
                    case 0:
                        ord = 1;
                        break;
                    case 1:
                    case 2:
                        ord = 3;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        ord = 1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;

            case 37:
                // Tool 37 gives 3, the same value as the initial default.
                ord = 3;
                break;

            default:
                // Any tool ordinal without a case throws, so a new tool type with no case here
                // makes every call fail while that tool is active.
                throw new NoWhenBranchMatchedException();
        }
        return ord;
    }
}
