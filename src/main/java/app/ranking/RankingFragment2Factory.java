/*
 * Dagger-generated factory for RankingFragment2, which has no dependencies. create returns one
 * shared factory, and get builds a new fragment on every call.
 */
package app.ranking;


import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RankingFragment2Factory implements Factory {
    public static RankingFragment2Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static RankingFragment2 newRankingFragment2() {
        return new RankingFragment2();
    }


    /**
     * The JVM initializes INSTANCE once, on first access to SingletonHolder.
     */
    private static final class SingletonHolder {
        private static final RankingFragment2Factory INSTANCE = new RankingFragment2Factory();
    }

    public RankingFragment2 provideRankingFragment2() {
        return newRankingFragment2();
    }

    @Override
    public Object get() {
        return provideRankingFragment2();
    }
}
