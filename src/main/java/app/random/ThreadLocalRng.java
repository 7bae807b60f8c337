/*
 * Draws random numbers from the calling thread's own ThreadLocalRandom, so threads share no
 * generator. nextInt takes values from from up to, but not including, until, and throws when from
 * is not below until. nextLong draws from zero up to until. nextBoundedLong is capped below 17000.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.checks.NullChecks;
import app.rng.RandomSource;

public final class ThreadLocalRng extends RandomSource {
    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(0, until);
    }

    @Override
    public final long nextBoundedLong() {
        return ThreadLocalRandom.current().nextLong(17000L);
    }

    @Override
    public final Random getRandom() {
        Random random = ThreadLocalRandom.current();
        NullChecks.checkExpressionNotNull(random, "current()");
        return random;
    }
}
