package app.pdf;

import app.score.viewmodel.NoteSpacingInfo;

import kotlin.jvm.internal.Lambda;

import wc.a_2;

// Supplies the default note spacing info for the PDF layout.
public final class StyleSupplier extends Lambda implements a_2 {
    public static final StyleSupplier INSTANCE = new StyleSupplier();
    public StyleSupplier() { super(0); }
    /**
     * A new object on every call, so no two callers share one spacing instance.
     */
    @Override public Object a() { return new NoteSpacingInfo(false, false, null); }
}
