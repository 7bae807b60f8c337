/*
 * Hook the renderer calls with integer progress while audio export runs.
 */
package com.prisadex.talvavik.jnimodel;

public interface AudioWriterCallback {
    void updateProgress(int progress);
}
