package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for Google Mobile Ads: not the real SDK. Thrown when stored protocol-buffer bytes are malformed. */
public class zzgsp extends IOException {
    public zzgsp(String message) {
        super(message);
    }

    /** The exception for bytes that are not valid UTF-8. */
    public static zzgsp b() {
        return new zzgsp("Protocol message had invalid UTF-8.");
    }
}
