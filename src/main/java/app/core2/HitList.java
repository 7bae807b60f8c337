package app.core2;

import java.util.ArrayList;

/** The items one tap hit on a page: lines, elements inside bars, tempo and page texts. */
public final class HitList {
    public final ArrayList items;

    public HitList(ArrayList items) {
        this.items = items;
    }
}
