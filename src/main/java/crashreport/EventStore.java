/*
 * Stores serialized events as UTF-8 files, one folder per session under fileStore.c, and names
 * each file from a per-instance counter. After each write it trims that session folder to a count
 * read from settings by handing files at the low end of the name order to e_2.d. listEventFiles
 * gathers stored files from three fileStore locations in a fixed order, and the static helpers do
 * the raw file reads, writes and deletes. eventCounter starts at zero for each instance, so names
 * are unique only within one instance.
 */
package crashreport;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.k_2;

import text.TextFormatter;

import u6.l_2;

import v6.b_2;

import crashreport.a_2;
import crashreport.c_2;
import crashreport.e_2;

import z6.d_2;

import z6.f_2;

public final class EventStore {
    public final f_2 settings;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * This is "event" plus ten zero-padded digits, so EventFileComparator compares the counter
     * part of a name and nothing after it.
     */
    public static final int PREFIX_LENGTH = 15;
    public static final b_2 crashEventLogger = new b_2();
    public static final c_2 comparator = new c_2();
    public static final k_2 sessionLimiter = new k_2(1);
    public final e_2 fileStore;
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public EventStore(e_2 eventFileStore, d_2 settingsProvider) {
        this.fileStore = eventFileStore;
        this.settings = settingsProvider;
    }

    /**
     * Calls delete on each element and ignores its boolean result; an element that is not a File
     * throws ClassCastException.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    /**
     * Reads in 8192-byte chunks until read reports no more bytes, then decodes everything as
     * UTF-8. The stream is closed on both paths, and a failure in close is attached to the
     * original throwable as suppressed.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    String content = new String(byteArrayOutputStream.toByteArray(), UTF8);
                    fileInputStream.close();
                    return content;
                }
            } catch (Throwable t) {
                try {
                    fileInputStream.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
        }
    }

    /**
     * Writes content as UTF-8, replacing any existing file, and closes the writer on both paths
     * the same way readFile closes its stream.
     */
    public static void writeFile(File file, String content) throws IOException {
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable t) {
            try {
                outputStreamWriter.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
    }

    /**
     * Files from fileStore.e and fileStore.f are merged and sorted together, while fileStore.d's
     * files are sorted on their own and appended, so they always come last whatever their names.
     */
    public final ArrayList listEventFiles() {
        e_2 eventFileStore = this.fileStore;
        ArrayList arrayList = new ArrayList();
        List list1 = e_2.e(eventFileStore.e.listFiles());
        arrayList.addAll(list1);
        List list2 = e_2.e(eventFileStore.f.listFiles());
        arrayList.addAll(list2);
        c_2 sessionComparator = comparator;
        Collections.sort(arrayList, sessionComparator);
        List list3 = e_2.e(eventFileStore.d.listFiles());
        Collections.sort(list3, sessionComparator);
        arrayList.addAll(list3);
        return arrayList;
    }

    public final void persistEvent(l_2 event, String sessionId, boolean addSuffix) {
        // The number of files the session folder may keep once pruning below finishes.
        int i = ((d_2) this.settings).b().a.a;
        crashEventLogger.getClass();
        e7.d_2 encoder = b_2.a;
        encoder.getClass();
        StringWriter stringWriter = new StringWriter();
        // An IOException from the encoder is ignored, so whatever text reached the writer,
        // possibly none, is still written.
        try {
            encoder.a(event, stringWriter);
        } catch (IOException unused) {
        }
        String serialized = stringWriter.toString();
        int andIncrement = this.eventCounter.getAndIncrement();
        // Zero-padding makes string order match numeric order for these names: counter 42 gives
        // "event0000000042", or "event0000000042_" when addSuffix is true.
        String format = String.format(Locale.US, "%010d", new Object[]{Integer.valueOf(andIncrement)});
        String fileName = TextFormatter.concat("event", format, addSuffix ? "_" : "");
        try {
            writeFile(this.fileStore.b(sessionId, fileName), serialized);
        } catch (IOException e) {
            // A failed write is only logged, and pruning still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        e_2 eventFileStore = this.fileStore;
        a_2 filter = new a_2();
        eventFileStore.getClass();
        File file = new File(eventFileStore.c, sessionId);
        file.mkdirs();
        List eventFiles = e_2.e(file.listFiles(filter));
        Collections.sort(eventFiles, new EventFileComparator());
        // Files are visited in ascending prefix order and handed to e_2.d until the remaining
        // count is at most the limit: with 7 files and a limit of 5 the first two go, and with 3
        // files none do.
        int size = eventFiles.size();
        Iterator it = eventFiles.iterator();
        while (it.hasNext()) {
            File eventFile = (File) it.next();
            if (size <= i) {
                return;
            }
            e_2.d(eventFile);
            size--;
        }
    }
}
