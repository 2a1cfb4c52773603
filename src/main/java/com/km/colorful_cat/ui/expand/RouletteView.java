/*
 * Declares what the roulette presenter calls back into: each show method receives the full
 * response on success, and null on a failed request or a non-success status.
 */
package com.km.colorful_cat.ui.expand;

import com.km.colorful_cat.base.BaseView;
import com.km.colorful_cat.data.model.api.AdvRouletteInfoResp;
import com.km.colorful_cat.data.model.api.AdvRouletteRewardResp;

public interface RouletteView extends BaseView {
    int STATUS_1 = 1;

    int STATUS_2 = 2;

    int STATUS_3 = 3;

    int STATUS_4 = 4;

    int STATUS_5 = 5;

    int STATUS_6 = 6;

    int STATUS_7 = 7;

    int STATUS_8 = 8;

    void showRouletteInfo(AdvRouletteInfoResp resp);

    void showRouletteReward(AdvRouletteRewardResp resp);
}
