package app.audio;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Store of audio sample lists keyed by part id. The list-returning methods use raw ArrayList, so
 * callers must cast the elements themselves.
 */
public interface AudioPartStore {

    void deletePart(AudioPartId_292_293_294 partId);

    byte[] encodeSamples(List<Float> samples) throws IOException;

    ArrayList parseParts(byte[] data);

    void saveSamples(AudioPartId_292_293_294 partId, List<Float> samples);

    ArrayList listParts();

    ArrayList loadSamples(AudioPartId_292_293_294 partId);

    void updateSamples(AudioPartId_292_293_294 partId, List<Float> samples);

    void clearPart(AudioPartId_292_293_294 partId);

    boolean hasPart(AudioPartId_292_293_294 partId);
}
