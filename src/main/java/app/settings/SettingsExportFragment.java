/*
 * Settings page of export and import buttons. onCreateView inflates the layout, stores each button
 * in a field and gives each its own click listener. onResume hides the lock overlays on MIDI and
 * MusicXML export when the editor's premium flag is set. The lock fields are assigned only in
 * onCreateView, so onResume depends on the lifecycle running onCreateView first. If it has not,
 * the null checks throw an uninitialized-property exception.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisadex.talvavik.R;

import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.ScrollDownClickListener;
import app.ui.listeners.ScrollUpClickListener;
import app.ui.listeners.ToolbarActionClickListener;
import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;
import ui.actions.ToolbarActionListener;

public final class SettingsExportFragment extends BaseFragment {
    public static final int EXPORT_CODE;
    /**
     * Every view field is null until onCreateView assigns it; each use checks for null and throws
     * a named exception.
     */
    public View exportAudioButton;
    /**
     * Lock overlays for MIDI and MusicXML export. This class only ever hides them, never shows
     * them again.
     */
    public View exportMidiButtonLock;
    public View exportMusicXMLButtonLock;
    public View exportPdfButton;
    public View exportMidiButton;
    public View exportMusicXMLButton;
    public View exportMwdButton;
    public View importMusicXMLButton;
    public View importMidiButton;
    public View importMwdButton;

    @Override
    public final void onResume() {
        super.onResume();
        // When the flag is false nothing changes, so the locks keep the visibility the layout gave
        // them.
        if (EditorState2.isPremium) {
            View view = this.exportMusicXMLButtonLock;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exportMusicXMLButtonLock");
                throw null;
            }
            // 8 is View.GONE, so the lock icon also gives up its layout space.
            view.setVisibility(8);
            View view2 = this.exportMidiButtonLock;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exportMidiButtonLock");
                throw null;
            }
            view2.setVisibility(8);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_export, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.settings_export_export_to_pdf_button);
        // This check throws if the id is absent from the inflated layout, so a removed or renamed
        // id fails at inflation rather than at click time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s…ort_export_to_pdf_button)");
        this.exportPdfButton = findViewById;
        View findViewById2 = inflate.findViewById(R.id.settings_export_export_to_midi_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.s…rt_export_to_midi_button)");
        this.exportMidiButton = findViewById2;
        View findViewById3 = inflate.findViewById(R.id.settings_export_export_to_audio_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.s…t_export_to_audio_button)");
        this.exportAudioButton = findViewById3;
        View findViewById4 = inflate.findViewById(R.id.settings_export_export_to_mwd_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.s…ort_export_to_mwd_button)");
        this.exportMwdButton = findViewById4;
        View findViewById5 = inflate.findViewById(R.id.settings_export_export_to_musicxml_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.s…xport_to_musicxml_button)");
        this.exportMusicXMLButton = findViewById5;
        View findViewById6 = inflate.findViewById(R.id.settings_export_import_musicxml_button);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.s…t_import_musicxml_button)");
        this.importMusicXMLButton = findViewById6;
        View findViewById7 = inflate.findViewById(R.id.settings_export_import_midi_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.s…xport_import_midi_button)");
        this.importMidiButton = findViewById7;
        View findViewById8 = inflate.findViewById(R.id.settings_export_import_mwd_button);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.s…export_import_mwd_button)");
        this.importMwdButton = findViewById8;
        View findViewById9 = inflate.findViewById(R.id.settings_export_export_to_musicxml_button_lock);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.s…_to_musicxml_button_lock)");
        this.exportMusicXMLButtonLock = findViewById9;
        View findViewById10 = inflate.findViewById(R.id.settings_export_export_to_midi_button_lock);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.s…port_to_midi_button_lock)");
        this.exportMidiButtonLock = findViewById10;

        // Right after the assignments above these checks cannot fail; they guard the fields'
        // non-null contract.
        View view = this.exportPdfButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportPdfButton");
            throw null;
        }
        // Each listener is built with an integer argument. As ActionClickListener shows for its
        // own id, such a number can pick which action runs, so changing these values can change
        // what a button does.
        view.setOnClickListener(new PdfPlaybackClickListener(0));
        View view2 = this.exportMidiButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportMidiButton");
            throw null;
        }
        view2.setOnClickListener(new MidiMoveClickListener(0));
        View view3 = this.exportAudioButton;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportAudioButton");
            throw null;
        }
        view3.setOnClickListener(new NavigationClickListener(1));
        View view4 = this.exportMwdButton;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportMwdButton");
            throw null;
        }
        view4.setOnClickListener(new ScrollUpClickListener(1));
        View view5 = this.exportMusicXMLButton;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exportMusicXMLButton");
            throw null;
        }
        view5.setOnClickListener(new ScrollDownClickListener(1));
        View view6 = this.importMidiButton;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("importMidiButton");
            throw null;
        }
        view6.setOnClickListener(new ToolbarActionClickListener(1));
        View view7 = this.importMusicXMLButton;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("importMusicXMLButton");
            throw null;
        }
        // Import MusicXML uses a listener built with argument 0, unlike the argument 1 used by
        // most other buttons here.
        view7.setOnClickListener(new ImportRedoClickListener(0));
        View view8 = this.importMwdButton;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("importMwdButton");
            throw null;
        }
        view8.setOnClickListener(new ToolbarActionListener(1));
        // The returned root holds every view stored in the fields above, so those fields refer to
        // the current screen.
        return inflate;
    }

    static {
        // Constant 0 assigned in the static initializer; it is not read in this file.
        EXPORT_CODE = 0;
    }
}
