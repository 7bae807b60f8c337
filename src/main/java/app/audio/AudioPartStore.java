/*
 * Declares a store of audio sample parts keyed by part id: it parses raw bytes into parts, lists
 * ids, and reads, sets, saves, deletes and checks parts. It also encodes float samples into bytes.
 */
package app.audio;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface AudioPartStore {

    ArrayList parseParts(byte[] data);

    ArrayList getAudioPartIds();

    ArrayList getParts(AudioPartId_292_293_294 partId);

    void setPartsAndSave(AudioPartId_292_293_294 partId, List<Float> samples);

    void saveParts(AudioPartId_292_293_294 partId);

    void setParts(AudioPartId_292_293_294 partId, List<Float> samples);

    void deleteParts(AudioPartId_292_293_294 partId);

    boolean hasParts(AudioPartId_292_293_294 partId);

    /**
     * Declares IOException, so every caller must handle a failing encode.
     */
    byte[] encodeSamples(List<Float> samples) throws IOException;
}
