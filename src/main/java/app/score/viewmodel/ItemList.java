package app.score.viewmodel;

import java.util.ArrayList;

/**
 * A group of lines drawn together (a highlighted range's outline).
 */
public final class ItemList {
    public final ArrayList lines;

    public ItemList(ArrayList lines) {
        this.lines = lines;
    }
}
