/*
 * Orders event files by only the first EventStore.PREFIX_LENGTH characters of their names, so a
 * trailing "_" after the counter digits never affects the order.
 */
package crashreport;

import java.io.File;
import java.util.Comparator;

public final class EventFileComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        String substring = file.getName().substring(0, EventStore.PREFIX_LENGTH);
        String substring2 = file2.getName().substring(0, EventStore.PREFIX_LENGTH);
        int result = substring.compareTo(substring2);
        return result;
    }
}
