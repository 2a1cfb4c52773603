/*
 * Offers two static helpers that take a RouletteView and a roulette info or reward response; both
 * bodies are empty, so calling them changes nothing.
 */
package com.km.colorful_cat.ui.expand;

import com.km.colorful_cat.data.model.api.AdvRouletteInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteRewardResp;

public final class RouletteViewKt {
    public static void bindRouletteInfo(RouletteView view, AdvRouletteInfoResp rouletteInfo) {
    }

    public static void bindRouletteReward(RouletteView view, AdvRouletteRewardResp rouletteReward) {
    }
}
