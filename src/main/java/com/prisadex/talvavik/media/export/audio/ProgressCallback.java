/*
 * Relays render progress to a loading dialog. Each report is wrapped in a ProgressUpdater and
 * posted with runOnUiThread, so the update runs on the main activity's UI thread whichever thread
 * reports it.
 */
package com.prisadex.talvavik.media.export.audio;

import com.prisadex.talvavik.jnimodel.AudioWriterCallback;

import appcontext.AppContext;

import app.dialog.LoadingProgressDialog;

import export2.ProgressUpdater;

public final class ProgressCallback implements AudioWriterCallback {
    public final LoadingProgressDialog progressDialog;

    public ProgressCallback(LoadingProgressDialog loadingProgressDialog) {
        this.progressDialog = loadingProgressDialog;
    }

    @Override
    public final void updateProgress(int progress) {
        AppContext.getMainActivity().runOnUiThread(new ProgressUpdater(this.progressDialog, progress));
    }
}
