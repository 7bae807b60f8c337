/*
 * Keeps a bounded undo history of project states as a static list of containers, plus an index
 * that points at the live one, and builds page layouts for them. pushState snapshots the live
 * container into the slot before it, trims the oldest entry past 26, drops any redo entries, and
 * then updateUndoRedoState tells the UI whether entries lie after the current one. Every getter
 * goes through getCurrentIndex, which clamps the index to the list. createPageLayout gathers theme
 * colors, tool state and pending edits into a render config under AppServices.lock and returns the
 * built model, which callers cache per container.
 */
package app.project.state;

import address.BarAddress;
import address.BarColumnPositionAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;

import app.core.AppContainer;
import app.core2.CanvasShapes;
import app.core2.ChordHelper;
import app.core2.ChordLineLayout;
import app.core2.TalvaVikHelpers;
import app.core2.PdfDocumentModel;
import app.core2.PendingConnection;
import app.core2.PendingOctave;
import app.core2.ValuePair;
import app.events.DeviceHelper;
import app.math.Fraction;
import app.notation.ArgbColor;
import app.audio2.Point2D;
import app.sydarix.ScoreView;
import app.score.viewmodel.DynamicChange;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.Selection;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.PageStyle_92;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.viewmodel.mapper.ViewModelPageHeightOverflowException;

import app.editor.EditorState2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import repository.PieceRepository;

public final class ProjectHistory {
    /**
     * Index of the live container; it can run past the end after the list shrinks, and
     * getCurrentIndex corrects it on the next read.
     */
    public static int currentIndex;
    /**
     * Built at class load with a single default container, so the first getter call has an entry
     * to return.
     */
    public static ArrayList<ProjectContainer> projectContainers = createInitialContainers();

    public static void pushState() {
        // More than ten minutes since the open piece was last saved: save it again
        if (System.currentTimeMillis() - EditorState2.lastEditTimeMillis > 600000L) PieceRepository.refresh();
        // getCurrentIndex clamps currentIndex here first, so the later direct uses of currentIndex
        // see a valid index.
        ProjectContainer container = projectContainers.get(getCurrentIndex());
        // The snapshot gets its own project copy, which leaves the live container's project free
        // to be edited further.
        Project_499_500_501 project = TalvaVikHelpers.copyProject(container.project);

        // Copy the cursor so the stored state does not share it with the current one
        ChordAddress address = container.cursor;
        LayerAddress layer = address.layerAddress;
        BarAddress bar = layer.barAddress;
        BarAddress barAddress = new BarAddress(bar.staffIndex, bar.barIndex);
        LayerAddress layerAddress = new LayerAddress(barAddress, layer.layerIndex);
        ChordAddress chordAddress = new ChordAddress(layerAddress, address.chordIndex);

        BarColumnPositionAddress selection = container.selection;

        // A null selection stays null in the snapshot.
        BarColumnPositionAddress selectionCopy = null;
        if (selection != null) {
            int barIndex = selection.barIndex;
            Fraction fraction = selection.timeMetrical;
            selectionCopy = new BarColumnPositionAddress(barIndex, fraction);
        }
        ProjectContainer container2 = new ProjectContainer(project, chordAddress, selectionCopy);
        // Inserting at the current index pushes the live container one slot to the right, so the
        // copy becomes the entry that undo returns to; e.g. [A,B,C] with index 1 becomes
        // [A,B',B,C].
        projectContainers.add(currentIndex, container2);
        // Drop the oldest state once more than 26 are stored
        if (projectContainers.size() > 26) {
            // Removing the head shifts the live container back to currentIndex, so the index stays
            // unchanged; e.g. 26 entries at index 25 grow to 27, and removal restores 26 with the
            // live container at 25.
            CollectionsKt.removeFirst(projectContainers);
        } else {
            // Moves the index along with the live container to its new slot.
            currentIndex++;
        }
        // Discard the states after the new one
        int i = currentIndex + 1;
        int size = projectContainers.size();
        // Each pass removes the tail, size minus (currentIndex + 1) times in all; continuing the
        // example, index 2 and size 4 remove C, leaving [A,B',B].
        for (; i < size; i++) {
            CollectionsKt.removeLast(projectContainers);
        }
        updateUndoRedoState();
    }

    /**
     * Builds the render model for the given project; a non-null style overrides the project's page
     * style for the layout, and null keeps the project's own style.
     */
    public static PdfDocumentModel createPageLayout(Project_499_500_501 project, PageStyle_92 style) {
        // The lock covers the whole build, including the fallback call in the catch, which
        // reenters the same monitor because Java monitors are reentrant.
        synchronized (AppServices.lock) {
            ScoreView view = AppServices.getUiController();
            view.selectAll();
            DeviceHelper deviceHelper2 = AppContainer.deviceHelper;

            ArgbColor pageColor = deviceHelper2.isDarkTheme()
                    ? AppContainer.getColors().darkPageColor()
                    : AppContainer.getColors().lightPageColor();

            PageStyle_92 uiPageStyle = project.getUi().getPageStyle();

            ArgbColor backgroundColor;
            // The background follows the project's stored style even when an override style is
            // passed: horizontal pages reuse the page color, and both vertical styles take the
            // theme background.
            switch (uiPageStyle) {
                case HORIZONTAL:
                    backgroundColor = pageColor;
                    break;
                case VERTICAL_WITHOUT_PAGE_BREAK:
                case VERTICAL_WITH_PAGE_BREAK:
                    DeviceHelper deviceHelper = AppContainer.deviceHelper;
                    backgroundColor = deviceHelper.isDarkTheme()
                            ? AppContainer.getColors().darkBackgroundColor()
                            : AppContainer.getColors().lightBackgroundColor();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            DeviceHelper deviceHelper3 = AppContainer.deviceHelper;

            ArgbColor foregroundColor = deviceHelper3.isDarkTheme()
                    ? AppContainer.getColors().darkForegroundColor()
                    : AppContainer.getColors().lightForegroundColor();

            DeviceHelper deviceHelper4 = AppContainer.deviceHelper;
            ArgbColor secondaryColor = deviceHelper4.isDarkTheme()
                    ? AppContainer.getColors().darkSecondaryColor()
                    : AppContainer.getColors().lightSecondaryColor();

            ToolType toolType = EditorState2.toolType;

            // Tells the config whether either of the two advanced tempo tools is active.
            boolean tempoToolActive = toolType == ToolType.TEMPO_ADVANCED || toolType == ToolType.PLAYBACK_TEMPO_ADVANCED;

            float staffSpacing = CanvasShapes.getStaffSpacing();
            // One and a half times the staff spacing, e.g. 15 for a spacing of 10.
            float largeStaffSpacing = CanvasShapes.getStaffSpacing() * 1.5f;

            PageStyle_92 uiPageStyle2 = style == null
                    ? project.getUi().getPageStyle()
                    : style;

            boolean showBarNumbers = project.getUi().getShowBarNumbers();
            boolean showPageNumbers = project.getUi().getShowPageNumbers();

            PendingConnection connection = AppServices.scoreStore.pending;
            // Side effect: the pending connection's loose end moves to the current point on every
            // layout build.
            if (connection != null) {
                connection.offset = EditorState2.getCurrent();
            }

            DynamicChange clipboard = AppServices.clipboard.pendingStart;
            PendingOctave selection = AppServices.editorState.pendingOctave;

            ArgbColor highlightColor = AppContainer.getColors().highlightColor();

            // The provider itself is passed, not its result, so the config can fetch fresh spacing
            // info each time it invokes it.
            EditStateProvider provider5 = EditStateProvider.INSTANCE;

            NoteNameKind_133 noteNameKind = ChordHelper.getNoteNameKind2();

            ValuePair span = EditorState2.keyRange;

            // The key range pair holds boxed integers, which are unboxed here as the first two
            // chord line arguments.
            ChordLineLayout chordLineLayout =
                    new ChordLineLayout((Integer) span.first, (Integer) span.second,
                            AppContainer.getColors().chordLineColor());

            Point2D point2D = new Point2D(
                    i0_2.l(project.getUi().getSheetMusicLayout()),
                    i0_2.k(project.getUi().getSheetMusicLayout()));


            ScoreRenderConfig painter =
                    new ScoreRenderConfig(backgroundColor, pageColor, foregroundColor, secondaryColor,
                            staffSpacing, largeStaffSpacing,
                            uiPageStyle2, showBarNumbers, showPageNumbers,
                            foregroundColor, foregroundColor, foregroundColor,
                            connection, clipboard, selection,
                            highlightColor, provider5, tempoToolActive, noteNameKind, chordLineLayout,
                            point2D);

            try {
                // The layout builder may throw this checked exception without declaring it
                if (false) {
                    throw (ViewModelPageHeightOverflowException) null;
                }
                // CurrentViewStateProvider lets the builder read the live container's view state
                // when it needs it, rather than a value fixed now.
                PdfDocumentModel layoutModel =
                        AppServices.sessionHelper.buildScore(project,
                                CurrentViewStateProvider.INSTANCE, painter);

                view = AppServices.getUiController();
                view.selectAll();

                return layoutModel;
            } catch (ViewModelPageHeightOverflowException e) {
                // When the page height overflows, the build is retried with vertical pages without
                // page breaks.
                return createPageLayout(project, PageStyle_92.VERTICAL_WITHOUT_PAGE_BREAK);
            }
        }
    }

    /**
     * Starts the history with a default project, the cursor at staff 0, bar 0, layer 1, chord 0,
     * and no selection.
     */
    public static ArrayList createInitialContainers() {
        ArrayList<ProjectContainer> projectContainers = new ArrayList<>();
        Project_499_500_501 project = TalvaVikHelpers.createDefaultProject();
        BarAddress barAddress = new BarAddress(0, 0);
        LayerAddress layerAddress = new LayerAddress(barAddress, LayerIndex.LAYER_1);
        ChordAddress chordAddress = new ChordAddress(layerAddress, 0);
        projectContainers.add(new ProjectContainer(project, chordAddress, null));

        return projectContainers;
    }

    public static int getCurrentIndex() {
        // Writes the clamped value back to the field; e.g. index 5 with three containers becomes
        // 2.
        return currentIndex = Math.min(currentIndex, projectContainers.size() - 1);
    }

    public static ChordAddress getCurrentCursor() {
        return projectContainers.get(getCurrentIndex()).cursor;
    }

    public static Project_499_500_501 getCurrentProject() {
        return projectContainers.get(getCurrentIndex()).project;
    }

    public static Selection getCurrentViewState() {
        return projectContainers.get(getCurrentIndex()).viewState;
    }

    public static PdfDocumentModel getCurrentPageLayout() {
        int index = getCurrentIndex();
        ProjectContainer projectContainer = projectContainers.get(index);
        // Builds the layout on first request and keeps it in the container until refreshPageLayout
        // replaces it.
        if (projectContainer.pageLayout == null) projectContainer.pageLayout = createPageLayout(getCurrentProject(), null);
        return projectContainer.pageLayout;
    }

    public static void refreshPageLayout() {
        // With a zero viewport width, the cached layout is kept as it is.
        if (EditorState2.viewportWidth != 0) {
            projectContainers.get(getCurrentIndex()).pageLayout =
                    createPageLayout(getCurrentProject(), null);
        }
    }

    public static void setCurrentCursor(ChordAddress chordAddress) {
        // Changes only the live container's cursor; snapshots keep their own copies.
        projectContainers.get(getCurrentIndex()).cursor = chordAddress;
    }

    public static void resetProjects(Project_499_500_501 project) {
        // Wipes every undo and redo entry; currentIndex is left as it is and is clamped to 0 by
        // the next getCurrentIndex call.
        projectContainers.clear();
        BarAddress barAddress = new BarAddress(0, 0);
        LayerAddress layerAddress = new LayerAddress(barAddress, LayerIndex.LAYER_1);
        ChordAddress chordAddress = new ChordAddress(layerAddress, 0);
        projectContainers.add(new ProjectContainer(project, chordAddress, null));
    }

    public static void updateUndoRedoState() {
        // True when entries exist after the current one, that is, when a redo is possible; right
        // after pushState it is false, because the tail has been dropped.
        if (getCurrentIndex() < projectContainers.size() - 1) {
            AppServices.getUiController().setLoopEnabled(true);
        } else {
            AppServices.getUiController().setLoopEnabled(false);
        }
    }
}
