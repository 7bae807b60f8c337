/*
 * Runs startup work on the main activity: it initializes the services first, then shows the
 * tutorial popup through a static MainActivity method.
 */
package app.startup;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;

public final class StartupTask implements Runnable {
    @Override
    public final void run() {
        int requestCode = SplashFragment.REQUEST_CODE;
        AppContext.getMainActivity().initializeServices();
        AppContext.getMainActivity();
        MainActivity.showTutorialPopup();
    }
}
