/*
 * Single-method value source: CachedFlag calls get, and RemoteConfigSupplier implements it.
 */
package app.runtime;

public interface ValueSupplier {
    Object get();
}
