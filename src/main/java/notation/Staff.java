/*
 * Nested container for notation. A Staff holds a title, TimeSignature and PartList tempo, plus a
 * list of StaffMeasure entries. Each StaffMeasure has a name and a list of Voice entries. Each
 * Voice has a name, a boxed Float duration that may be null and its own MeasureItem list. Every
 * list is stored as passed without copying.
 */
package notation;

import app.core2.PartList;

import java.util.ArrayList;
import java.util.List;

import app.identification.TimeSignature;

public final class Staff {
    public final String title;
    public final TimeSignature timeSignature;
    public final PartList tempo;
    public final List<StaffMeasure> staves;

    public Staff(String title, TimeSignature timeSignature, PartList tempo, ArrayList staves) {
        this.title = title;
        this.timeSignature = timeSignature;
        this.tempo = tempo;
        this.staves = staves;
    }

    public static final class StaffMeasure {
        public final String name;
        public final List<Voice> measures;

        public StaffMeasure(String name, ArrayList measures) {
            this.name = name;
            this.measures = measures;
        }

        public static final class Voice {
            public final String name;
            public final Float duration;
            public final List<MeasureItem> items;

            public Voice(String name, Float duration, ArrayList items) {
                this.name = name;
                this.duration = duration;
                this.items = items;
            }
        }
    }
}
