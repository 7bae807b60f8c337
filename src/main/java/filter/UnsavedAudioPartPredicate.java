/*
 * Predicate that is true for audio parts that the shared audio store in
 * KeyboardUtil.audioSaveLoadManager has no stored parts for.
 */
package filter;

import app.audio.AudioPartStore;

import app.score.layout2.KeyboardUtil;

import com.prisadex.talvavik.model.AudioPart_292_293_294;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class UnsavedAudioPartPredicate implements Predicate {
    @Override
    public final boolean test(final Object obj) {
        final AudioPart_292_293_294 audioPart = (AudioPart_292_293_294) obj;
        Intrinsics.checkNotNullParameter(audioPart, "it");
        final AudioPartStore audioPartStore = KeyboardUtil.audioSaveLoadManager;
        if (audioPartStore != null) {
            // True when the store reports no parts under this part's id, so parts already in the
            // store are filtered out.
            return !audioPartStore.hasParts(audioPart.getAudioPartId());
        }
        // If the store has not been assigned yet, this throws an uninitialized-property exception,
        // so the store must be set before any filtering. The following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("audioSaveLoadManager");
        throw null;
    }
}
