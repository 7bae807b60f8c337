/*
 * Runs the transpose dialog for notes the caller has already picked. It keeps the list of
 * NoteChordContext entries, shows a TransposeIntervalFragment for choosing the interval, and
 * offers apply and cancel buttons. createContentView binds and wires the two buttons, and
 * setupContent then adds the fragment or closes a dialog re-created without notes. applyWindowSize
 * sets the same 450 dp width as TransposeDialog.
 */
package app.transpose;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import checks.NullChecks;
import com.prisadex.talvavik.R;
import app.ui.dialog.DisplayMetricsHelper;
import app.ui.handlers.BaseDialogFragment;
import app.ui.handlers.ViewClickDispatcher;
import app.ui.handlers.ViewClickListener;
import app.theory.NoteChordContext;

import java.util.ArrayList;
import java.util.List;

public final class TransposeSelectionDialog extends BaseDialogFragment {
   /**
    * Null only when the dialog is built through the no-argument constructor, and setupContent
    * closes the dialog in that case. The constructor stores the list it is given as is.
    */
   public final List<NoteChordContext> selectedNotes;
   public View applyButton;
   public View cancelButton;
   public static final int DEFAULT_SELECTION = 0;

   public TransposeSelectionDialog(ArrayList selectedNotes) {
      this.selectedNotes = selectedNotes;
   }

   /** The system re-creates the dialog with this (a turned device, a restored process); the notes are gone then, so it closes. */
   public TransposeSelectionDialog() {
      this(null);
   }

   @Override
   public final View createContentView(LayoutInflater inflater, ViewGroup container) {
      NullChecks.checkParameter(inflater, "inflater");
      // Both buttons must exist in the layout, because each lookup is null-checked before it is
      // stored. Apply gets a ViewClickDispatcher and cancel gets a ViewClickListener, each built
      // with a code and this dialog.
      View view = inflater.inflate(R.layout.layout_dialog_transpose_selection, container, false);
      View findViewById = view.findViewById(R.id.dialog_transpose_selection_apply_button);
      NullChecks.checkNotNull(findViewById);
      this.applyButton = findViewById;
      findViewById = view.findViewById(R.id.dialog_transpose_selection_cancel_button);
      NullChecks.checkNotNull(findViewById);
      this.cancelButton = findViewById;
      View button = this.applyButton;
      if (button == null) {
         NullChecks.throwUninitialized("applyButton");
         throw null;
      } else {
         button.setOnClickListener(new ViewClickDispatcher(2, this));
         button = this.cancelButton;
         if (button == null) {
            NullChecks.throwUninitialized("cancelButton");
            throw null;
         } else {
            button.setOnClickListener(new ViewClickListener(3, this));
            return view;
         }
      }
   }

   @Override
   public final void setupContent() {
      // No notes means the system re-created the dialog, so it closes before any fragment is
      // added.
      if (this.selectedNotes == null) {
         this.dismiss();
         return;
      }
      TransposeIntervalFragment fragment = new TransposeIntervalFragment();
      FragmentManager fm = this.getChildFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      // Uses this dialog's own container id, and replace keeps a single interval fragment there
      // even if setupContent runs again.
      transaction.replace(R.id.dialog_transpose_selection_fragment_container, fragment);
      transaction.commit();
   }

   @Override
   public final void applyWindowSize() {
      if (this.getContext() != null) {
         DisplayMetrics displayMetrics = DisplayMetricsHelper.getDisplayMetrics2();
         // Sized the same way as TransposeDialog, densityDpi / 160 * 450; for example, 240 dpi
         // gives 1.5 * 450 = 675 px. Without a context, a dialog or a window it returns and leaves
         // the size unchanged.
         int widthPx = (int)((float)displayMetrics.densityDpi / (float)160 * 450.0F);
         Window window = null;
         Window currentWindow;
         WindowManager.LayoutParams attributes;
         if (this.getDialog() != null) {
            currentWindow = this.getDialog().getWindow();
            if (currentWindow != null) {
               attributes = currentWindow.getAttributes();
            } else {
               attributes = null;
            }
         } else {
            attributes = null;
         }

         if (attributes == null) {
            return;
         }

         attributes.width = widthPx;
         if (this.getDialog() != null) {
            window = this.getDialog().getWindow();
         }

         if (window != null) {
            window.setAttributes(attributes);
            return;
         }
      }

   }
}
