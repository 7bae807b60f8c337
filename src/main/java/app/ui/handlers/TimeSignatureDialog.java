/*
 * Shows a non-cancelable dialog for editing a time signature. It has numerator and denominator
 * text fields with plus and minus buttons, common-time and cut-time buttons, a TimeSignatureView
 * preview, and cancel and apply buttons. onCreate binds eleven views, gives each button a listener
 * built from an integer kind and this dialog, then fills the text fields and preview from the bar
 * at initialBarIndex. The two text fields carry the current numbers. Listeners read them back,
 * write new values and call previewTimeSignature to redraw, as ViewClickListener kind 1 does for
 * the denominator.
 */
package app.ui.handlers;

import app.project.state.ProjectHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.view.toolbar.TimeSignatureView;

import app.connect.BarColumnLookup;
import app.connect.TimeSignatureUpdater;
import app.runtime.BarLayers;
import app.ui.actions.ClickAction;
import app.ui.animation.ActionWrapper;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.ToolbarClickListener;
import appcontext.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes false to BaseDialog, so the back key does not cancel it.
 */
public final class TimeSignatureDialog extends BaseDialog {
    public static final int DEFAULT_ID = 0;
    /**
     * A value of 0 is replaced in onCreate by the sheet music's first bar index.
     */
    public final int initialBarIndex;
    /**
     * Always CHANGE_UNTIL_NEXT_CHANGE, since the constructor takes no mode argument; not read in
     * this class.
     */
    public final TimeSignatureUpdater.ChangeMode initialChangeMode;
    /**
     * The ActionWrapper is stored through a raw Function0 cast, which fails with
     * ClassCastException at construction if it does not implement Function0.
     */
    public final Function0<Object> onApply;
    public View applyButton;
    public View bottomNumberMinusButton;
    public View bottomNumberPlusButton;
    public TextView bottomNumberText;
    public View cancelButton;
    public View commonTimeButton;
    public View cutTimeButton;
    public View topNumberMinusButton;
    public View topNumberPlusButton;
    public TextView topNumberText;
    public TimeSignatureView timeSignatureView;

    /**
     * Takes its activity from AppContext instead of a parameter, so the main activity must exist
     * when the dialog is built.
     */
    public TimeSignatureDialog(int i, ActionWrapper ActionWrapper) {
        super(AppContext.getMainActivity(), false);
        TimeSignatureUpdater.ChangeMode changeMode = TimeSignatureUpdater.ChangeMode.CHANGE_UNTIL_NEXT_CHANGE;
        this.initialBarIndex = i;
        this.initialChangeMode = changeMode;
        this.onApply = (Function0<Object>) (Function0) ActionWrapper;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_settings_time_signature;
    }

    /**
     * Builds a new TimeSignature_17 from the four arguments and shows it in the preview only. The
     * text fields are not touched, so callers must write them first to keep the two in step.
     * Throws if called before onCreate has bound the preview.
     */
    public final void previewTimeSignature(int numerator, int denominator, boolean commonTime, boolean cutTime) {
        TimeSignature_17 TimeSignature_17 = new TimeSignature_17(numerator, denominator, commonTime, cutTime);
        TimeSignatureView TimeSignatureView = this.timeSignatureView;
        if (TimeSignatureView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeSignatureView");
            TimeSignatureView = null;
        }
        TimeSignatureView.setTimeSignature(TimeSignature_17);
    }

    @Override
    public final void onCreate(Bundle Bundle) {
        // Holds the TimeSignature_17 to display, taken below from either the 4/4 fallback or the
        // bar.
        Object obj;
        super.onCreate(Bundle);

        View findViewById = findViewById(R.id.time_signature_dialog_common_time_button);
        Intrinsics.checkNotNull(findViewById);
        this.commonTimeButton = findViewById;

        View findViewById2 = findViewById(R.id.time_signature_dialog_cut_time_button);
        Intrinsics.checkNotNull(findViewById2);
        this.cutTimeButton = findViewById2;

        View findViewById3 = findViewById(R.id.top_number_plus_button);
        Intrinsics.checkNotNull(findViewById3);
        this.topNumberPlusButton = findViewById3;

        View findViewById4 = findViewById(R.id.top_number_minus_button);
        Intrinsics.checkNotNull(findViewById4);
        this.topNumberMinusButton = findViewById4;

        View findViewById5 = findViewById(R.id.bottom_number_plus_button);
        Intrinsics.checkNotNull(findViewById5);
        this.bottomNumberPlusButton = findViewById5;

        View findViewById6 = findViewById(R.id.bottom_number_minus_button);
        Intrinsics.checkNotNull(findViewById6);
        this.bottomNumberMinusButton = findViewById6;

        View findViewById7 = findViewById(R.id.top_number);
        Intrinsics.checkNotNull(findViewById7);
        this.topNumberText = (TextView) findViewById7;

        View findViewById8 = findViewById(R.id.bottom_number);
        Intrinsics.checkNotNull(findViewById8);
        this.bottomNumberText = (TextView) findViewById8;

        View findViewById9 = findViewById(R.id.time_signature_dialog_time_signature_view);
        Intrinsics.checkNotNull(findViewById9);
        this.timeSignatureView = (TimeSignatureView) findViewById9;

        View findViewById10 = findViewById(R.id.time_signature_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById10);
        this.cancelButton = findViewById10;

        View findViewById11 = findViewById(R.id.time_signature_dialog_apply_button);
        Intrinsics.checkNotNull(findViewById11);
        this.applyButton = findViewById11;

        View clickAction = this.commonTimeButton;
        if (clickAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonTimeBottom");
            clickAction = null;
        }
        // Listener kinds pick the branch inside each dispatcher class; for example
        // ViewClickListener kind 1, on the bottom plus button, steps the denominator up.
        clickAction.setOnClickListener(new ClickAction(3, this));

        View clickDispatcher = this.cutTimeButton;
        if (clickDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cutTimeBottom");
            clickDispatcher = null;
        }
        clickDispatcher.setOnClickListener(new ClickDispatcher(2, this));

        View buttonClickListener = this.topNumberPlusButton;
        if (buttonClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topNumberPlusButton");
            buttonClickListener = null;
        }
        buttonClickListener.setOnClickListener(new ButtonClickListener(3, this));

        View viewClickDispatcher = this.topNumberMinusButton;
        if (viewClickDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topNumberMinusButton");
            viewClickDispatcher = null;
        }
        viewClickDispatcher.setOnClickListener(new ViewClickDispatcher(1, this));

        View viewClickListener = this.bottomNumberPlusButton;
        if (viewClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNumberPlusButton");
            viewClickListener = null;
        }
        viewClickListener.setOnClickListener(new ViewClickListener(1, this));

        View toolbarClickListener = this.bottomNumberMinusButton;
        if (toolbarClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNumberMinusButton");
            toolbarClickListener = null;
        }
        toolbarClickListener.setOnClickListener(new ToolbarClickListener(3, this));

        View buttonActionListener = this.cancelButton;
        if (buttonActionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            buttonActionListener = null;
        }
        buttonActionListener.setOnClickListener(new AltoClickListener(1, this));

        View buttonTapListener = this.applyButton;
        if (buttonTapListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applyButton");
            buttonTapListener = null;
        }
        // Fully qualified because the import of app.ui.listeners.ToolbarClickListener shadows this
        // package's class of the same name; bottom minus uses the imported one, apply uses this
        // one.
        buttonTapListener.setOnClickListener(new app.ui.handlers.ToolbarClickListener(1, this));

        int i = this.initialBarIndex;
        if (i == 0) {
            // Routes index 0 through BarLayers, so an explicit request for bar 0 gets whatever
            // first bar index it reports.
            i = BarLayers.getFirstBarIndex(ProjectHistory.getCurrentProject().getSheetMusic());
        }
        // Bars past the end of the score fall back to 4/4
        if (i >= ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size()) {
            // Example: with 8 bar columns, index 8 shows 4/4 while index 7 reads bar column 7.
            obj = new TimeSignature_17(4, 4, false, false);
        } else {
            // BarColumnLookup takes only the index, and its result is cast to
            // BarColumn_499_500_501.
            BarColumn_499_500_501 barColumn = (BarColumn_499_500_501) BarColumnLookup.getBarColumn(i);
            obj = barColumn.getTimeSignature();
        }
        TextView textView = this.topNumberText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topNumber");
            textView = null;
        }
        // The text fields get only numerator and denominator; the common-time and cut-time flags
        // reach only the preview below.
        textView.setText(String.valueOf(((TimeSignature_17) obj).getNumerator()));
        TextView textView2 = this.bottomNumberText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
            textView2 = null;
        }
        textView2.setText(String.valueOf(((TimeSignature_17) obj).getDenominator()));
        TimeSignatureView TimeSignatureView = this.timeSignatureView;
        if (TimeSignatureView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeSignatureView");
            TimeSignatureView = null;
        }
        TimeSignatureView.setTimeSignature((TimeSignature_17) obj);
    }
}
