/*
 * A future completed explicitly through setValue, setException or setFuture. Each setter wins only
 * by a compare-and-set from the empty state, so only the first call takes effect and later ones
 * return false. A null value is stored as the NULL sentinel so it differs from "not yet set".
 * setFuture can park a SetFuture placeholder that finishes when the source future completes.
 */
package futures;

import java.util.Objects;

import listenable.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public final boolean setValue(V value) {
        Object obj;
        if (value == null) {
            obj = AbstractFuture.NULL;
        } else {
            obj = value;
        }
        if (!AbstractFuture.ATOMIC_HELPER.casValue(this, null, obj)) {
            return false;
        }
        AbstractFuture.complete(this);
        return true;
    }

    public final boolean setException(Throwable throwable) {
        AbstractFuture.Failure failure = new AbstractFuture.Failure(Objects.requireNonNull(throwable));
        if (!AbstractFuture.ATOMIC_HELPER.casValue(this, null, failure)) {
            return false;
        }
        AbstractFuture.complete(this);
        return true;
    }

    public final boolean setFuture(ListenableFuture<? extends V> future) {
        // Throws NullPointerException when future is null.
        future.getClass();
        Object obj = this.value;
        if (obj == null) {
            // A source that is already done has its result copied in immediately, with no
            // listener.
            if (future.isDone()) {
                Object futureValue = AbstractFuture.getFutureValue(future);
                if (!AbstractFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    return false;
                }
                AbstractFuture.complete(this);
                return true;
            }
            AbstractFuture.SetFuture<V> setFuture = new AbstractFuture.SetFuture<>(this, future);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, setFuture)) {
                try {
                    future.addListener(setFuture, DirectExecutor.INSTANCE);
                } catch (Throwable throwable) {
                    try {
                        obj = new AbstractFuture.Failure(throwable);
                    } catch (Throwable unused) {
                        obj = AbstractFuture.Failure.FALLBACK_INSTANCE;
                    }
                    AbstractFuture.ATOMIC_HELPER.casValue(this, setFuture, obj);
                }
                return true;
            }
            obj = this.value;
        }
        // When this future was already cancelled, the cancellation, including its interrupt flag,
        // is passed on to the source future.
        if (obj instanceof AbstractFuture.Cancellation) {
            future.cancel(((AbstractFuture.Cancellation) obj).wasInterrupted);
        }
        return false;
    }
}
