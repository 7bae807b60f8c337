/*
 * A zero-argument function that returns null; KeySignatureView passes INSTANCE as a supplier when
 * it builds its bar view model.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
