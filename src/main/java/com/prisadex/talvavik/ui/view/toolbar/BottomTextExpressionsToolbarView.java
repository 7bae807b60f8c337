/*
 * Provides the bottom toolbar for choosing a text expression, with fourteen selectable expression
 * buttons plus nine lock views from the same layout. Each expression button is bound to a
 * TextExpressionClickListener that carries the button, this toolbar and a DynamicMarking.
 * selectExpression keeps exactly one button selected and stores the marking in EditorState. It
 * then derives a text style and a staff placement from the marking's ordinal into EditorState2 and
 * refreshes the activity's control-button labels. For CUSTOM it also opens a text dialog.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import editor.EditorState;

import app.media.AppStore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.model.TextStyle_451_452_453;

import app.editor.EditorState2;

import kotlin.NoWhenBranchMatchedException;

import app.ui.handlers.CustomTextSelectedHandler;

import app.toolbar.listeners.ToolbarRelativeLayout;
import app.toolbar.listeners.TextExpressionClickListener;

import app.score.viewmodel.DynamicMarking;

import appcontext.AppContext;

import app.dialog.EditTextDialog;

public final class BottomTextExpressionsToolbarView extends ToolbarRelativeLayout {
    public final View customButton;
    public final View crescButton;
    public final View decrescButton;
    public final View dimButton;
    public final View accelButton;
    public final View ritButton;
    public final View rallButton;
    public final View aTempoButton;
    public final View legatoButton;
    public final View marcButton;
    public final View espressButton;
    public final View cantabileButton;
    public final View arcoButton;
    public final View pizzButton;

    /**
     * Inflates the layout first so the following lookups find their children; every final View
     * field, including the lock fields declared after the constructor, must be assigned here.
     */
    public BottomTextExpressionsToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.layout_bottom_text_expressions_toolbar, this);
        customButton = findViewById(R.id.button_toolbar_bottom_text_expression_custom);
        crescButton = findViewById(R.id.button_toolbar_bottom_text_expression_cresc);
        decrescButton = findViewById(R.id.button_toolbar_bottom_text_expression_decresc);
        dimButton = findViewById(R.id.button_toolbar_bottom_text_expression_dim);
        accelButton = findViewById(R.id.button_toolbar_bottom_text_expression_accel);
        ritButton = findViewById(R.id.button_toolbar_bottom_text_expression_rit);
        rallButton = findViewById(
                R.id.button_toolbar_bottom_text_expression_rall
        );
        aTempoButton = findViewById(R.id.button_toolbar_bottom_text_expression_a_tempo);
        legatoButton = findViewById(R.id.button_toolbar_bottom_text_expression_legato);
        marcButton = findViewById(R.id.button_toolbar_bottom_text_expression_marc);
        espressButton = findViewById(R.id.button_toolbar_bottom_text_expression_espress);
        cantabileButton = findViewById(R.id.button_toolbar_bottom_text_expression_cantabile);
        arcoButton = findViewById(R.id.button_toolbar_bottom_text_expression_arco);
        pizzButton = findViewById(R.id.button_toolbar_bottom_text_expression_pizz);

        // The lock views are looked up and stored as fields; this constructor attaches no listener
        // to them.
        customLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_custom_lock);
        rallLockButton = findViewById(
                R.id.button_toolbar_bottom_text_expression_rall_lock
        );
        aTempoLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_a_tempo_lock);
        legatoLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_legato_lock);
        marcLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_marc_lock);
        espressLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_espress_lock);
        cantabileLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_cantabile_lock);
        arcoLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_arco_lock);
        pizzLockButton = findViewById(R.id.button_toolbar_bottom_text_expression_pizz_lock);

        // Each of the fourteen expression buttons is bound to its own marking; binding a button
        // twice would keep only the later listener, since setOnClickListener replaces the previous
        // one.
        bindExpressionButton(customButton, DynamicMarking.CUSTOM);
        bindExpressionButton(
                crescButton,
                DynamicMarking.CRESC
        );
        bindExpressionButton(
                decrescButton,
                DynamicMarking.DECRESC
        );
        bindExpressionButton(dimButton, DynamicMarking.DIM);
        bindExpressionButton(
                accelButton,
                DynamicMarking.ACCEL
        );
        bindExpressionButton(ritButton, DynamicMarking.RIT);
        bindExpressionButton(
                rallButton,
                DynamicMarking.RALL
        );
        bindExpressionButton(
                aTempoButton,
                DynamicMarking.A_TEMPO
        );
        bindExpressionButton(
                legatoButton,
                DynamicMarking.LEGATO
        );
        bindExpressionButton(marcButton, DynamicMarking.MARC);
        bindExpressionButton(
                espressButton,
                DynamicMarking.ESPRESS
        );
        bindExpressionButton(
                cantabileButton,
                DynamicMarking.CANTABILE
        );
        bindExpressionButton(
                arcoButton,
                DynamicMarking.ARCO
        );
        bindExpressionButton(pizzButton, DynamicMarking.PIZZ);

        // Marks crescendo as selected on screen without calling selectExpression, so EditorState
        // and EditorState2 are not touched during construction.
        crescButton.setSelected(true);
    }

    public final View customLockButton;
    public final View rallLockButton;
    public final View aTempoLockButton;
    public final View legatoLockButton;
    public final View marcLockButton;
    public final View espressLockButton;
    public final View cantabileLockButton;
    public final View arcoLockButton;
    public final View pizzLockButton;

    /**
     * Builds a new TextExpressionClickListener per button, carrying the button itself, this
     * toolbar and the marking.
     */
    public final void bindExpressionButton(View view, DynamicMarking expression) {
        view.setOnClickListener(new TextExpressionClickListener(view, this, expression));
    }

    /**
     * Makes the given marking the current text expression. The passed view is highlighted as given
     * and is not checked against the marking.
     */
    public final void selectExpression(View view, DynamicMarking expression) {
        // All fourteen buttons are cleared first, so after this call only the passed view stays
        // selected; a new expression button must be added to this list too.
        customButton.setSelected(false);
        crescButton.setSelected(false);
        decrescButton.setSelected(false);
        dimButton.setSelected(false);
        accelButton.setSelected(false);
        ritButton.setSelected(false);
        rallButton.setSelected(false);
        aTempoButton.setSelected(false);
        legatoButton.setSelected(false);
        marcButton.setSelected(false);
        espressButton.setSelected(false);
        cantabileButton.setSelected(false);
        arcoButton.setSelected(false);
        pizzButton.setSelected(false);

        TextStyle_451_452_453 style;
        view.setSelected(true);
        EditorState.textExpression = expression;
        // Style comes from the marking's ordinal: ordinals 0 to 11 give ITALIC and 12 and 13 give
        // REGULAR, so an expression with ordinal 5 is drawn italic. Reordering the DynamicMarking
        // constants changes which expressions get which style.
        switch (expression.ordinal()) {
            case 0:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 1:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 2:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 3:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 4:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 5:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 6:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 7:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 8:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 9:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 10:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 11:
                style = TextStyle_451_452_453.ITALIC;
                break;
            case 12:
                style = TextStyle_451_452_453.REGULAR;
                break;
            case 13:
                style = TextStyle_451_452_453.REGULAR;
                break;
            // Any ordinal above 13 lands here and throws NoWhenBranchMatchedException after
            // EditorState.textExpression and the button selection have already changed; a
            // fifteenth marking needs cases in both switches.
            default:
                throw new NoWhenBranchMatchedException();
        }

        EditorState2.textStyle = style;
        StaffPlacement_451_452_453 staffPlacement;
        // Placement also follows the ordinal, in blocks of four: 0 to 3 BELOW, 4 to 7 ABOVE, 8 to
        // 11 BELOW, then 12 and 13 ABOVE. For example, ordinal 9 ends up ITALIC and BELOW, and
        // ordinal 12 ends up REGULAR and ABOVE.
        switch (expression.ordinal()) {
            case 0:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 1:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 2:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 3:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 4:
                staffPlacement = StaffPlacement_451_452_453.ABOVE;
                break;
            case 5:
                staffPlacement = StaffPlacement_451_452_453.ABOVE;
                break;
            case 6:
                staffPlacement = StaffPlacement_451_452_453.ABOVE;
                break;
            case 7:
                staffPlacement = StaffPlacement_451_452_453.ABOVE;
                break;
            case 8:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 9:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 10:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 11:
                staffPlacement = StaffPlacement_451_452_453.BELOW;
                break;
            case 12:
                staffPlacement = StaffPlacement_451_452_453.ABOVE;
                break;
            case 13:
                staffPlacement = StaffPlacement_451_452_453.ABOVE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        EditorState2.staffPlacement = staffPlacement;
        // The activity's control buttons are refreshed only after textExpression, textStyle and
        // staffPlacement have all been assigned.
        TextExpressionControlButtonsView controlButtons = AppContext.getActivity().textExpressionControlButtons;
        controlButtons.refreshLabels();
        // For CUSTOM, the selection state is stored before the dialog opens; the dialog starts
        // with an empty text under its prompt and gets CustomTextSelectedHandler.INSTANCE as its
        // handler.
        if (expression == DynamicMarking.CUSTOM) {
            AppStore.showWithoutFlicker(
                    new EditTextDialog(
                            AppContext.getActivity(),
                            "Custom Expression:", "", true,
                            CustomTextSelectedHandler.INSTANCE
                    ), AppContext.getActivity());
        }
    }

    public static final int DEFAULT_INDEX = 0;


}
