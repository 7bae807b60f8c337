/*
 * Builds the bottom key signature toolbar: it inflates the layout, keeps the sharp and flat
 * buttons and a KeySignatureView preview, and gives each button a listener. It also seeds the
 * shared EditorState2.keySignature from the preview's alteration count.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.KeySignature_17;
import app.editor.EditorState2;
import app.ui.listeners.ControlActionClickListener;
import app.ui.listeners.ViewClickHandler;
import app.toolbar.listeners.ToolbarRelativeLayout;

public final class BottomKeySignatureToolbarView extends ToolbarRelativeLayout {
    public final View sharpButton;
    public final View flatButton;
    public final KeySignatureView keySignatureView;

    public BottomKeySignatureToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_bottom_key_signature_toolbar, this);
        View findViewById = findViewById(R.id.button_toolbar_bottom_key_signature_sharp);
        this.sharpButton = findViewById;
        View findViewById2 = findViewById(R.id.button_toolbar_bottom_key_signature_flat);
        this.flatButton = findViewById2;
        View findViewById3 = findViewById(R.id.button_toolbar_bottom_key_signature_item);
        // The cast requires the layout to place a KeySignatureView at this id; any other view type
        // throws ClassCastException while the toolbar is being constructed.
        this.keySignatureView = (KeySignatureView) findViewById3;
        keySignatureView.setZoom(0.49F);
        findViewById.setOnClickListener(new ViewClickHandler(8, this));
        findViewById2.setOnClickListener(new ControlActionClickListener(this, 4));
        // This runs on every construction, so creating this view replaces whatever key signature
        // EditorState2 held with one built from the preview's current count.
        EditorState2.keySignature = new KeySignature_17(keySignatureView.getAlterationCount());
    }
}
