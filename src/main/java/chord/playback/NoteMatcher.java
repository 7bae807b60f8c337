/*
 * Function that tells whether a given HarmonyNote appears in a fixed list of notes, matching on
 * both name and octaves.
 */
package chord.playback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import harmony.HarmonyNote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteMatcher extends Lambda implements Function1 {
    public final List<HarmonyNote> notes;

    public NoteMatcher(List<HarmonyNote> list) {
        super(1);
        this.notes = list;
    }

    /**
     * Returns Boolean true when at least one listed note has the same name (compared with ==) and
     * the same octaves. An empty list always gives false. The whole list is filtered even after a
     * match is found, and a null argument throws.
     */
    @Override
    public final Object invoke(Object obj) {
        HarmonyNote harmonyNote = (HarmonyNote) obj;
        Intrinsics.checkNotNullParameter(harmonyNote, "remainingNote");
        List<HarmonyNote> list = this.notes;
        Collection arrayList = new ArrayList();
        for (HarmonyNote harmonyNote2 : list) {
            if (harmonyNote.name == harmonyNote2.name && harmonyNote.octaves == harmonyNote2.octaves) {
                arrayList.add(harmonyNote2);
            }
        }
        return Boolean.valueOf(!arrayList.isEmpty());
    }
}
