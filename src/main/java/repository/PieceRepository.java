package repository;

import app.editor.EditorState2;
import app.core2.TalvaVikHelpers;
import app.pieces.SamplePiece;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import appcontext.AppContext;

import com.google.gson.Gson;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import java.io.InputStream;
import java.util.Map;

import mwd.MwdImporter;

import utils.CommonUtils;

import workspace.OpenFileWorkspace;

/**
 * My scores: the saved pieces, kept in the preferences through AppServices.cacheManager, and the
 * one open in the editor, whose name the saved workspace keeps across restarts. The open piece, while
 * it is kept, is written back to the saved pieces before another one is opened, and every ten
 * minutes of editing.
 * Sample pieces are opened like any other but never saved.
 */
public final class PieceRepository {
    /** Name (key in the saved pieces) of the open piece; null until ensureLoaded has run. */
    public static String openFileName;

    /**
     * Opens the piece the workspace names; with none saved, or one no longer kept, the first saved
     * piece, or a new one when there is none.
     */
    public static void ensureLoaded() {
        if (openFileName != null) {
            return;
        }
        SavedPieces_499_500_501 savedPieces = AppServices.cacheManager.loadSavedPieces();
        String name = null;
        String json = AppServices.getSharedPreferencesHelper().getSavedJson();
        if (json != null) {
            OpenFileWorkspace workspace = new Gson().fromJson(json, OpenFileWorkspace.class);
            name = workspace == null ? null : workspace.openFileName;
        }
        if (name == null || !savedPieces.getPieces().containsKey(name)) {
            if (savedPieces.getPieces().isEmpty()) {
                addNewPiece();
                return;
            }
            name = savedPieces.getPieces().keySet().iterator().next();
        }
        show(name, savedPieces.getPieces().get(name));
    }

    public static void prepare() {
        ensureLoaded();
    }

    /** Writes the open piece back to the saved pieces, unless it was deleted, and saves them. */
    public static void flush() {
        ensureLoaded();
        Project_499_500_501 project = ProjectHistory.getCurrentProject();
        SavedPieces_499_500_501 savedPieces = AppServices.cacheManager.loadSavedPieces();
        if (!project.isSample() && savedPieces.getPieces().containsKey(openFileName)) {
            savedPieces.getPieces().put(openFileName, TalvaVikHelpers.copyProject(project));
        }
        AppServices.cacheManager.saveSavedPieces(savedPieces);
        EditorState2.lastEditTimeMillis = System.currentTimeMillis();
    }

    /** Saves the open piece from time to time while it is being edited. */
    public static void refresh() {
        flush();
    }

    public static void savePieces() {
        flush();
    }

    public static void closeCurrentPiece() {
        flush();
    }

    public static void openPiece(String name) {
        flush();
        Project_499_500_501 project = AppServices.cacheManager.loadSavedPieces().getPieces().get(name);
        if (project != null) {
            show(name, project);
        }
    }

    /** Adds an empty piece under a new name and opens it. */
    public static void addNewPiece() {
        if (openFileName != null) {
            flush();
        }
        SavedPieces_499_500_501 savedPieces = AppServices.cacheManager.loadSavedPieces();
        String name = uniqueName(savedPieces, "Untitled");
        Project_499_500_501 project = TalvaVikHelpers.createDefaultProject();
        savedPieces.getPieces().put(name, project);
        AppServices.cacheManager.saveSavedPieces(savedPieces);
        show(name, project);
    }

    /**
     * Adds imported pieces under names not yet taken (a taken name gets " 2", " 3"...), saves
     * them and opens the first.
     */
    public static void addPieces(SavedPieces_499_500_501 imported) {
        flush();
        SavedPieces_499_500_501 savedPieces = AppServices.cacheManager.loadSavedPieces();
        String first = null;
        Project_499_500_501 firstProject = null;
        for (Map.Entry<String, Project_499_500_501> entry : imported.getPieces().entrySet()) {
            String name = uniqueName(savedPieces, entry.getKey());
            Project_499_500_501 project = entry.getValue();
            project.setSample(false);
            savedPieces.getPieces().put(name, project);
            if (first == null) {
                first = name;
                firstProject = project;
            }
        }
        AppServices.cacheManager.saveSavedPieces(savedPieces);
        if (first != null) {
            show(first, TalvaVikHelpers.copyProject(firstProject));
        }
    }

    public static void savePieces(SavedPieces_499_500_501 imported) {
        addPieces(imported);
    }

    /** Opens a sample piece; it stays unsaved, so the piece open before it is kept as it was. */
    public final void loadSamplePiece(SamplePiece samplePiece) {
        flush();
        try {
            InputStream inputStream = AppContext.getApplication().getResources().openRawResource(samplePiece.rawResId);
            byte[] bytes = CommonUtils.readAllBytes(inputStream);
            inputStream.close();
            SavedPieces_499_500_501 sample = MwdImporter.readSavedPieces(bytes);
            Map.Entry<String, Project_499_500_501> entry = sample.getPieces().entrySet().iterator().next();
            Project_499_500_501 project = entry.getValue();
            project.setSample(true);
            show(entry.getKey(), project);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void openPiece(SamplePiece samplePiece) {
        loadSamplePiece(samplePiece);
    }

    public final void load(SamplePiece samplePiece) {
        loadSamplePiece(samplePiece);
    }

    private static void show(String name, Project_499_500_501 project) {
        openFileName = name;
        ProjectHistory.resetProjects(project);
        ProjectHistory.currentIndex = 0;
        // The sheet shows the piece opened (redraw runs on the main thread, as imports open from
        // a background one).
        if (AppServices.uiController != null) {
            AppServices.getUiController().redraw();
        }
        if (!project.isSample()) {
            AppServices.getSharedPreferencesHelper().setListener(new OpenFileWorkspace(name));
        }
    }

    private static String uniqueName(SavedPieces_499_500_501 savedPieces, String name) {
        String base = name == null || name.isEmpty() ? "Untitled" : name;
        String candidate = base;
        for (int n = 2; savedPieces.getPieces().containsKey(candidate); n++) {
            candidate = base + " " + n;
        }
        return candidate;
    }
}
