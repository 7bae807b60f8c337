/*
 * Dispatches a click on its kind field, casting target to the type that kind needs.
 */
package click;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.ui.handlers.PieceTempoDialog;

import com.prisadex.talvavik.R;

/**
 * Click handler whose kind picks the action: 1 shows the bundled licence text over the given
 * activity, 2 closes the piece tempo dialog without applying it.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 1 and 2 do nothing.
        switch (kind) {
            case 1: {
                Activity activity = (Activity) target;
                String text;
                // The try-with-resources closes the raw stream even when reading fails; the whole
                // file is read into memory and decoded as UTF-8.
                try (InputStream in = activity.getResources().openRawResource(R.raw.musescore_general_license)) {
                    text = new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    // onClick cannot throw IOException, so a read failure is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
                // A null listener on OK lets the dialog's default button behaviour close it.
                new AlertDialog.Builder(activity).setTitle("Licenses").setMessage(text).setPositiveButton("OK", null).show();
                return;
            }
            case 2:
                ((PieceTempoDialog) target).dismiss();
                return;
        }
    }
}
