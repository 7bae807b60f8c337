/*
 * A zero-argument function whose invoke always returns null; TimeSignatureView passes the shared
 * INSTANCE to createBarViewModel as a supplier that yields nothing.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullValueSupplier extends Lambda implements Function0 {
    public static final NullValueSupplier INSTANCE = new NullValueSupplier();

    public NullValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
