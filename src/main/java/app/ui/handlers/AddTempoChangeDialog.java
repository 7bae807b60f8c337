/*
 * Shows a cancelable dialog where the user picks a tempo value between 30 and 240 and a
 * note-duration unit, both seeded from the default TempoDefinition given to the constructor.
 * onCreate binds the views, configures the number selector and attaches click listeners that each
 * receive this dialog as their target. It then copies the default duration unit into
 * selectedDurationUnit and draws the matching note icon. DurationUnitSelectedHandler is the
 * callback that stores a newly picked unit and redraws the icon through updateNoteDurationImage.
 * Because selectedDurationUnit and noteDurationImage are only set in onCreate, neither
 * updateNoteDurationImage nor the handler may run before it.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorEditableTextView;

import app.ui.animation.TempoDefinitionCallback;
import appcontext.AppContext;
import app.ui.listeners.ButtonClickListener;
import app.widget.NumberSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTempoChangeDialog extends BaseDialog {
    public static final int DEFAULT_ID = 0;
    /**
     * Callback that receives a TempoDefinition; the constructor stores its TempoDefinitionCallback
     * argument here, so that type must implement Function1.
     */
    public final Function1<TempoDefinition_457_458_459, Unit> onTempoAdded;
    /**
     * Source of the initial selector value and duration unit; the constructor rejects null for it.
     */
    public final TempoDefinition_457_458_459 tempoDefinition;
    public Button addButton;
    public View cancelButton;
    public View noteDurationButton;
    public ImageView noteDurationImage;
    /**
     * Stays null until onCreate copies the default unit into it; reading it earlier through
     * updateNoteDurationImage throws.
     */
    public DurationUnit_54 selectedDurationUnit;
    public NumberSelectorEditableTextView valueNumberSelector;

    public AddTempoChangeDialog(MainActivity MainActivity, TempoDefinition_457_458_459 TempoDefinition_457_458_459, TempoDefinitionCallback TempoDefinitionCallback) {
        super(MainActivity, true);
        Intrinsics.checkNotNullParameter(TempoDefinition_457_458_459, "defaultTempoDefinition");
        this.tempoDefinition = TempoDefinition_457_458_459;
        this.onTempoAdded = TempoDefinitionCallback;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_add_tempo_change;
    }

    /**
     * Looks up the icon resource for the selected unit through NoteIconsKt and sets that drawable
     * on the image view. The drawable is resolved against the main activity from AppContext rather
     * than the dialog's own context. Throws UninitializedPropertyAccessException if either field
     * is still unset.
     */
    public final void updateNoteDurationImage() {
        DurationUnit_54 durationUnit;
        if (this.selectedDurationUnit == null) {
            // The Kotlin intrinsic always throws, so the null assignment after it never runs; the
            // same pattern guards every field read below.
            Intrinsics.throwUninitializedPropertyAccessException("selectedDurationUnit");
            durationUnit = null;
        } else {
            durationUnit = selectedDurationUnit;
        }
        int noteIconResId = NoteIconsKt.getNoteIconResId(durationUnit);
        ImageView imageView = this.noteDurationImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteDurationImage");
            imageView = null;
        }
        MainActivity mainActivity = AppContext.getMainActivity();
        imageView.setImageDrawable(ContextCompat.getDrawable(mainActivity, noteIconResId));
    }

    @Override
    public final void onCreate(Bundle Bundle) {
        super.onCreate(Bundle);

        View findViewById = findViewById(R.id.add_tempo_change_dialog_value_number_selector);
        Intrinsics.checkNotNull(findViewById);
        this.valueNumberSelector = (NumberSelectorEditableTextView) findViewById;

        View findViewById2 = findViewById(R.id.add_tempo_change_dialog_note_duration_button);
        Intrinsics.checkNotNull(findViewById2);
        this.noteDurationButton = findViewById2;

        View findViewById3 = findViewById(R.id.add_tempo_change_dialog_note_duration_image);
        Intrinsics.checkNotNull(findViewById3);
        this.noteDurationImage = (ImageView) findViewById3;

        View findViewById4 = findViewById(R.id.add_tempo_change_dialog_ok_button);
        Intrinsics.checkNotNull(findViewById4);
        this.addButton = (Button) findViewById4;

        View findViewById5 = findViewById(R.id.add_tempo_change_dialog_cancel_button);
        Intrinsics.checkNotNull(findViewById5);
        this.cancelButton = findViewById5;

        NumberSelector numberSelector4 = this.valueNumberSelector;
        if (numberSelector4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
            numberSelector4 = null;
        }
        // The initial value is applied before the 30 to 240 bounds are set.
        numberSelector4.setValue(this.tempoDefinition.getTempoValue());
        NumberSelector numberSelector5 = this.valueNumberSelector;
        if (numberSelector5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
            numberSelector5 = null;
        }
        numberSelector5.setMinValue(30);
        NumberSelector numberSelector6 = this.valueNumberSelector;
        if (numberSelector6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
            numberSelector6 = null;
        }
        numberSelector6.setMaxValue(240);

        View clickDispatcher = this.cancelButton;
        if (clickDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            clickDispatcher = null;
        }
        // Cancel, add and the duration button use three different listener classes, each told
        // which action to take by its integer kind and given this dialog as target.
        clickDispatcher.setOnClickListener(new ClickDispatcher(0, this));

        View buttonClickListener = this.addButton;
        if (buttonClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addButton");
            buttonClickListener = null;
        }
        buttonClickListener.setOnClickListener(new ButtonClickListener(1, this));

        // Must run before updateNoteDurationImage below and before any duration click, or the
        // uninitialized-property check throws.
        this.selectedDurationUnit = this.tempoDefinition.getDurationUnit();

        View viewClickDispatcher = this.noteDurationButton;
        if (viewClickDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteDurationButton");
            viewClickDispatcher = null;
        }
        viewClickDispatcher.setOnClickListener(new ViewClickDispatcher(0, this));

        updateNoteDurationImage();
    }

    /**
     * One-argument Kotlin lambda invoked with the chosen DurationUnit_54. It rejects null, stores
     * the unit on the dialog, redraws the note icon and returns Unit. An argument of any other
     * type fails the cast with ClassCastException.
     */
    public static final class DurationUnitSelectedHandler extends Lambda implements Function1 {
        public final AddTempoChangeDialog dialog;

        public DurationUnitSelectedHandler(AddTempoChangeDialog AddTempoChangeDialog) {
            super(1);
            this.dialog = AddTempoChangeDialog;
        }

        @Override
        public final Object invoke(Object obj) {
            DurationUnit_54 DurationUnit_54 = (DurationUnit_54) obj;
            Intrinsics.checkNotNullParameter(DurationUnit_54, "it");
            this.dialog.selectedDurationUnit = DurationUnit_54;
            this.dialog.updateNoteDurationImage();
            return Unit.INSTANCE;
        }
    }
}
