/*
 * Static helpers for Premium gating, layer switching and several dialogs.
 * needsPremiumForMorePieces decides whether a non-Premium user may add another piece. The show
 * methods build dialogs wired to shared callback objects and display them through
 * AppStore.showWithoutFlicker. setActiveLayer updates the editor's current layer, the cursor's
 * layer address and the toolbar label in one pass.
 */
package app.ui.handlers;

import androidx.appcompat.app.AlertDialog;

import address.LayerAddress;
import address.LayerIndex;

import analytics.EventParams;
import appcontext.AppContext;
import app.core2.SheetMusicHelper;
import app.dialog.MessageDialog;
import editor.EditorState;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import filter.DurationUnitNamesKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PremiumPrompts {
    public static long lastShownMillis;

    /**
     * Returns false for Premium users; otherwise it returns true once storage holds two or more
     * pieces. For example, one saved piece gives false and two give true.
     */
    public static final boolean needsPremiumForMorePieces() {
    if (EditorState.isPremium) return false;
    SavedPieces_499_500_501 sp = AppServices.pieceStorage.loadSavedPieces();
    return sp.getPieces().size() > 1;
}

    /**
     * Order matters here. Editor state changes first because the cursor's layer address is copied
     * from it, and the chord selection and measure refresh run only after the cursor points at the
     * new layer.
     */
    public static final void setActiveLayer(LayerIndex layer) {
    EditorState.currentLayer = layer;

    // Only the first two layer ordinals log an analytics event.
    int selected = layer.ordinal();
    if (selected == 0) {
        AppServices.GetAnalyticsWrapper().logEvent("layer_1_selected", EventParams.create());
    } else if (selected == 1) {
        AppServices.GetAnalyticsWrapper().logEvent("layer_2_selected", EventParams.create());
    }

    LayerAddress address = ProjectHistory.getCurrentCursor().layerAddress;
    address.layerIndex = EditorState.currentLayer;
    SheetMusicHelper.selectCurrentChord();
    AppServices.getUiController().setMeasure(CursorState.CursorHidden.INSTANCE, true);

    MainActivity activity = AppContext.getMainActivity();
    int index = EditorState.currentLayer.ordinal();
    String number;
    if (index == 0) {
        number = "1";
    } else if (index == 1) {
        number = "2";
    } else {
        // Only two layers have labels; any other ordinal throws here, after the state above has
        // already changed.
        throw new NoWhenBranchMatchedException();
    }
    String text = "Layer " + number;
    activity.layersButton.setText(text);
}

    public static final void showPremiumImportDialog(MainActivity activity) {
    MessageDialog message = new MessageDialog(
            activity,
            "File contains Premium features. Please subscribe to our Premium plan to import.",
            "Subscribe",
            ImportPremiumLogAction.INSTANCE,
            "OK",
            EmptyAction.INSTANCE
    );
    AppStore.showWithoutFlicker(message, activity);
}

    public static final void showTooManyScoresDialog(MainActivity activity) {
    MessageDialog message = new MessageDialog(
            activity,
            "Having more than two scores is a Premium feature. Please delete an existing score or subscribe to our Premium plan before importing a new score.",
            "Subscribe",
            ImportSpaceLogAction.INSTANCE,
            "OK",
            DismissAction.INSTANCE
    );

    AppStore.showWithoutFlicker(message, activity);
}

    /**
     * The "Turn on" button wraps onTurnOn in a TurnOnAction, so the caller's callback runs only if
     * the user picks that button; "No thanks" does nothing.
     */
    public static final void showMicrophoneDialog(MainActivity activity, final Function0<Unit> onTurnOn) {
    MessageDialog message = new MessageDialog(activity,
            "Music Writer uses your microphone to record audio and add it to your sheet music.",
            "No thanks",
            NoThanksAction.INSTANCE,
            "Turn on",
            new TurnOnAction(onTurnOn)
    );
    AppStore.showWithoutFlicker(message, activity);
}

    public static final void showDurationPicker(MainActivity activity, final Function1<? super DurationUnit_54,
            Unit> onDurationSelected) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    // The picker offers exactly these four units, from shortest to longest, and each label comes
    // from durationUnitName.
    DurationUnit_54[] durationUnits = {
            DurationUnit_54.SIXTEENTH,
            DurationUnit_54.EIGHTH,
            DurationUnit_54.QUARTER,
            DurationUnit_54.HALF
    };

    String[] items = new String[durationUnits.length];
    for (int i = 0; i < durationUnits.length; i++) {
        items[i] = DurationUnitNamesKt.durationUnitName(durationUnits[i]);
    }

    // The listener receives the same label array the dialog shows, together with the caller's
    // callback.
    DurationPickListener listener = new DurationPickListener(items, onDurationSelected);

    builder.setItems(items, listener);

    AlertDialog dialog = builder.create();

    AppStore.showWithoutFlicker(dialog, activity);
}
}
