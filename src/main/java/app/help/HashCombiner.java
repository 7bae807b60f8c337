package app.help;

import java.util.List;

/**
 * One help topic: its title in the list, the layout that shows it, and the lowercase keywords the
 * search filter matches against.
 */
public final class HashCombiner {
    public final String title;
    public final int layoutRes;
    public final List<String> keywords;

    public HashCombiner(String title, int layoutRes, List<String> keywords) {
        this.title = title;
        this.layoutRes = layoutRes;
        this.keywords = keywords;
    }
}
