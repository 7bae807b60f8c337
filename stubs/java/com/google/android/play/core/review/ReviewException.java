package com.google.android.play.core.review;

/** Stand-in for Play In-App Review: not the real SDK. */
public final class ReviewException extends Exception {
    public ReviewException(String message) {
        super(message);
    }
}
