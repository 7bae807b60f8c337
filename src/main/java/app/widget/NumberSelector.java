/*
 * Abstract number picker whose subclass supplies the layout; the current value lives only in the
 * number_selector_text view, and the less and more buttons get auto-repeating touch listeners
 * built with this selector. minValue and maxValue are only stored here, and setValue does not call
 * valueChangedAction.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisadex.talvavik.R;

import app.ui.handlers.ViewClickListener2;

import intro.ClickActionListener;

import kotlin.Unit;

import app.notation.AutoRepeatTouchListener;

import kotlin.jvm.functions.Function1;

public abstract class NumberSelector extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public int minValue;

    public int maxValue;

    public Function1<? super Integer, kotlin.Unit> valueChangedAction;

    public NumberSelector(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Inflation must happen before the findViewById calls below, or they find no buttons.
        inflate(getContext(), getLayoutRes(), this);

        this.findViewById(R.id.number_selector_less_button)
                .setOnTouchListener(new AutoRepeatTouchListener(100, new ViewClickListener2(5, this)));

        this.findViewById(R.id.number_selector_more_button)
                .setOnTouchListener(new AutoRepeatTouchListener(100, new ClickActionListener(7, this)));

        // Starts as the shared no-op so the action can be called without a null check.
        this.valueChangedAction = NoOpValueChangedAction.NO_OP;
    }

    public abstract int getLayoutRes();

    public final void displayValue(int value) {
        TextView number = this.findViewById(R.id.number_selector_text);

        number.setText(Integer.toString(value));
    }

    public final int getMinValue() {
        return minValue;
    }

    public final void setMinValue(int value) {
        minValue = value;
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(int value) {
        maxValue = value;
    }

    public final Integer getValue() {
        try {
            TextView text = this.findViewById(R.id.number_selector_text);

            // Empty or non-numeric text yields null instead of an exception.
            return Integer.parseInt(text.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final void setValue(int value) {
        displayValue(value);
    }


    @SuppressWarnings("unchecked")
    public final Function1<Integer, kotlin.Unit> getValueChangedAction() {
        return (Function1<Integer, kotlin.Unit>) valueChangedAction;
    }

    public final void setValueChangedAction(Function1<? super Integer, kotlin.Unit> action) {
        valueChangedAction = action;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // a disabled selector swallows all touches
        if (!this.isEnabled()) {
            // Returning true takes the event away from the child buttons, so their listeners never
            // see it.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
