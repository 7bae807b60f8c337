/*
 * Singleton action that start() schedules at each Marker event's tick. When it runs, it schedules
 * one fixed note with no instrument on the sheet player, but only if the metronome setting is on.
 */
package playback2;

import app.editor.EditorState2;
import app.services2.AppServices;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import talvavik.playback.SheetPlayer;

public final class CountInAction extends Lambda implements Function0 {
    public static final CountInAction INSTANCE = new CountInAction();

    public CountInAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The setting is read when the action runs, not when events are built, so turning it on
        // during playback affects the next marker.
        if (EditorState2.metronomeEnabled) {
            SheetPlayer sheetPlayer = AppServices.sheetPlayer;
            sheetPlayer.scheduleNote(0, new Note_370_371_372(Name_370_371_372.G_NATURAL, -3, false, 90, NoteHeadKind_237_238.REGULAR, false), 50L, 120, SheetPlayer.RichInstrument.NoInstrument.INSTANCE);
        }
    }
}
