/*
 * Static lookups that walk a list of BarItems backward from a start index. Each returns a value
 * from the first Measure item of the nearest bar where that value is set. The two searches differ
 * only in the field they read and in what happens when nothing is found.
 */
package musicxml;

import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;

import f4.s2_2;

import app.timeline.BarFiller;

import notation.BarItems;
import notation.MeasureItem;

import java.util.ArrayList;

import app.runtime.ScoreLocator;

import appsupport.CommonUtils;
import kotlin.collections.CollectionsKt;


public final class LastValueFinder {
    public final s2_2 tempoReader = new s2_2();
    public final CommonUtils lyricReader = new CommonUtils();
    public final BarFiller pitchReader = new BarFiller();
    public final ScoreLocator durationReader = new ScoreLocator();

    /**
     * Reads the staff field. Bars with no Measure item, or whose first Measure has no staff, are
     * skipped. If nothing is found down to index 0, or i is negative, the result is 1; for
     * example, start 2 with no staff anywhere gives 1. i must be below the list size.
     */
    public static int findLastDivisions(int i, ArrayList arrayList) {
        while (i >= 0) {
            ArrayList measures = CollectionsKt.filterIsInstanceTo(((BarItems) arrayList.get(i)).items, new ArrayList<>(), MeasureItem.Measure.class);
            if (!measures.isEmpty()) {
                Integer staffCount = ((MeasureItem.Measure) CollectionsKt.first(measures)).staff;
                if (staffCount != null) {
                    return staffCount.intValue();
                }
            }
            i--;
        }
        return 1;
    }

    /**
     * Same backward walk, reading number instead. When no bar at or before i has a number it
     * throws MusicXMLImportException instead of returning a default, and a negative i throws at
     * once.
     */
    public static int findLastStaff(int i, ArrayList arrayList) throws MusicXMLImportException {
        while (i >= 0) {
            ArrayList measures = CollectionsKt.filterIsInstanceTo(((BarItems) arrayList.get(i)).items, new ArrayList<>(), MeasureItem.Measure.class);
            if (!measures.isEmpty()) {
                Integer number = ((MeasureItem.Measure) CollectionsKt.first(measures)).number;
                if (number != null) {
                    return number.intValue();
                }
            }
            i--;
        }
        throw new MusicXMLImportException();
    }
}
