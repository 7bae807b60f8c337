/*
 * Signal source whose loadAsync submits a DeferredTask wrapping this object to the executor given
 * at construction, keeping the mapper in a public field.
 */
package app.core2;

public final class DeferredValue implements SignalSource {
    public final TaskExecutor source;
    public final ValueMapper mapper;

    public DeferredValue(BackgroundExecutor executor, ValueMapper mapper) {
        this.source = executor;
        this.mapper = mapper;
    }

    @Override
    public final int getTypeId() {
        return 23;
    }

    @Override
    public final PendingResult loadAsync() {
        return source.submit(new DeferredTask(2, this));
    }
}
