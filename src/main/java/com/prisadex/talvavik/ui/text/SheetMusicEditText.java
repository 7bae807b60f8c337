/*
 * An EditText that tells a listener when the delete key goes down, by wrapping the InputConnection
 * the base class creates so that each key event sent through it is checked first. The wrapper
 * keeps a reference to its owning view and reads the listener only when an event arrives, so a
 * listener set after the connection exists still gets callbacks. The key event is then passed to
 * the wrapped connection in every case, so deletion itself still happens.
 */
package com.prisadex.talvavik.ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public final class SheetMusicEditText extends AppCompatEditText {

    public interface SheetMusicEditTextListener {
        void onBackspace();
    }

    public SheetMusicEditTextListener sheetMusicEditTextListener;

    public SheetMusicEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final SheetMusicEditTextListener getSheetMusicEditTextListener() {
        return sheetMusicEditTextListener;
    }

    public final void setSheetMusicEditTextListener(SheetMusicEditTextListener listener) {
        sheetMusicEditTextListener = listener;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Whatever connection the base class builds becomes the wrapper's target, so all normal
        // input behaviour is kept and only sendKeyEvent gains extra work.
        return new SheetMusicInputConnection(super.onCreateInputConnection(outAttrs), this);
    }

    public static final class SheetMusicInputConnection extends InputConnectionWrapper {

        public final SheetMusicEditText editText;

        public SheetMusicInputConnection(InputConnection target, SheetMusicEditText sheetMusicEditText) {
            // Passing true makes the wrapper mutable, so its target can later be swapped with
            // setTarget.
            super(target, true);

            editText = sheetMusicEditText;
        }

        // Notifies the listener when the delete key is pressed.
        @Override
        public final boolean sendKeyEvent(KeyEvent event) {
            // Only ACTION_DOWN is matched, so one press and release gives one onBackspace call;
            // the callback runs before the event is forwarded.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                SheetMusicEditTextListener listener = editText.getSheetMusicEditTextListener();
                // With no listener set, the event is simply forwarded.
                if (listener != null) {
                    listener.onBackspace();
                }
            }

            return super.sendKeyEvent(event);
        }
    }
}
