/*
 * Applies the stored theme's resources to the main activity's toolbars and buttons. currentTheme
 * reads the theme from the settings of the loaded saved pieces. applyThemeColors maps it to one
 * background color and two button drawables, sets them on each view, and then updates the UI
 * controller. changeTheme writes a new theme into the settings, passes the saved pieces to
 * removeSamples, recolors, and records an analytics event.
 */
package theme;

import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.model.Theme_271_272_273;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import analytics.EventParams;

import app.notation.ArgbColor;

import app.score.viewmodel.CursorState.CursorVisible;

import app.services2.AppServices;

import appcontext.AppContext;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import runtime.NullChecks;

import app.pieces.PieceRepository;

public final class ToolbarThemer {
    public Integer backgroundColorRes;
    public Integer buttonDrawableRes;
    public Integer rectangleDrawableRes;
    public ArgbColor primaryStyle = null;
    public ArgbColor secondaryStyle = null;
    public ArgbColor tertiaryStyle = null;

    /**
     * Reloads the saved pieces through the cache manager on every call rather than keeping a theme
     * in this class.
     */
    public static Theme_271_272_273 currentTheme() {
        AppServices.fileHelper.getClass();
        return AppServices.cacheManager.loadSavedPieces().getSettings().getTheme();
    }

    /**
     * Requires the main activity with its views already initialized. The first unset view throws
     * an uninitialized-property error and stops the method partway, leaving earlier views
     * recolored and later ones unchanged.
     */
    public static void applyThemeColors() {
        int backgroundColor;
        int circleBackground;
        int rectangleBackground;
        Theme_271_272_273 currentTheme = currentTheme();
        // Each of the three switches handles every theme. A new theme constant needs a case in all
        // three, otherwise the default throws NoWhenBranchMatchedException. For example, THEME_2
        // selects the theme_2 variants of the toolbar color, circle drawable and rectangle
        // drawable.
        switch (currentTheme) {
            case THEME_1:
                backgroundColor = R.color.color_toolbar_background_theme_1;
                break;
            case THEME_2:
                backgroundColor = R.color.color_toolbar_background_theme_2;
                break;
            case THEME_3:
                backgroundColor = R.color.color_toolbar_background_theme_3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Circle drawable for the round buttons set further down.
        switch (currentTheme) {
            case THEME_1:
                circleBackground = R.drawable.background_button_circle_theme_1;
                break;
            case THEME_2:
                circleBackground = R.drawable.background_button_circle_theme_2;
                break;
            case THEME_3:
                circleBackground = R.drawable.background_button_circle_theme_3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Rectangle drawable for the rests toolbar and the piano buttons.
        switch (currentTheme) {
            case THEME_1:
                rectangleBackground = R.drawable.background_button_rectangle_theme_1;
                break;
            case THEME_2:
                rectangleBackground = R.drawable.background_button_rectangle_theme_2;
                break;
            case THEME_3:
                rectangleBackground = R.drawable.background_button_rectangle_theme_3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        MainActivity mainActivity = AppContext.getMainActivity();
        // The same color resource is applied to the main toolbar, the message bar and the bottom
        // toolbar.
        mainActivity.getMainToolbarView().setBackgroundResource(backgroundColor);
        View messageBarView = mainActivity.messageBarView;
        // A null field here means the view was never initialized, so the method throws instead of
        // skipping it.
        if (messageBarView == null) {
            NullChecks.throwUninitializedProperty("messageBarView");
            throw null;
        }
        messageBarView.setBackgroundResource(backgroundColor);
        View bottomToolbarView = mainActivity.bottomToolbarView;
        if (bottomToolbarView == null) {
            NullChecks.throwUninitializedProperty("bottomToolbarView");
            throw null;
        }
        bottomToolbarView.setBackgroundResource(backgroundColor);
        // The orientation, scroll, camera and redo buttons all receive the circle drawable.
        View changePageOrientationButton = mainActivity.changePageOrientationButton;
        if (changePageOrientationButton == null) {
            NullChecks.throwUninitializedProperty("changePageOrientationButton");
            throw null;
        }
        changePageOrientationButton.setBackgroundResource(circleBackground);
        View scrollUpButton = mainActivity.scrollUpButton;
        if (scrollUpButton == null) {
            NullChecks.throwUninitializedProperty("scrollUpButton");
            throw null;
        }
        scrollUpButton.setBackgroundResource(circleBackground);
        View scrollDownButton = mainActivity.scrollDownButton;
        if (scrollDownButton == null) {
            NullChecks.throwUninitializedProperty("scrollDownButton");
            throw null;
        }
        scrollDownButton.setBackgroundResource(circleBackground);
        View adjustCameraButton = mainActivity.adjustCameraButton;
        if (adjustCameraButton == null) {
            NullChecks.throwUninitializedProperty("adjustCameraButton");
            throw null;
        }
        adjustCameraButton.setBackgroundResource(circleBackground);
        View redoButton = mainActivity.redoButton;
        if (redoButton == null) {
            NullChecks.throwUninitializedProperty("redoButton");
            throw null;
        }
        redoButton.setBackgroundResource(circleBackground);
        FloatingToolbarView floatingToolbarView = mainActivity.floatingToolbar;
        View floatingRedoButton;
        // The floating toolbar and its redo button are optional. Unlike the other views, they are
        // skipped silently when absent.
        if (floatingToolbarView != null && (floatingRedoButton = floatingToolbarView.getRedoButton()) != null) {
            floatingRedoButton.setBackgroundResource(circleBackground);
        }
        // Everything from here to the piano control buttons receives the rectangle drawable.
        mainActivity.getBottomRestsToolbar().setBackgroundResource(rectangleBackground);
        View pianoZoomInVerticalButton = mainActivity.pianoZoomInVerticalButton;
        if (pianoZoomInVerticalButton == null) {
            NullChecks.throwUninitializedProperty("pianoZoomInVerticalButton");
            throw null;
        }
        pianoZoomInVerticalButton.setBackgroundResource(rectangleBackground);
        View pianoZoomOutVerticalButton = mainActivity.pianoZoomOutVerticalButton;
        if (pianoZoomOutVerticalButton == null) {
            NullChecks.throwUninitializedProperty("pianoZoomOutVerticalButton");
            throw null;
        }
        pianoZoomOutVerticalButton.setBackgroundResource(rectangleBackground);
        View pianoZoomInHorizontalButton = mainActivity.pianoZoomInHorizontalButton;
        if (pianoZoomInHorizontalButton == null) {
            NullChecks.throwUninitializedProperty("pianoZoomInHorizontalButton");
            throw null;
        }
        pianoZoomInHorizontalButton.setBackgroundResource(rectangleBackground);
        View pianoZoomOutHorizontalButton = mainActivity.pianoZoomOutHorizontalButton;
        if (pianoZoomOutHorizontalButton == null) {
            NullChecks.throwUninitializedProperty("pianoZoomOutHorizontalButton");
            throw null;
        }
        pianoZoomOutHorizontalButton.setBackgroundResource(rectangleBackground);
        View pianoHarmonizerButton = mainActivity.pianoHarmonizerButton;
        if (pianoHarmonizerButton == null) {
            NullChecks.throwUninitializedProperty("pianoHarmonizerButton");
            throw null;
        }
        pianoHarmonizerButton.setBackgroundResource(rectangleBackground);
        View pianoGuitarButton = mainActivity.pianoGuitarButton;
        if (pianoGuitarButton == null) {
            NullChecks.throwUninitializedProperty("pianoGuitarButton");
            throw null;
        }
        pianoGuitarButton.setBackgroundResource(rectangleBackground);
        View pianoShowNoteLabelsButton = mainActivity.pianoShowNoteLabelsButton;
        if (pianoShowNoteLabelsButton == null) {
            NullChecks.throwUninitializedProperty("pianoShowNoteLabelsButton");
            throw null;
        }
        pianoShowNoteLabelsButton.setBackgroundResource(rectangleBackground);
        View pianoShowFlatSharpLabelsButton = mainActivity.pianoShowFlatSharpLabelsButton;
        if (pianoShowFlatSharpLabelsButton == null) {
            NullChecks.throwUninitializedProperty("pianoShowFlatSharpLabelsButton");
            throw null;
        }
        pianoShowFlatSharpLabelsButton.setBackgroundResource(rectangleBackground);
        // The piano control buttons are fetched through getters on every line and are not
        // null-checked here.
        mainActivity.getPianoControlButtons().getCursorUpButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getCursorDownButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getCursorRightButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getCursorLeftButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getInsertButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getLockButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getDeleteButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getBeamConnectionButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getLineDirectionButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getBackspaceButton().setBackgroundResource(rectangleBackground);
        mainActivity.getPianoControlButtons().getRestButtons().setBackgroundResource(rectangleBackground);
        // After all views are recolored, the UI controller's measure is updated with the
        // cursor-visible state and false.
        AppServices.getUiController().setMeasure(CursorVisible.INSTANCE, false);
    }

    /**
     * A null theme is rejected before anything changes. The theme is stored first, then
     * removeSamples and the recoloring run. The analytics event is tracked last, so an exception
     * during recoloring skips it.
     */
    public static void changeTheme(Theme_271_272_273 theme) {
        NullChecks.checkNotNullParameter(theme, "theme");
        AppServices.fileHelper.getClass();
        PieceRepository cacheManager = AppServices.cacheManager;
        SavedPieces_499_500_501 savedPieces = cacheManager.loadSavedPieces();
        // The theme is changed in place on the loaded settings object, and that same object is
        // then passed to removeSamples.
        savedPieces.getSettings().setTheme(theme);
        cacheManager.removeSamples(savedPieces);
        applyThemeColors();
        Object lock = AppServices.lock;
        HashMap params = EventParams.create();
        AppServices.getAnalyticsWrapper().trackEvent("theme_changed", params);
    }
}
