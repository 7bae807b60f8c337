package app.mixer;

import android.view.View;

import appcontext.AppContext;

/**
 * A mixer step button without premium: shows the premium message and changes nothing.
 */
public final class PanLeftPremiumClickListener implements View.OnClickListener {
    public final int kind;

    public PanLeftPremiumClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppContext.getMainActivity().showPremiumMessage("flow_mixer_volume", "Mixer is a Premium feature.");
    }
}
