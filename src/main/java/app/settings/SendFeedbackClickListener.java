package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

public final class SendFeedbackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppServices.getAnalyticsWrapper().logEvent("send_feedback_button_settings_clicked", EventParams.create());
        Context context = AppContext.getMainActivity();
        // SENDTO with a mailto: URI limits the choice to email apps. With none installed, nothing
        // opens.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:support@mail.example"));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No email app is installed; nothing to open.
        }
    }
}
