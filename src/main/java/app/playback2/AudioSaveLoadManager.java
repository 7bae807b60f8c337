/*
 * Stores audio parts as private app files named "audio" plus the part id, each a packed run of
 * big-endian 32-bit floats, and keeps decoded sample lists in an in-memory map keyed by the id
 * value. getParts fills that map lazily from disk and setParts fills it from the caller. saveParts
 * writes whatever the map holds for an id back to its file, so a save only does something after
 * the id was read or set.
 */
package app.playback2;

import android.content.Context;

import appcontext.AppContext;

import app.audio.AudioPartStore;

import com.prisadex.talvavik.model.AudioPartId_292_293_294;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class AudioSaveLoadManager implements AudioPartStore {


    /**
     * Keyed by getValue() of the part id; entries come from getParts reads and setParts, and no
     * method in this class removes one.
     */
    public final HashMap<Long, List<Float>> cache = new HashMap<>();

    @Override
    public final ArrayList<Float> parseParts(byte[] data) {
        try {
            ArrayList<Float>  measureData = new ArrayList<Float>();
            InputStream is = new ByteArrayInputStream(data);
            DataInputStream dataInputStream = new DataInputStream(is);
            // Four bytes per float; one to three trailing bytes are ignored, so a 10-byte array
            // yields 2 values.
            int numValues = data.length/4;
            for(int i = 0; i < numValues; i++) {
                measureData.add(dataInputStream.readFloat());
            }
            return measureData;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }


    @Override
    public final ArrayList<AudioPartId_292_293_294> getAudioPartIds() {
        String[] fileNames = AppContext.getMainActivity().fileList();
        ArrayList<String> audioFiles = new ArrayList<>();
        for (String fileName : fileNames) {
            if (fileName.startsWith("audio")) {
                audioFiles.add(fileName);
            }
        }
        ArrayList<String> idStrings = new ArrayList<>(audioFiles.size());
        for (String fileName : audioFiles) {
            idStrings.add(fileName.substring("audio".length()));
        }
        ArrayList<Long> ids = new ArrayList<>(idStrings.size());
        for (String idString : idStrings) {
            // Every file whose name starts with "audio" must have a decimal long after the prefix,
            // or Long.parseLong throws NumberFormatException out of this method.
            ids.add(Long.parseLong(idString));
        }
        ArrayList<AudioPartId_292_293_294> audioPartIds = new ArrayList<>(ids.size());
        for (Long id : ids) {
            audioPartIds.add(new AudioPartId_292_293_294(id));
        }
        return audioPartIds;
    }


    @Override
    public final ArrayList<Float> getParts(AudioPartId_292_293_294 audioPartId) {
        try {
            List<Float> cached = cache.get(audioPartId.getValue());
            if (cached != null) {
                // A cache hit returns a copy, so callers can change the list without altering the
                // cached one.
                return new ArrayList<>(cached);
            }
            String fileName = audioFileName(audioPartId);
            String[] fileNames = AppContext.getMainActivity().fileList();
            if (!Arrays.asList(fileNames).contains(fileName)) {
                // A missing file gives an empty list, which is not cached, so the next call checks
                // the disk again.
                return new ArrayList<>();
            }
            try (FileInputStream stream = AppContext.getMainActivity().openFileInput(fileName)) {
                // read the whole file into memory
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                ArrayList<Float> parts = parseParts(buffer.toByteArray());
                cache.put(audioPartId.getValue(), parts);
                return new ArrayList<>(parts);
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }


    @Override
    public final void setPartsAndSave(AudioPartId_292_293_294 audioPartId, List<Float> data) {
        // setParts must come first: saveParts encodes only what is in the cache and writes nothing
        // for an id with no entry.
        setParts(audioPartId, data);
        saveParts(audioPartId);
    }


    @Override
    public final void saveParts(AudioPartId_292_293_294 audioPartId) {
        try {
            List<Float> parts = cache.get(audioPartId.getValue());
            // No cached list means nothing is written and any existing file keeps its old
            // contents.
            if (parts == null) {
                return;
            }
            byte[] bytes = encodeSamples(parts);
            String fileName = audioFileName(audioPartId);
            try (FileOutputStream stream = AppContext.getMainActivity().openFileOutput(fileName, Context.MODE_PRIVATE)) {
                stream.write(bytes);
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }


    @Override
    public final void setParts(AudioPartId_292_293_294 audioPartId, List<Float> data) {
        // The caller's list itself is stored, not a copy, so later changes to it show up in the
        // next save.
        cache.put(audioPartId.getValue(), data);
    }


    @Override
    public final void deleteParts(AudioPartId_292_293_294 audioPartId) {
        String fileName = audioFileName(audioPartId);
        String[] fileNames = AppContext.getMainActivity().fileList();
        if (!Arrays.asList(fileNames).contains(fileName)) {
            return;
        }
        // Only the file is removed; the cache entry for the id stays.
        AppContext.getMainActivity().deleteFile(fileName);
    }


    @Override
    public final boolean hasParts(AudioPartId_292_293_294 audioPartId) {
        String fileName = audioFileName(audioPartId);
        String[] fileNames = AppContext.getMainActivity().fileList();
        // Looks only at files, so parts that were set but not yet saved report false.
        return Arrays.asList(fileNames).contains(fileName);
    }


    @Override
    public final byte[] encodeSamples(List<Float> data) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        for( float f : data) {
            // Each float becomes four big-endian bytes, the layout parseParts reads back; three
            // values give 12 bytes.
            dataOutputStream.writeFloat(f);
        }
        var byteArr = byteArrayOutputStream.toByteArray();
        return byteArr;
    }

    public static String audioFileName(AudioPartId_292_293_294 audioPartId) {
        // Id 42 gives "audio42"; getAudioPartIds strips the same prefix to recover the id.
        return new StringBuilder().append("audio").append(audioPartId.getValue()).toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original checked exception propagate unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
