package app.ranking;

import app.runtime.RuntimeState;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RankingFragment2Factory implements Factory {
    /**
     * Every call returns the same factory instance. The holder class is initialised on the first
     * call, and the JVM makes that initialisation happen once.
     */
    public static RankingFragment2Factory create() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return SingletonHolder.INSTANCE;
    }

    public static RankingFragment2 newRankingFragment2() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return new RankingFragment2();
    }


    private static final class SingletonHolder {
        private static final RankingFragment2Factory INSTANCE = new RankingFragment2Factory();
    }

    /**
     * The factory is shared, but every call still creates a new fragment.
     */
    public RankingFragment2 provideRankingFragment2() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return newRankingFragment2();
    }

    @Override
    public Object get() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        return provideRankingFragment2();
    }
}
