/*
 * Creates one instance each of four services when the container is constructed and holds them; all
 * fields are final, so none is ever replaced.
 */
package app.services;

import app.core2.CacheService;
import app.core2.MusicXmlWriter;

import androidx.lifecycle.p_2;

import app.score.layout.ScoreHelper;

public final class ServiceContainer {
    public final CacheService cacheService = new CacheService(11);
    public final ScoreHelper timerService = new ScoreHelper();
    public final p_2 storeService = new p_2(13);
    public final MusicXmlWriter syncService = new MusicXmlWriter();
}
