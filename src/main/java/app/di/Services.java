package app.di;

import app.core2.EndingLayout;
import app.core2.PieceStore;
import app.core2.ScoreCache;
import app.core2.ScoreHelpers;
import app.media.AppStore;

/**
 * Holds the shared service instances.
 */
public final class Services {

    /**
     * All five instances are created with the holder and kept in final fields, so every caller
     * reading this holder gets the same objects.
     */
    public final ScoreHelpers pageLayout = new ScoreHelpers();
    public final AppStore styleCache  = new AppStore();
    public final EndingLayout fontCache   = new EndingLayout();
    public final ScoreCache scoreCache = new ScoreCache();
    public final PieceStore settings = new PieceStore();

    // The screen's scale and density, as the app's services hold them.
    public static screen.ScreenProvider screenProvider() {
        return app.services2.AppServices.getScreenProvider();
    }
}
