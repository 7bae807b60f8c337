/*
 * Mutable holder for one on-screen piano key: its id, highlight state, label and pressed flag.
 * equals and hashCode cover all four fields, so changing highlight, label or pressed while a key
 * sits in a hash set or map changes its hash. label may be null, but highlight must not be,
 * because hashCode calls it directly.
 */
package bravora;

import java.util.Objects;

public final class PianoKey {
    public final int id;
    public HighlightState highlight;
    public String label;
    public boolean pressed;

    public PianoKey(int id, HighlightState highlight, String label, boolean pressed) {
        this.id = id;
        this.highlight = highlight;
        this.label = label;
        this.pressed = pressed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PianoKey)) {
            return false;
        }
        PianoKey other = (PianoKey) o;
        if (id != other.id) {
            return false;
        }
        if (highlight != other.highlight) {
            return false;
        }
        if (!Objects.equals(label, other.label)) {
            return false;
        }
        return pressed == other.pressed;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id) * 31;
        result = (highlight.hashCode() + result) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        return result + (pressed ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Key(id=" + id + ", highlight=" + highlight + ", label=" + label + ", pressed=" + pressed + ')';
    }
}
