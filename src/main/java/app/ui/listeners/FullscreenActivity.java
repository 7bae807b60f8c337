/*
 * Base activity that lets a subclass set up its views, inflates the main layout, keeps the screen
 * on and sets a fixed system UI visibility that is reapplied each time the window regains focus.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.WindowManager;

import com.prisadex.talvavik.R;

public abstract class FullscreenActivity extends androidx.appcompat.app.AppCompatActivity {
    public abstract void setupViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before setContentView, so the subclass hook executes before layout_activity_main is
        // inflated.
        setupViews();

        setContentView(R.layout.layout_activity_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sticky immersive fullscreen with hidden navigation bar
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
