/*
 * Static helpers that each take a RankingView as their first argument; every body is empty, so
 * calling any of them has no effect.
 */
package app.ranking;

import app.model.RankingResponse2;
import app.model.RouletteResponse;
import app.model.RouletteResponse2;

public final class RankingViewKt {
    public static void onRouletteInfoLoaded(RankingView $this, RouletteResponse2 rouletteInfo) {
    }

    public static void onRouletteRewardLoaded(RankingView $this, RouletteResponse rouletteReward) {
    }

    public static void onRankingInfoLoaded(RankingView $this, RankingResponse2 advRankingInfoResp) {
    }

    public static void onRankingResult(RankingView $this, boolean success, boolean isServerError) {
    }
}
