/*
 * Declares the colour getters and the two colour tests that a palette must implement, then default
 * methods that only forward to them, so an implementation needs to supply only the abstract
 * members. No state is kept here: each default calls exactly one abstract method and returns its
 * result unchanged, so changing an abstract getter recolours every alias that forwards to it.
 */
package app.events;

import app.notation.ArgbColor;

/**
 * The sheet's colours (the app's ThemeColors). Callers name the same colours in several ways;
 * the default methods below hand each of those names on to the colour it stands for ("dark"
 * names are the colours drawn on a dark page, "light" names those on a light page).
 */
public interface ColorPalette {
    ArgbColor getBlack();
    ArgbColor getSecondaryLight();
    /**
     * Of the two Color2 tests, this one backs contains and isDefault, and colorsEqual backs
     * matches.
     */
    boolean isBlack(Color2 colorNumber);
    ArgbColor getSheetMusicBackground();
    ArgbColor getAudioStaffBackgroundSelected();
    ArgbColor getPrimaryLight();
    ArgbColor getTertiaryLight();
    ArgbColor getAudioStaffBackground();
    ArgbColor getSelectedNote();
    ArgbColor getTimeSignature();
    ArgbColor getPlaybackLoop();
    ArgbColor getDarkPageBackground();
    ArgbColor getAudioTrackMiddleLine();
    ArgbColor getPlaybackCursor();
    ArgbColor getAudioStaffOverlapping();
    ArgbColor getPianoCursor();
    ArgbColor getPrimaryDark();
    ArgbColor getTapFeedback();
    ArgbColor getAudioTrackIcon();
    ArgbColor getWhite();
    boolean colorsEqual(Color2 color1, Color2 color2);
    ArgbColor getMetaObject();
    ArgbColor getSecondaryDark();

    default ArgbColor getColor() { return getTapFeedback(); }
    /**
     * This does not test membership; like isDefault, it returns whatever isBlack answers for the
     * colour.
     */
    default boolean contains(Color2 color) { return isBlack(color); }
    default boolean isDefault(Color2 color) { return isBlack(color); }
    default boolean matches(Color2 color1, Color2 color2) { return colorsEqual(color1, color2); }
    /**
     * The piano cursor's colour, not the playback cursor's; getPlaybackCursor has no alias here.
     */
    default ArgbColor getCursorColor() { return getPianoCursor(); }
    /**
     * Six names resolve to the selected-note colour, including getDefaultLayer and
     * getAuxiliaryColor.
     */
    default ArgbColor getSelectedNoteColor() { return getSelectedNote(); }
    default ArgbColor highlightColor() { return getSelectedNote(); }
    default ArgbColor getSelectionColor() { return getSelectedNote(); }
    default ArgbColor getHighlightColor() { return getSelectedNote(); }
    default ArgbColor getAuxiliaryColor() { return getSelectedNote(); }
    default ArgbColor getDefaultLayer() { return getSelectedNote(); }
    /**
     * Three names, getDefaultSpacing among them, give the playback-loop colour.
     */
    default ArgbColor chordLineColor() { return getPlaybackLoop(); }
    default ArgbColor getChordLineColor() { return getPlaybackLoop(); }
    default ArgbColor getDefaultSpacing() { return getPlaybackLoop(); }
    /**
     * Accent and secondary colours are the time-signature colour.
     */
    default ArgbColor getAccentColor() { return getTimeSignature(); }
    default ArgbColor getSecondaryColor() { return getTimeSignature(); }
    default ArgbColor getTimeSignatureColor() { return getTimeSignature(); }
    default ArgbColor defaultColor() { return getBlack(); }
    default ArgbColor getInkColor() { return getBlack(); }
    default ArgbColor getTextColor() { return getBlack(); }
    // Break marks and the tempo lane's axis are drawn as the sheet's meta objects.
    default ArgbColor breakMarkColor() { return getMetaObject(); }
    default ArgbColor dividerColor() { return getMetaObject(); }
    /**
     * getForegroundColor is black, but foregroundColor below, without "get", is primary dark.
     */
    default ArgbColor getForegroundColor() { return getBlack(); }
    default ArgbColor getPaperColor() { return getWhite(); }
    default ArgbColor getBackgroundColor() { return getWhite(); }
    default ArgbColor foregroundColor() { return getPrimaryDark(); }
    /**
     * Light names take the dark variants, since those are drawn on a light page: getLightTheme is
     * primary dark.
     */
    default ArgbColor getLightTheme() { return getPrimaryDark(); }
    default ArgbColor lightForegroundColor() { return getPrimaryDark(); }
    default ArgbColor lightSecondaryColor() { return getSecondaryDark(); }
    /**
     * The light background is the sheet-music background, while the light page is tertiary light.
     */
    default ArgbColor lightBackgroundColor() { return getSheetMusicBackground(); }
    default ArgbColor lightPageColor() { return getTertiaryLight(); }
    /**
     * Dark names mirror this with the light variants, except that the dark background and dark
     * page are both the dark page background.
     */
    default ArgbColor darkForegroundColor() { return getPrimaryLight(); }
    default ArgbColor getDarkTheme() { return getPrimaryLight(); }
    default ArgbColor darkSecondaryColor() { return getSecondaryLight(); }
    default ArgbColor darkBackgroundColor() { return getDarkPageBackground(); }
    default ArgbColor darkPageColor() { return getDarkPageBackground(); }
    /**
     * These three name the audio staff's selected, normal and overlapping backgrounds.
     */
    default ArgbColor selectedColor() { return getAudioStaffBackgroundSelected(); }
    default ArgbColor unselectedColor() { return getAudioStaffBackground(); }
    default ArgbColor overlapColor() { return getAudioStaffOverlapping(); }
}
