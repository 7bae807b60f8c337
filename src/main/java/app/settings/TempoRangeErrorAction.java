/*
 * Acts as a shared no-argument Kotlin function that passes the current theme and a fixed range
 * message to ScoreViewSaver.saveWithDefaults.
 */
package app.settings;

import app.sydarix.ScoreView.ScoreViewSaver;
import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TempoRangeErrorAction extends Lambda implements Function0 {
    public static final TempoRangeErrorAction instance = new TempoRangeErrorAction();

    public TempoRangeErrorAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The range in this message, 30 to 240, matches the inclusive bounds that
        // TempoRangeValidator accepts.
        String it = "Please enter a number between 30 and 240.";
        ScoreViewSaver.saveWithDefaults(AppServices.getTheme(), it);
        return Unit.INSTANCE;
    }
}
