/*
 * Empty base class that adds only a public no-argument constructor to MusicUtils.
 */
package collections;

import app.core2.MusicUtils;

public /* open */ class CollectionBase extends MusicUtils {
    public CollectionBase() {
    }
}
