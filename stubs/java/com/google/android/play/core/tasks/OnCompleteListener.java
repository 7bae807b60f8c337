package com.google.android.play.core.tasks;

/** Stand-in for Play In-App Review: not the real SDK. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
