package app.ui.actions;

import android.view.View;

import app.ui.handlers.TimeSignatureDialog;

/**
 * Click handler whose kind picks the action. Kind 3 is the common-time button of the time
 * signature dialog: both numbers become 4 and the preview shows the common-time symbol.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                TimeSignatureDialog dialog = (TimeSignatureDialog) target;
                dialog.topNumberText.setText("4");
                dialog.bottomNumberText.setText("4");
                dialog.previewTimeSignature(4, 4, true, false);
                return;
            }
        }
    }
}
