package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Stand-in for Play In-App Review: not the real SDK. A review token: a() is the intent of the
 * review flow and b() tells whether the flow does nothing; the stand-in's own token has no intent
 * and does nothing.
 */
public class ReviewInfo {
    public PendingIntent a() {
        return null;
    }

    public boolean b() {
        return true;
    }
}
