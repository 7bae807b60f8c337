/*
 * Dialog for choosing a time signature as a top and a bottom number, shown both as text and in a
 * TimeSignatureView preview. onCreate binds every view, attaches click listeners that receive this
 * dialog as their target, and seeds the numbers. The two TextViews hold the only copy of the
 * numbers: setTopNumber and setBottomNumber write text and then call updateTimeSignature, which
 * reads both texts back and rebuilds the preview. All view fields are null until onCreate runs, so
 * calling a setter earlier throws.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.TimeSignatureView;

import click.LoopStartClickListener;
import intro.ClickActionListener;
import intro.EighthDottedClickListener;
import intro.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PickupMeasureDialog extends BaseDialog {
    public static final int DEFAULT_ID = 0;
    /**
     * Each view field is assigned in onCreate; every read checks for null and throws
     * UninitializedPropertyAccessException naming the field, rather than a NullPointerException.
     */
    public View addButton;
    public View bottomNumberMinusButton;
    public View bottomNumberPlusButton;
    public TextView bottomNumberTextView;
    public View cancelButton;
    public TextView topNumberTextView;
    public View topNumberMinusButton;
    public View topNumberPlusButton;
    public TimeSignatureView timeSignatureView;

    public PickupMeasureDialog(MainActivity mainActivity) {
        super(mainActivity, true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_pickup_measure;
    }

    /**
     * The value is kept only as the TextView's text, and the preview is then rebuilt from both
     * texts, so the preview always matches what is displayed.
     */
    public final void setBottomNumber(int i) {
        TextView textView = this.bottomNumberTextView;
        if (textView != null) {
            textView.setText(String.valueOf(i));
            updateTimeSignature();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomNumberTextView");
        throw null;
    }

    /**
     * No range check is made here; the top-plus handler in ViewClickListener2 caps the top number
     * at 64 before calling this.
     */
    public final void setTopNumber(int i) {
        TextView textView = this.topNumberTextView;
        if (textView != null) {
            textView.setText(String.valueOf(i));
            updateTimeSignature();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topNumberTextView");
        throw null;
    }

    /**
     * Reads both numbers back with ModelUtils.readIntText and builds a TimeSignature_17 with both
     * boolean flags false, replacing the preview's signature; e.g. after onCreate the texts 1 and
     * 4 give TimeSignature_17(1, 4, false, false).
     */
    public final void updateTimeSignature() {
        TextView textView = this.topNumberTextView;
        if (textView != null) {
            int readIntText = ModelUtils.readIntText(textView);
            TextView textView2 = this.bottomNumberTextView;
            if (textView2 != null) {
                TimeSignature_17 timeSignature = new TimeSignature_17(readIntText, ModelUtils.readIntText(textView2), false, false);
                TimeSignatureView timeSignatureView = this.timeSignatureView;
                if (timeSignatureView != null) {
                    timeSignatureView.setTimeSignature(timeSignature);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timeSignatureView");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomNumberTextView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topNumberTextView");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every lookup must succeed: checkNotNull throws if the layout lacks any of these ids.
        View findViewById = findViewById(R.id.top_number_plus_button);
        Intrinsics.checkNotNull(findViewById);
        this.topNumberPlusButton = findViewById;
        View findViewById2 = findViewById(R.id.top_number_minus_button);
        Intrinsics.checkNotNull(findViewById2);
        this.topNumberMinusButton = findViewById2;
        View findViewById3 = findViewById(R.id.bottom_number_plus_button);
        Intrinsics.checkNotNull(findViewById3);
        this.bottomNumberPlusButton = findViewById3;
        View findViewById4 = findViewById(R.id.bottom_number_minus_button);
        Intrinsics.checkNotNull(findViewById4);
        this.bottomNumberMinusButton = findViewById4;
        // The number views and the preview are cast to their concrete types, so a layout that uses
        // a different view class fails here with ClassCastException.
        View findViewById5 = findViewById(R.id.top_number);
        Intrinsics.checkNotNull(findViewById5);
        this.topNumberTextView = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.bottom_number);
        Intrinsics.checkNotNull(findViewById6);
        this.bottomNumberTextView = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.pickup_measure_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById7);
        this.cancelButton = findViewById7;
        View findViewById8 = findViewById(R.id.pickup_measure_dialog_add_button);
        Intrinsics.checkNotNull(findViewById8);
        this.addButton = findViewById8;
        View findViewById9 = findViewById(R.id.pickup_measure_dialog_time_signature_view);
        Intrinsics.checkNotNull(findViewById9);
        this.timeSignatureView = (TimeSignatureView) findViewById9;
        // Each listener receives this dialog as its target, and its first argument selects the
        // branch of that listener's onClick that runs.
        View view = this.topNumberPlusButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topNumberPlusButton");
            throw null;
        }
        // ViewClickListener2 branch 0 raises the top number by one while it is below 64.
        view.setOnClickListener(new ViewClickListener2(0, this));
        View view2 = this.topNumberMinusButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topNumberMinusButton");
            throw null;
        }
        view2.setOnClickListener(new ClickActionListener(1, this));
        View view3 = this.bottomNumberPlusButton;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNumberPlusButton");
            throw null;
        }
        view3.setOnClickListener(new ViewClickListener(1, this));
        View view4 = this.bottomNumberMinusButton;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNumberMinusButton");
            throw null;
        }
        view4.setOnClickListener(new EighthDottedClickListener(1, this));
        View view5 = this.cancelButton;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
        // ToolbarClickListener2 branch 0 only dismisses the dialog, discarding the chosen numbers.
        view5.setOnClickListener(new ToolbarClickListener2(0, this));
        View view6 = this.addButton;
        if (view6 != null) {
            view6.setOnClickListener(new LoopStartClickListener(1, this));
            // The values are set only after all views are bound because each setter reaches
            // updateTimeSignature; the first refresh reads whatever bottom text the layout holds,
            // and setBottomNumber(4) then refreshes again, leaving a 1 over 4 preview.
            setTopNumber(1);
            setBottomNumber(4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addButton");
        throw null;
    }
}
