/*
 * Provides the rows of the staff settings list: one row type per existing staff plus a trailing
 * add row, both built on a base that writes the "N." label. Existing rows let the user drag, show
 * or hide, delete, or edit a staff. Every bind and click reads the staff data again from
 * ProjectHistory's current project and uses the row's adapter position as the staff index, so list
 * order must match the order of the sheet music's staffs. After a change, the shared adapter is
 * notified so that rows are bound again. Edits from the staff dialog are applied while holding
 * AppServices.lock.
 */
package app.settings.staffs;

import analytics.EventParams;
import app.connect.BarColumnLookup;
import app.core2.TalvaVikHelpers;
import app.core2.SheetMusicHelper;
import app.dialog.WarningConfirmDialog;
import editor.EditorState;
import app.sydarix.ScoreView.ScoreViewSaver;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.score.layout2.ClefEditor;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;
import app.ui.handlers.RemoveStaffAction;
import app.ui.handlers.StaffConfig;
import app.ui.handlers.StaffDialog;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContext;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.dialog.settings.staffs.SettingsStaffItemView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * ViewHolder for an item in the staff settings list.
 */
public abstract class StaffViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared with every row. Rows read its pendingScroll flag and touchHelper, and send it change
     * notifications so that it binds rows again.
     */
    public final StaffSettingsAdapter adapter;

    /**
     * Constructor.
     *
     * @param itemView staff view
     * @param adapter  adapter
     */
    public StaffViewHolder(View itemView, StaffSettingsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /**
     * Binds staff view.
     *
     * @param staffPosition staff position (0-based)
     */
    public abstract void bind(int staffPosition);

    /**
     * Base staff view holder.
     * Sets name.
     * Slides new staff.
     */
    public abstract static class BaseStaffViewHolder extends StaffViewHolder {
        /**
         * Constructor.
         *
         * @param itemView staff view
         * @param adapter  adapter
         */
        public BaseStaffViewHolder(View itemView, StaffSettingsAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(int staffIndex) {
            // The label is 1-based, so position 0 shows "1." and position 4 shows "5.".
            int staffNumber = staffIndex + 1;
            String staffName = staffNumber + ".";
            TextView staffNumberTextView = itemView.findViewById(R.id.settings_staff_item_name);
            staffNumberTextView.setText(staffName);

            // The slide-in plays only on the row whose index equals the staff count minus one, and
            // only while pendingScroll is set. Clearing the flag afterwards means that later
            // rebinds of that row do not replay the animation.
            if (adapter.pendingScroll
                    && staffIndex == SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic()) - 1) {
                Animation slideLeft = AnimationUtils.loadAnimation(AppContext.getApplication(), android.R.anim.slide_in_left);
                itemView.startAnimation(slideLeft);
                adapter.pendingScroll = false;
            }
        }

        /**
         * Staff view holder for existing staffs.
         */
        public static final class ExistingStaffViewHolder extends BaseStaffViewHolder {
            public ExistingStaffViewHolder(RecyclerView parent, StaffSettingsAdapter adapter) {
                super(inflateItemView(parent), adapter);
                // An ACTION_DOWN on the move handle starts a drag of this row through the
                // adapter's touch helper. Returning false leaves the event unconsumed.
                itemView.findViewById(R.id.settings_staff_move_button).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            adapter.touchHelper.startDrag(ExistingStaffViewHolder.this);
                        }
                        return false;
                    }
                });
                itemView.findViewById(R.id.settings_staff_show_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A value of -1 means the holder has no adapter position, for example
                        // while it is being removed. The toggle is then skipped, but the list is
                        // still refreshed below.
                        int staffIndex = getAdapterPosition();
                        if (staffIndex != -1) {
                            HashMap params = EventParams.create();
                            AppServices.getAnalyticsWrapper().logEvent("show_hide_staff_settings_clicked", params);

                            SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
                            Staff_412_413_414 staff = sheetMusic.getStaffs().get(staffIndex);

                            // Keep at least one staff visible
                            ArrayList<Staff_412_413_414> otherStaffs = new ArrayList<>();
                            // Collects every staff except the clicked one. The index < 0 check
                            // guards against the counter overflowing.
                            int index = 0;
                            for (Staff_412_413_414 otherStaff : sheetMusic.getStaffs()) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    TalvaVikHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                if (index != staffIndex) {
                                    otherStaffs.add(otherStaff);
                                }
                                index = nextIndex;
                            }
                            // Counts the visible staffs among the others. The increment sits
                            // inside the condition, so only visible staffs are counted, and a
                            // count that wraps negative throws.
                            int otherVisibleStaffCount = 0;
                            for (Staff_412_413_414 otherStaff : otherStaffs) {
                                if (otherStaff.getShow() && ++otherVisibleStaffCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                            boolean canShow;
                            // Hiding is refused only when the clicked staff is the last visible
                            // one. For example, with staffs [shown, hidden], clicking staff 0
                            // gives a count of 0 and is refused, while clicking staff 1 turns it
                            // on. Showing a hidden staff is never refused, because getShow() is
                            // false for it.
                            if (otherVisibleStaffCount == 0 && staff.getShow()) {
                                canShow = false;
                                String message = "Score should have at least one visible staff.";
                                ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), message);
                            } else {
                                canShow = true;
                                boolean show = !staff.getShow();
                                staff.setShow(show);
                            }

                            if (canShow) {
                                // The cursor state is reset only when the visibility actually
                                // changed.
                                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
                            }
                        }
                        // Runs on every click, including refused and position-less ones, so the
                        // show buttons are always bound again from the model.
                        adapter.notifyDataSetChanged();
                    }
                });
                itemView.findViewById(R.id.settings_staff_delete_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap params = EventParams.create();
                        AppServices.getAnalyticsWrapper().logEvent("delete_staff_settings_clicked", params);
                        // The staff count is taken as the number of bars in the first bar column.
                        // With one bar, deleting is refused. CollectionsKt.first throws if the
                        // sheet music has no bar columns.
                        int barCount = CollectionsKt.first(ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns()).getBars().size();
                        if (barCount <= 1) {
                            String message = "Document should have at least one staff.";
                            ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), message);
                        } else {
                            int staffIndex = getAdapterPosition();
                            if (staffIndex != -1) {
                                // The position is captured now, so the callback reports the row
                                // that was clicked even if this holder is bound to another
                                // position later.
                                int position = getAdapterPosition();
                                Function0 onDelete = new Function0() {
                                    @Override
                                    public final Object invoke() {
                                        // When invoked, the callback announces the removal and
                                        // then marks every remaining row as changed. This makes
                                        // the rows below the deleted one rebind and show their new
                                        // "N." numbers.
                                        adapter.notifyItemRemoved(position);
                                        int count = adapter.getItemCount();
                                        for (int i = 0; i < count; i++) {
                                            adapter.notifyItemChanged(i);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                };
                                String title = "Delete staff";
                                String message = "Do you really want to delete the staff?";
                                // The deletion itself is carried by RemoveStaffAction, which is
                                // handed to the confirmation dialog together with the staff index
                                // and the callback.
                                RemoveStaffAction action = new RemoveStaffAction(staffIndex, onDelete);
                                MainActivity activity = AppContext.getMainActivity();
                                WarningConfirmDialog dialog = new WarningConfirmDialog(activity, title, message, action);
                                AppStore.showWithoutFlicker(dialog, activity);
                            }
                        }
                    }
                });
                itemView.findViewById(R.id.settings_staff_edit_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit button and the row container both open the same editor.
                        openEditor(adapter);
                    }
                });
                itemView.findViewById(R.id.settings_staff_item_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openEditor(adapter);
                    }
                });
            }

            private static View inflateItemView(RecyclerView parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The view is not attached to the parent here, because RecyclerView attaches item
                // views itself. The parent still provides the layout parameters.
                return inflater.inflate(R.layout.item_settings_staff, parent, false);
            }

            @Override
            public void bind(int staffIndex) {
                // Uses the index from BarLayers.getFirstBarIndex when it is within the column
                // list, and otherwise column 0. For example, with 4 columns and a first index of
                // 5, column 0 is used.
                int firstBarIndex = BarLayers.getFirstBarIndex(ProjectHistory.getCurrentProject().getSheetMusic());

                int barIndex;
                if (firstBarIndex < ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size()) {
                    barIndex = firstBarIndex;
                } else {
                    barIndex = 0;
                }

                BarColumn_499_500_501 firstBarColumn = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex);
                // Each bar column is expected to hold one bar per staff, in staff order, so the
                // staff index selects this staff's bar.
                Bar_499_500_501 bar = firstBarColumn.getBars().get(staffIndex);
                SettingsStaffItemView staffView = itemView.findViewById(R.id.settings_staff_view);
                staffView.setClefAndTimeSignature(bar.getClef(), firstBarColumn.getTimeSignature());

                TextView instrumentTextView = itemView.findViewById(R.id.settings_staff_instrument_name);
                Staff_412_413_414 staff = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex);
                String staffName = SheetMusicHelper.getStaffName(staff);
                instrumentTextView.setText(staffName);

                // Show
                View showButton = itemView.findViewById(R.id.settings_staff_show_button);
                Staff_412_413_414 staff2 = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex);
                boolean show = staff2.getShow();
                // The button's selected state mirrors the staff's show flag. This is the flag that
                // the show button's click handler toggles.
                showButton.setSelected(show);

                // The base bind runs last and sets the number label and any pending slide-in.
                super.bind(staffIndex);
            }

            // Opens editor
            public void openEditor(StaffSettingsAdapter adapter) {
                // Clicks on a row without an adapter position are ignored before any event is
                // logged.
                if (getAdapterPosition() == -1) {
                    return;
                }
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("edit_staff_settings_clicked", params);

                // Show dialog
                MainActivity activity = AppContext.getMainActivity();
                // The dialog is prefilled with the staff's instrument, the clef of its bar in bar
                // column 0, the percussion flag, and the result of copyStaffTransposition on the
                // staff's transposition. Bar column 0 can differ from the column that bind shows
                // when getFirstBarIndex is not 0.
                Instrument_31 instrument = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(getAdapterPosition()).getInstrument();
                Bar_499_500_501 bar = ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(0)).getBars().get(getAdapterPosition());
                Clef_167 clef = bar.getClef();
                boolean percussion = ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(getAdapterPosition()).isPercussion();
                StaffDialog staffDialog = new StaffDialog(activity, instrument, clef, percussion,
                        TalvaVikHelpers.copyStaffTransposition(
                                ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(getAdapterPosition()).getStaffTransposition()),
                        R.string.button_apply, new Function1() {
                    @Override
                    public final Object invoke(Object o) {
                        // The position is checked again because the row may have lost its position
                        // while the dialog was open. The transpose flag drives three things: the
                        // logged event, a NEUTRAL clef in place of the chosen one, and the staff's
                        // percussion flag.
                        StaffConfig staffConfiguration = (StaffConfig) o;
                        if (getAdapterPosition() != -1) {
                            if (staffConfiguration.transpose) {
                                HashMap params = EventParams.create();
                                AppServices.getAnalyticsWrapper().logEvent("staff_percussion_added_edited", params);
                            }

                            // Update staff
                            int staffIndex = getAdapterPosition();
                            // All staff changes from the dialog are made while holding the lock on
                            // AppServices.lock.
                            synchronized (AppServices.lock) {
                                Clef_167 clef;
                                if (staffConfiguration.transpose) {
                                    clef = Clef_167.NEUTRAL;
                                } else {
                                    clef = staffConfiguration.clef;
                                }
                                // The chosen clef, or NEUTRAL when transpose is set, is applied
                                // through ClefEditor with this staff index and 0.
                                ClefEditor.applyClef(staffIndex, 0, clef);

                                Instrument_31 instrument = staffConfiguration.instrument;
                                ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex).setInstrument(instrument);
                                // Playback is reset right after the instrument is replaced.
                                AppServices.playbackHelper.resetPlayback();

                                ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex).setPercussion(staffConfiguration.transpose);
                                // The transposition from the dialog is passed through
                                // copyStaffTransposition again before it is stored on the staff.
                                ProjectHistory.getCurrentProject().getSheetMusic().getStaffs().get(staffIndex).setStaffTransposition(TalvaVikHelpers.copyStaffTransposition(staffConfiguration.transposition));
                            }
                        }
                        // Runs even when the row lost its position and nothing was applied, so the
                        // cursor is reset and the list refreshed in both cases.
                        AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
                        adapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                });
                AppStore.showWithoutFlicker(staffDialog, AppContext.getMainActivity());
            }
        }

        /**
         * Staff view holder for plus button.
         * At the end of the list.
         */
        public static final class AddStaffViewHolder extends BaseStaffViewHolder {
            public AddStaffViewHolder(RecyclerView parent, StaffSettingsAdapter adapter) {
                super(inflateItemView(parent), adapter);
                // The whole row is clickable, and the click is handled by AddStaffClickListener
                // with this holder and the adapter.
                itemView.setOnClickListener(new AddStaffClickListener(this, adapter));
            }

            private static View inflateItemView(RecyclerView parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return inflater.inflate(R.layout.item_settings_staff_add, parent, false);
            }

            @Override
            public void bind(int staffIndex) {
                // The base bind also gives the add row a number label. For example, at position 3
                // it shows "4.".
                super.bind(staffIndex);
                View plusSignLock = itemView.findViewById(R.id.settings_staff_item_plus_sign_lock);
                {
                    int visibility;
                    // Rows at positions 0 to 2 never show the lock. From position 3 on, the lock
                    // shows unless EditorState.isPremium is set.
                    boolean hide = EditorState.isPremium || (staffIndex < 3);
                    if (hide) {
                        visibility = View.GONE;
                    } else {
                        visibility = View.VISIBLE;
                    }
                    // GONE removes the lock from the layout entirely, rather than only hiding it.
                    plusSignLock.setVisibility(visibility);
                }
            }
        }
    }
}
