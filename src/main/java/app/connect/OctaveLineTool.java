/*
 * Builds an octave line from two taps on bars. onTap snaps the tapped time down to a multiple of
 * 8, then either records a start in pendingOctave, with a kind chosen from the editor's placement
 * and octave size, or, when a start is pending, tries to finish the line from that start to the
 * new tap. Every finishing attempt clears pendingOctave whether or not a line is added, so the
 * next tap begins a new line.
 */
package app.connect;

import address.BarAddress;

import analytics.EventParams;
import app.core2.PendingOctave;
import app.editor.EditorState2;
import app.media.AppStore;
import app.project.state.ProjectHistory;
import app.runtime.BarLayers;
import app.services2.AppServices;

import com.prisadex.talvavik.model.BarId_53;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.OctaveLineKind_469_470_471;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class OctaveLineTool {
    /**
     * Null between gestures; after the first tap it holds the start bar id, position and kind.
     */
    public PendingOctave pendingOctave;

    public final void finishOctaveLine(Bar_499_500_501 targetBar, int addressIndex, PendingOctave hitTarget) {
        // A tap in the start bar must lie more than 4 after the start: with a start of 16, an end
        // of 24 passes (16 < 20), but an end of 16 only clears the pending start.
        if (!Intrinsics.areEqual((BarId_53) hitTarget.startingBarId, targetBar.getBarId()) || hitTarget.position < addressIndex - 4) {
            BarAddress findBarAddress = AppStore.findBarAddress(ProjectHistory.getCurrentProject().getSheetMusic(), (BarId_53) hitTarget.startingBarId);
            if (findBarAddress == null) {
                this.pendingOctave = null;
                return;
            }
            BarAddress findBarAddress2 = AppStore.findBarAddress(ProjectHistory.getCurrentProject().getSheetMusic(), targetBar.getBarId());
            if (findBarAddress2 == null) {
                this.pendingOctave = null;
                return;
            }
            // The line must stay in one staff and may not run backward; an equal bar index passes,
            // which covers the same-bar case.
            if (findBarAddress.staffIndex != findBarAddress2.staffIndex) {
                this.pendingOctave = null;
                return;
            } else if (findBarAddress.barIndex > findBarAddress2.barIndex) {
                this.pendingOctave = null;
                return;
            } else {
                OctaveLine_469_470_471 octaveLine = new OctaveLine_469_470_471((BarId_53) hitTarget.startingBarId, hitTarget.position, targetBar.getBarId(), addressIndex, (OctaveLineKind_469_470_471) hitTarget.kind, Highlight_17.NONE);
                // pushState runs before the octave line is added, so whatever it captures predates
                // it.
                ProjectHistory.pushState();
                ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getOctaveLines().add(octaveLine);
                HashMap<String, String> newParams = EventParams.newParams();
                AppServices.getAnalyticsWrapper().track("octave_line_added", newParams);
                this.pendingOctave = null;
                return;
            }
        }
        this.pendingOctave = null;
    }

    public final void startOctaveLine(Bar_499_500_501 targetBar, int addressIndex) {
        BarId_53 barId = targetBar.getBarId();
        OctaveLineKind_469_470_471 octaveLineKind;
        // Placement ordinal 0 selects the alta kinds and 1 the bassa kinds; octave size ordinals
        // 0, 1 and 2 select 8va, 15ma and 22ma; any other ordinal throws.
        int placement = EditorState2.placement.ordinal();
        if (placement != 0) {
            if (placement != 1) {
                throw new NoWhenBranchMatchedException();
            }
            int octaveSize = EditorState2.octaveSize.ordinal();
            if (octaveSize != 0) {
                if (octaveSize != 1) {
                    if (octaveSize != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    octaveLineKind = OctaveLineKind_469_470_471.O_22_MA_BASSA;
                } else {
                    octaveLineKind = OctaveLineKind_469_470_471.O_15_MA_BASSA;
                }
            } else {
                octaveLineKind = OctaveLineKind_469_470_471.O_8_VA_BASSA;
            }
        } else {
            int octaveSize = EditorState2.octaveSize.ordinal();
            if (octaveSize != 0) {
                if (octaveSize != 1) {
                    if (octaveSize != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    octaveLineKind = OctaveLineKind_469_470_471.O_22_MA_ALTA;
                } else {
                    octaveLineKind = OctaveLineKind_469_470_471.O_15_MA_ALTA;
                }
            } else {
                octaveLineKind = OctaveLineKind_469_470_471.O_8_VA_ALTA;
            }
        }

        this.pendingOctave = new PendingOctave(barId, addressIndex, octaveLineKind);
    }

    public final void onTap(float f, int i, Bar_499_500_501 targetBar, Layer_499_500_501 layer) {
        synchronized (AppServices.lock) {
            // Snap the tapped time to the eighth grid
            int timeAt = ((int) BarLayers.timeAt(i, f, layer.getChords())) / 8 * 8;
            PendingOctave pendingOctave2 = this.pendingOctave;
            // The first tap starts a line; the second finishes it or discards it.
            if (pendingOctave2 == null) {
                startOctaveLine(targetBar, timeAt);
            } else {
                finishOctaveLine(targetBar, timeAt, pendingOctave2);
            }
        }
    }
}
