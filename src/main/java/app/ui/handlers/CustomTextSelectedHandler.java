/*
 * Handles a newly chosen custom text expression. It stores the string as the editor's current
 * expression in shared static state, then logs a "custom_text_expression_selected" analytics event
 * with a fresh parameter map.
 */
package app.ui.handlers;

import analytics.EventParams;
import editor.EditorState;
import app.services2.AppServices;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomTextSelectedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public static final CustomTextSelectedHandler INSTANCE = new CustomTextSelectedHandler();

    public CustomTextSelectedHandler() {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public Unit invoke(String newCustomTextExpression) {
        EditorState.customTextExpression = newCustomTextExpression;
        HashMap eventParams = EventParams.create();
        AppServices.GetAnalyticsWrapper().logEvent("custom_text_expression_selected", eventParams);
        return Unit.INSTANCE;
    }
}
