/*
 * Inflates a key signature picker made of a flat button, a sharp button and a KeySignatureView. It
 * forwards reads and writes of the alteration count straight to that view. The two click listeners
 * each receive this selector and the value 10, and the selector holds a ViewUpdateListener that
 * callers can set.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.clicks.ToolbarClickListener;
import app.ui.listeners.ZoomAndSelectionClickListener;

import com.prisadex.talvavik.R;

public final class KeySignatureSelectorView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final KeySignatureView keySignatureView;

    public final View sharpButton;

    public final View flatButton;

    /**
     * Only stored by this class; nothing here calls onViewUpdate, and it stays null until
     * setViewUpdateListener is called.
     */
    public ViewUpdateListener viewUpdateListener;

    public KeySignatureSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(getContext(), R.layout.layout_key_signature_selector, this);
        View findViewById = findViewById(R.id.key_signature_selector_flat);
        this.flatButton = findViewById;
        View findViewById2 = findViewById(R.id.key_signature_selector_sharp);
        this.sharpButton = findViewById2;
        View findViewById3 = findViewById(R.id.key_signature_selector_key_signature_view);
        this.keySignatureView = (KeySignatureView) findViewById3;
        // The listeners get this selector rather than the buttons, so they can reach its key
        // signature view and listener.
        sharpButton.setOnClickListener(new ZoomAndSelectionClickListener(this, 10));
        flatButton.setOnClickListener(new ToolbarClickListener(this, 10));
    }

    public final int getAlterationCount() {
        return keySignatureView.getAlterationCount();
    }

    /**
     * No range check happens here; whatever count is given goes straight to KeySignatureView.
     */
    public final void setAlterationCount(int alterationCount) {
        keySignatureView.setAlterationCount(alterationCount);
    }

    public final void setViewUpdateListener(KeySignatureSelectorView.ViewUpdateListener viewUpdateListener) {
        this.viewUpdateListener = viewUpdateListener;
    }

    public interface ViewUpdateListener {
        void onViewUpdate();
    }
}
