package com.dravator.app.utils;

/**
 * Balance as the quiz shows it. The server keeps the raw balance as an Int where 10000 units are
 * one yuan paid out (3000 units = the 0.3 yuan minimum), and the withdrawal ratio in per mille
 * (1000 = 100 %). The shown balance is the payout divided by the ratio, so at 100 ‰ (10 %) a raw
 * 3000 shows as 3 yuan, and shown / 1000 * ratio gives the payout back.
 */
public class AnswerAmountUtils {

    /**
     * @return shown yuan: amount / 10000 / (ratio / 1000)
     */
    public static float getAnswerShowAmount(int amount, int ratio) {
        return amount / (ratio * 10f);
    }

    /**
     * @return the ratio in percent, e.g. 120 gives 12.0
     */
    public static float getAnswerShowRatio(int ratio) {
        return ratio / 10f;
    }
}
