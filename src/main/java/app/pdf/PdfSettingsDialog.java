/*
 * Dialog where the user picks page size and orientation for PDF export while a preview is shown.
 * onCreate binds the views, wires the export and cancel buttons, fills both spinners and
 * preselects them from EditorState2.pdfExportConfig. After that, every spinner event calls
 * applyPdfSettings. It turns the spinner positions back into page-size and orientation codes,
 * stores a new PdfExportConfig in EditorState2 and refreshes the preview. The order of the spinner
 * items, the index mappings used when restoring, and the codes used when applying must all stay in
 * step.
 */
package app.pdf;

import app.core2.MusicUtils;
import app.core2.TalvaVikHelpers;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.dialog.settings.pdf.PdfPreviewView;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.ui.listeners.ButtonClickListener;

import app.ui.handlers.BaseDialog;
import app.ui.handlers.ClickDispatcher;

import app.editor.EditorState2;

import enums.EventKindMapper;

import pdf.export.PdfExportConfig;

public final class PdfSettingsDialog extends BaseDialog {

    /** Suggested name of the exported PDF file. */
    public final String fileName;
    /**
     * Serves as the context for both spinner adapters and is also handed to the base dialog.
     */
    public final MainActivity activity;

    public PdfSettingsDialog(MainActivity activity, String fileName) {
        super(activity, false);
        this.fileName = fileName;
        this.activity = activity;
    }

    /**
     * Used as the first case label in both index mappings.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * These views are assigned only in onCreate and are null before it runs, so applyPdfSettings
     * must not be called earlier.
     */
    public PdfPreviewView pdfPreview;
    public View cancelButton;
    public View exportButton;
    public AppCompatSpinner pageSizeSpinner;
    public AppCompatSpinner orientationSpinner;

    @Override
    public final int getLayoutResId() {
        return R.layout.layout_dialog_pdf_settings;
    }

    public final void applyPdfSettings() {
        // Spinner positions 0, 1 and 2 (A3, A4, A5 in the adapter order) become page-size codes 1,
        // 2 and 3; for example, picking A4 stores code 2.
        int pageIndex = pageSizeSpinner.getSelectedItemPosition();
        int pageSizeIndex;
        if (pageIndex == 0) {
            pageSizeIndex = 1;
        } else if (pageIndex == 1) {
            pageSizeIndex = 2;
        } else if (pageIndex == 2) {
            pageSizeIndex = 3;
        } else {
            // Any other position throws, including -1, which a spinner reports when nothing is
            // selected.
            throw new IllegalArgumentException("Error");
        }
        int orientationIndex = orientationSpinner.getSelectedItemPosition();
        int orientation;
        // Position 0 (Portrait) becomes orientation code 1 and position 1 (Landscape) becomes code
        // 2.
        if (orientationIndex == 0) {
            orientation = 1;
        } else if (orientationIndex == 1) {
            orientation = 2;
        } else {
            throw new IllegalArgumentException("Error");
        }
        // Reading the field makes sure EditorState2 is initialised.
        int initToken = EditorState2.initToken;
        // The shared config is replaced by a new object instead of being changed in place, and it
        // is stored before the preview is resized and redrawn.
        EditorState2.pdfExportConfig = new PdfExportConfig(pageSizeIndex, orientation);
        pdfPreview.updateLayoutSize();
        pdfPreview.invalidate();
    }

    /** Applies the chosen page size and orientation, as the export button needs before it exports. */
    public final void applySettings() {
        applyPdfSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each lookup fails at creation time with a NullPointerException if the layout lacks that
        // view id, rather than later when the view is first used.
        this.cancelButton = Objects.requireNonNull(this.findViewById(R.id.pdf_settings_dialog_cancel_button));
        this.exportButton = Objects.requireNonNull(this.findViewById(R.id.pdf_settings_dialog_export_button));
        this.pageSizeSpinner = Objects.requireNonNull(this.findViewById(R.id.pdf_settings_dialog_page_size_spinner));
        this.orientationSpinner = Objects.requireNonNull(this.findViewById(R.id.pdf_settings_dialog_orientation_spinner));
        this.pdfPreview = Objects.requireNonNull(this.findViewById(R.id.pdf_settings_dialog_preview));

        // The export and cancel clicks are routed through the dispatcher and listener with this
        // dialog as the target.
        this.exportButton.setOnClickListener(new ClickDispatcher(5, this));
        this.cancelButton.setOnClickListener(new ButtonClickListener(6, this));

        MusicUtils.disableSpinnerPopupFocus(pageSizeSpinner);
        // The listener is attached before the adapter and the selection are set, so selection
        // changes made below are also reported to applyPdfSettings.
        pageSizeSpinner.setOnItemSelectedListener(new PageSizeSpinnerListener(this));
        // The order of this list defines the positions that applyPdfSettings maps to page-size
        // codes; reordering it changes which size each entry exports.
        pageSizeSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.layout_spinner_item,
                TalvaVikHelpers.listOfVarargs("A3 (297 x 420 mm)", "A4 (210 x 297 mm)", "A5 (148 x 210 mm)")));
        // The spinner starts at the page size stored in EditorState2, converted to a position by
        // mapPageSizeIndex.
        int selectedPageSize = mapPageSizeIndex(EditorState2.pdfExportConfig.pageSize);
        pageSizeSpinner.setSelection(selectedPageSize);

        MusicUtils.disableSpinnerPopupFocus(orientationSpinner);
        orientationSpinner.setOnItemSelectedListener(new OrientationSpinnerListener(this));
        orientationSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.layout_spinner_item,
                TalvaVikHelpers.listOfVarargs("Portrait", "Landscape")));
        int selectedOrientation = mapOrientationIndex(EditorState2.pdfExportConfig.pageOrientation);
        orientationSpinner.setSelection(selectedOrientation);

        // The preview is sized once here; later changes resize it through applyPdfSettings.
        pdfPreview.updateLayoutSize();
    }

    /**
     * Converts a stored page-size value to a spinner position: EventKindMapper.ordinal results 0,
     * 1 and 2 map to the same positions, and any other result throws NoWhenBranchMatchedException.
     */
    private static int mapPageSizeIndex(int pageSizeKind) {
        int pageSizeIndex;
        switch (EventKindMapper.ordinal(pageSizeKind)) {
            case DEFAULT_INDEX: {
                pageSizeIndex = 0;
                break;
            }
            case 1: {
                pageSizeIndex = 1;
                break;
            }
            case 2: {
                pageSizeIndex = 2;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return pageSizeIndex;
    }

    /**
     * Converts a stored orientation to a spinner position: ordinal results 0 and 1 map to
     * positions 0 and 1, and any other result throws.
     */
    private static int mapOrientationIndex(int orientationKind) {
        int orientationIndex;
        switch (EventKindMapper.ordinal(orientationKind)) {
            case DEFAULT_INDEX: {
                orientationIndex = 0;
                break;
            }
            case 1: {
                orientationIndex = 1;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return orientationIndex;
    }
}
