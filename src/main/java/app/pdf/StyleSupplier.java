package app.pdf;

import app.score.viewmodel.NoteSpacingInfo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Supplies the default note spacing info for the PDF layout.
public final class StyleSupplier extends Lambda implements Function0 {
    public static final StyleSupplier INSTANCE = new StyleSupplier();
    public StyleSupplier() { super(0); }
    /**
     * A new object on every call, so no two callers share one spacing instance.
     */
    @Override public Object invoke() { return new NoteSpacingInfo(false, false, null); }
}
