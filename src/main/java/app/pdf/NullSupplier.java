/*
 * Zero-argument Kotlin function whose invoke always returns null; PdfLayoutFactory passes its
 * shared INSTANCE to the page view-model builder.
 */
package app.pdf;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NullSupplier extends Lambda implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();
    public NullSupplier() { super(0); }
    @Override public Object invoke() { return null; }
}
