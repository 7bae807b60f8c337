/*
 * Shows a titled list of single-choice radio buttons with cancel and OK controls. The constructor
 * only stores the title, choices, preselected index and callback. onCreate looks up the four
 * views, builds one radio button per choice and wires the two buttons to listener objects that
 * receive this dialog. radioIds is filled in the same order as choices, so a position in one list
 * matches the same position in the other.
 */
package app.dialog;

import app.core2.TalvaVikHelpers;
import app.ui.handlers.BaseDialog;
import app.ui.handlers.ViewClickListener;
import app.ui.listeners.ToolbarClickListener;
import appcontext.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class MultiChoiceDialog extends BaseDialog {

    public final String title;
    public final List<String> choices;
    public final int selectedIndex;
    public final Function1<Integer, kotlin.Unit> onSelected;

    /**
     * Holds the generated view id of each radio button, appended in choice order; position 2 holds
     * the id of the button built for choices.get(2).
     */
    public final ArrayList<Integer> radioIds = new ArrayList<>();

    public TextView titleView;
    public RadioGroup radioGroup;
    public View cancelButton;
    public View okButton;

    public static final int DEFAULT_INDEX = 0;

    /**
     * The callback parameter accepts a wider input type and is cast to Function1<Integer, Unit>;
     * any such callback accepts an Integer, so the cast holds.
     */
    public MultiChoiceDialog(MainActivity mainActivity, String title, List<String> choices, int selectedIndex, Function1<? super Integer, kotlin.Unit> onSelected) {
        super(mainActivity, false);
        this.title = title;
        this.choices = choices;
        this.selectedIndex = selectedIndex;
        this.onSelected = (Function1<Integer, kotlin.Unit>) onSelected;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_multi_choice;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View foundTitle = findViewById(R.id.dialog_multi_choice_title);
        Intrinsics.checkNotNull(foundTitle);

        titleView = (TextView)foundTitle;

        View foundRadioGroup = findViewById(R.id.dialog_multi_choice_radio_group);
        Intrinsics.checkNotNull(foundRadioGroup);

        radioGroup = (RadioGroup)foundRadioGroup;

        View foundCancel = findViewById(R.id.dialog_multi_choice_cancel_button);
        Intrinsics.checkNotNull(foundCancel);

        cancelButton = foundCancel;

        View foundOk = findViewById(R.id.dialog_multi_choice_ok_button);
        Intrinsics.checkNotNull(foundOk);

        okButton = foundOk;

        int index = 0;

        for (Object item : choices) {
            int nextIndex = index + 1;
            // index only turns negative after wrapping past Integer.MAX_VALUE, so this guards
            // against more choices than an int can count.
            if (index < 0) {
                TalvaVikHelpers.throwIndexOverflow();
            }

            String choice = (String)item;
            RadioButton radioButton = new RadioButton(AppContext.getMainActivity());
            // A fresh id per button keeps the ids distinct even when two choices have the same
            // text.
            int radioId = View.generateViewId();
            radioButton.setId(radioId);
            radioButton.setText(choice);

            radioIds.add(radioId);

            if (radioGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
            }

            radioGroup.addView(radioButton);
            // Only the button whose position equals selectedIndex is checked; with selectedIndex 1
            // and choices A, B, C, B is checked, while an index outside 0 to size minus 1 or an
            // empty list leaves nothing checked.
            radioButton.setChecked(index == selectedIndex);
            index = nextIndex;
        }

        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }

        titleView.setText(title);

        if (cancelButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
        }

        // Each listener is built from an integer code and this dialog; what each code triggers is
        // decided inside those listener classes.
        cancelButton.setOnClickListener(new ViewClickListener(2, this));

        if (okButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("okButton");
        }

        okButton.setOnClickListener(new ToolbarClickListener(4, this));
    }

}
