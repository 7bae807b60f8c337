/*
 * Sets up the app's shared services when the process starts. onCreate stores the Application in
 * AppContext, then fills the static fields of AppContainer, KeyboardUtil and AppServices with
 * concrete implementations, so other code reaches them through those fields. Later steps depend on
 * earlier ones: the text measurer reads the application back from AppContext, and the last step
 * casts the stored analytics wrapper to AnalyticsLogger to give it a FirebaseAnalytics instance.
 */
package com.prisadex.talvavik;

import analytics.AnalyticsLogger;

import android.app.Application;
import android.util.Log;

import app.ui.animation.UIControllerImpl;

import appcontext.AppContext;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prisadex.talvavik.media.sound.RecordManagerImpl;

import app.consent.ConfigProvider;

import app.core.AppContainer;
import app.core.ChordUtils;

import app.coroutines.TieArcs;

import intro.AndroidIntroController;

import app.json.GsonSerializer;

import keys.KeySignatureText;

import app.score.layout2.KeyboardUtil;

import lyrics.edit.ChordLyricsEditor;
import lyrics.PlaybackController;

import app.media.AppStore;
import app.media.NotationUtils;

import app.notation.DeviceEnvironment;
import app.notation.NotationIconSet;
import app.notation.SampleSet;
import app.notation.ThemeColors;

import app.playback2.AudioSaveLoadManager;
import app.playback2.MidiPlayer;

import app.services2.AppServices;

import app.ui.text.TextMeasurer;

public final class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come before the TextMeasurer below, which is built from AppContext.getApplication()
        // and so reads this field.
        AppContext.application = this;
        AppContainer.textMeasureHelper = new TextMeasurer(AppContext.getApplication());
        AppContainer.deviceHelper = new DeviceEnvironment();
        AppContainer.stringEncoder = new TieArcs();
        AppContainer.jsonHelper = new GsonSerializer();
        AppContainer.geometryHelper = new ChordUtils();
        AppContainer.colors = new ThemeColors();
        AppContainer.drawables = new NotationIconSet();
        // drawableSet is not a second object; it refers to the same NotationIconSet as drawables.
        AppContainer.drawableSet = AppContainer.drawables;
        AppContainer.sampleSet = new SampleSet();
        AppContainer.premiumManager = new KeySignatureText();
        // preManager also refers to the one KeySignatureText instance held by premiumManager.
        AppContainer.preManager = AppContainer.premiumManager;
        // Errors passed to this logger are written as Android warnings under the MainApplication
        // tag, with the throwable's stack trace.
        AppContainer.logger = throwable -> Log.w("MainApplication", throwable);
        AppContainer.notationUtils = new NotationUtils();
        KeyboardUtil.audioSaveLoadManager = new AudioSaveLoadManager();
        AppServices.screenProvider = new ConfigProvider();
        // The Firebase step at the end of onCreate casts this wrapper back to AnalyticsLogger, so
        // it must stay an AnalyticsLogger and be assigned before that step.
        AppServices.analyticsWrapper = new AnalyticsLogger();
        AppServices.midiDriverWrapper = new MidiPlayer();
        AppServices.uiController = new UIControllerImpl();
        AppServices.recordManager = new RecordManagerImpl();
        AppServices.lyricsAdder = new ChordLyricsEditor();
        AppServices.chordSymbolAdder = new PlaybackController();
        AppServices.sharedPreferencesHelper = new AppStore();
        AppServices.introController = new AndroidIntroController();
        ((AnalyticsLogger) AppServices.getAnalyticsWrapper()).firebaseAnalytics =
        FirebaseAnalytics.getInstance(this);
    }
}
