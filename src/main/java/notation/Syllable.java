/*
 * Holds one text string; a Note keeps a list of these in syllables.
 */
package notation;

public final class Syllable {
    public final String text;

    public Syllable(String text) {
        this.text = text;
    }
}
