/*
 * Supplies the app's palette of ARGB colors through the ColorPalette interface. Most colors are
 * read from color resources once in the constructor and stored in final fields, so later resource
 * or configuration changes do not reach an existing instance. The sheet music background is the
 * exception: it is chosen on each call from the current theme, using three colors cached on the
 * shared ToolbarThemer. Color comparisons go through argb values, so every Color2 handed in must
 * be an ArgbColor.
 */
package app.notation;

import app.drawables.DrawableUtils;
import app.events.Color2;
import app.events.ColorPalette;
import appcontext.AppContext;
import theme.ToolbarThemer;

import com.prisadex.talvavik.MainApplication;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Theme_271_272_273;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColors implements ColorPalette {
    public final ArgbColor black;
    public final ArgbColor white;
    public final ArgbColor selectedNote;
    public final ArgbColor pianoCursor;
    public final ArgbColor playbackCursor;
    public final ArgbColor tapFeedback;
    public final ArgbColor timeSignature;
    public final ArgbColor primaryLight;
    public final ArgbColor primaryDark;
    public final ArgbColor secondaryDark;
    public final ArgbColor secondaryLight;
    public final ArgbColor metaObject;
    public final ArgbColor tertiaryLight;
    public final ArgbColor darkPageBackground;
    public final ArgbColor audioTrackIcon;
    public final ArgbColor audioTrackMiddleLine;
    public final ArgbColor audioStaffBackground;
    public final ArgbColor audioStaffBackgroundSelected;
    public final ArgbColor audioStaffOverlapping;
    public final ArgbColor playbackLoop;

    @Override
    public final ArgbColor getBlack() {
        return this.black;
    }

    public ThemeColors() {
        // black and white are built from literal ARGB ints rather than resources, so they do not
        // vary with the theme.
        this.black = new ArgbColor(-16777216);
        this.white = new ArgbColor(-1);

        this.selectedNote = new ArgbColor(DrawableUtils.getColor(R.color.color_selected_note));
        this.pianoCursor = new ArgbColor(DrawableUtils.getColor(R.color.color_piano_cursor));
        this.playbackCursor = new ArgbColor(DrawableUtils.getColor(R.color.color_playback_cursor));
        this.tapFeedback = new ArgbColor(DrawableUtils.getColor(R.color.color_tap_feedback));
        this.timeSignature = new ArgbColor(DrawableUtils.getColor(R.color.color_time_signature));

        // These light and dark fields alias the white and black instances instead of creating new
        // ones, so primaryLight, secondaryLight and tertiaryLight all return the same object as
        // getWhite, and primaryDark and secondaryDark the same object as getBlack.
        this.primaryLight = this.white;
        this.primaryDark = this.black;
        this.secondaryDark = this.primaryDark;
        this.secondaryLight = this.primaryLight;
        this.metaObject = new ArgbColor(DrawableUtils.getColor(R.color.color_sheet_music_meta_object));
        this.tertiaryLight = this.secondaryLight;

        this.darkPageBackground = new ArgbColor(DrawableUtils.getColor(R.color.page_background_color_dark_mode));

        this.audioTrackIcon = new ArgbColor(DrawableUtils.getColor(R.color.color_audio_staff_audio_track_icon));
        this.audioTrackMiddleLine = new ArgbColor(DrawableUtils.getColor(R.color.color_audio_staff_audio_track_middle_line));
        this.audioStaffBackground = new ArgbColor(DrawableUtils.getColor(R.color.color_audio_staff_background));
        this.audioStaffBackgroundSelected = new ArgbColor(DrawableUtils.getColor(R.color.color_audio_staff_background_selected));
        this.audioStaffOverlapping = new ArgbColor(DrawableUtils.getColor(R.color.color_audio_staff_overlapping));
        this.playbackLoop = new ArgbColor(DrawableUtils.getColor(R.color.color_playback_loop));
    }

    @Override
    public final ArgbColor getSecondaryLight() {
        return this.secondaryLight;
    }

    @Override
    public final boolean isBlack(Color2 colorNumber) {
        // Compares by value against the same constant used for black, so any ArgbColor with that
        // argb counts, not only the black instance; a Color2 that is not an ArgbColor fails at the
        // cast.
        return ((ArgbColor) colorNumber).argb == -16777216;
    }

    // Background colors are resolved lazily once per theme and cached.
    @Override
    public final ArgbColor getSheetMusicBackground() {
        ToolbarThemer themeManager = AppContext.themeManager;
        // The cache lives on the shared ToolbarThemer, so every ThemeColors instance reuses it. All
        // three backgrounds are resolved on the first call, whatever the current theme is.
        if (themeManager.primaryStyle == null) {
            MainApplication application = AppContext.getApplication();
            int color = androidx.core.content.ContextCompat.getColor(application, R.color.color_sheet_music_background_theme_1);
            themeManager.primaryStyle = new ArgbColor(color);
        }
        if (themeManager.secondaryStyle == null) {
            MainApplication application = AppContext.getApplication();
            int color = androidx.core.content.ContextCompat.getColor(application, R.color.color_sheet_music_background_theme_2);
            themeManager.secondaryStyle = new ArgbColor(color);
        }
        if (themeManager.tertiaryStyle == null) {
            MainApplication application = AppContext.getApplication();
            int color = androidx.core.content.ContextCompat.getColor(application, R.color.color_sheet_music_background_theme_3);
            themeManager.tertiaryStyle = new ArgbColor(color);
        }
        // The theme is read on every call while the three colors stay cached, so switching themes
        // changes the result without rereading resources; THEME_2, for example, returns the second
        // cached color.
        Theme_271_272_273 theme = ToolbarThemer.currentTheme();
        ArgbColor background;
        switch (theme) {
            case THEME_1:
                background = themeManager.primaryStyle;
                Intrinsics.checkNotNull(background);
                break;
            case THEME_2:
                background = themeManager.secondaryStyle;
                Intrinsics.checkNotNull(background);
                break;
            case THEME_3:
                background = themeManager.tertiaryStyle;
                Intrinsics.checkNotNull(background);
                break;
            default:
                // Reached only if the theme enum holds a value not handled by the cases above.
                throw new NoWhenBranchMatchedException();
        }
        return background;
    }

    @Override
    public final ArgbColor getAudioStaffBackgroundSelected() {
        return this.audioStaffBackgroundSelected;
    }

    @Override
    public final ArgbColor getPrimaryLight() {
        return this.primaryLight;
    }

    @Override
    public final ArgbColor getTertiaryLight() {
        return this.tertiaryLight;
    }

    @Override
    public final ArgbColor getAudioStaffBackground() {
        return this.audioStaffBackground;
    }

    @Override
    public final ArgbColor getSelectedNote() {
        return this.selectedNote;
    }

    @Override
    public final ArgbColor getTimeSignature() {
        return this.timeSignature;
    }

    @Override
    public final ArgbColor getPlaybackLoop() {
        return this.playbackLoop;
    }

    @Override
    public final ArgbColor getDarkPageBackground() {
        return this.darkPageBackground;
    }

    @Override
    public final ArgbColor getAudioTrackMiddleLine() {
        return this.audioTrackMiddleLine;
    }

    @Override
    public final ArgbColor getPlaybackCursor() {
        return this.playbackCursor;
    }

    @Override
    public final ArgbColor getAudioStaffOverlapping() {
        return this.audioStaffOverlapping;
    }

    @Override
    public final ArgbColor getPianoCursor() {
        return this.pianoCursor;
    }

    @Override
    public final ArgbColor getPrimaryDark() {
        return this.primaryDark;
    }

    @Override
    public final ArgbColor getTapFeedback() {
        return this.tapFeedback;
    }

    @Override
    public final ArgbColor getAudioTrackIcon() {
        return this.audioTrackIcon;
    }

    @Override
    public final ArgbColor getWhite() {
        return this.white;
    }

    @Override
    public final boolean colorsEqual(Color2 color1, Color2 color2) {
        // Compares packed argb ints, so two separate ArgbColor objects built from the same
        // resource count as equal here; both arguments must be ArgbColor.
        return ((ArgbColor) color1).argb == ((ArgbColor) color2).argb;
    }

    @Override
    public final ArgbColor getMetaObject() {
        return this.metaObject;
    }

    @Override
    public final ArgbColor getSecondaryDark() {
        return this.secondaryDark;
    }
}
