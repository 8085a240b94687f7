package vip;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The free-use state at the last free photo: how many free uses had been spent then.
 */
public class VipStateStore {
    private static final String KEY = "vip_free_state";

    public static void setVipState(int usedCount) {
        SPStaticUtils.put(KEY, usedCount);
    }
}
