package app.score.layout;

import java.util.List;

import app.config.AppConfigHolder;
import app.runtime.SupplierRegistry;
import app.runtime.ValueSupplier;

/**
 * Outside SDK's code that the release build had merged into ScoreHelper: the value source a
 * measurement flag reads its configuration from. Nothing in the program calls it; it stays out of
 * the build.
 */
public class ScoreHelperSdkParts implements ValueSupplier {
    @Override
    public Object get() {
        List list = SupplierRegistry.entries;
        return AppConfigHolder.INSTANCE.get().config();
    }
}
