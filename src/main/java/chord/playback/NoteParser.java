/*
 * Helpers for building chord notes. parseNote separates a leading accidental marker from a note
 * string. getKeySignatureNotes builds a root note followed by notes transposed up from it by the
 * given amounts, using NotationUtils.
 */
package chord.playback;

import app.media.NotationUtils;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.Name_370_371_372;

import dd.e_2;

import harmony.HarmonyNote;

import java.util.ArrayList;
import java.util.List;

import app.score.layout2.SpelledPitch;

import common.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NoteParser {
    public final NotationUtils noteMath = new NotationUtils(0);

    /**
     * Prefixes are tried in the order "#", "b", "sharp", "flat". The first match sets the
     * alteration, and the string is then passed through e_2.J together with that prefix. With no
     * match, for example "C", the result is (NATURAL, "C") with the string unchanged.
     */
    public static Pair parseNote(String str) {
        Alteration_370_371_372 alteration;
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.startsWith("#")) {
            alteration = Alteration_370_371_372.SHARP;
            str = e_2.J(str, "#");
        } else if (str.startsWith("b")) {
            alteration = Alteration_370_371_372.FLAT;
            str = e_2.J(str, "b");
        } else if (str.startsWith("sharp")) {
            alteration = Alteration_370_371_372.SHARP;
            str = e_2.J(str, "sharp");
        } else if (str.startsWith("flat")) {
            alteration = Alteration_370_371_372.FLAT;
            str = e_2.J(str, "flat");
        } else {
            alteration = Alteration_370_371_372.NATURAL;
        }
        return new Pair(alteration, str);
    }

    /**
     * The list starts with the root at octave -1, followed by one note per value in iArr, in the
     * order given. Each comes from NotationUtils.transposeUp(name, i) with its octaveShift lowered
     * by one, so a shift of 0 gives octave -1 like the root. Passing no values gives a one-note
     * list.
     */
    public final ArrayList getKeySignatureNotes(Name_370_371_372 name, int... iArr) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HarmonyNote(name, -1));
        List arrayList2 = new ArrayList(iArr.length);
        for (int i : iArr) {
            this.noteMath.getClass();
            SpelledPitch pitch = NotationUtils.transposeUp(name, i);
            arrayList2.add(new HarmonyNote((Name_370_371_372) pitch.name, pitch.octaveShift - 1));
        }
        CollectionsKt.addAll(arrayList, arrayList2);
        return arrayList;
    }
}
