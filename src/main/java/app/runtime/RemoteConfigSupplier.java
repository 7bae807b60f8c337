/*
 * Shared ValueSupplier that returns the current value from the ConfigValueSource held by
 * ConfigHolder's supplier delegate, fetching it anew on each get.
 */
package app.runtime;

import support.ConfigHolder;
import support.ConfigValueSource;

import java.util.List;

public final class RemoteConfigSupplier implements ValueSupplier {
    public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return ((ConfigValueSource) ConfigHolder.supplier.delegate.get()).value();
    }
}
