/*
 * Kotlin no-argument function singleton that reads the live container's view state from
 * ProjectHistory on each invoke, so the score builder always sees the state current at call time.
 */
package app.project.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CurrentViewStateProvider extends Lambda implements Function0 {
    public static final CurrentViewStateProvider INSTANCE = new CurrentViewStateProvider();

    public CurrentViewStateProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ProjectHistory.getCurrentViewState();
    }
}
