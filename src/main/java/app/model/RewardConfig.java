/*
 * Stores the whole list of reward configurations as one JSON string in SharedPreferences under
 * KEY, using utilcode's SPStaticUtils and GsonUtils. saveAll replaces the stored list in one
 * write. loadAll parses the list again on every call, and both finders scan that freshly parsed
 * list for the first match. Nothing is cached, so each lookup pays the full parse cost and sees
 * the latest saved list.
 */
package app.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class RewardConfig {
    public static final String KEY = "RewardConfig";
    public int amount;
    public int bonus;
    public int days;
    public int extra;
    public int price;
    public int rewardId;
    public String title;

    /**
     * Returns the first config whose rewardId equals id. It returns null when nothing is saved or
     * no entry matches.
     */
    public static RewardConfig findById(int id) {
        List<RewardConfig> configs = loadAll();
        if (configs != null) {
            for (RewardConfig config : configs) {
                if (id == config.getRewardId()) {
                    return config;
                }
            }
        }
        return null;
    }

    @Nullable
    public static RewardConfig findByName(String title) {
        List<RewardConfig> configs = loadAll();
        if (configs != null) {
            for (RewardConfig config : configs) {
                // Titles are compared through ObjectUtils.equals, and the first match wins.
                if (ObjectUtils.equals(title, config.getTitle())) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * A missing or empty preference gives null, not an empty list, so callers must check for null
     * before iterating, as both finders do.
     */
    public static List<RewardConfig> loadAll() {
        String json = SPStaticUtils.getString(KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The raw List cast relies on GsonUtils.getListType describing a list of RewardConfig
        // elements.
        return (List) GsonUtils.fromJson(json, GsonUtils.getListType(RewardConfig.class));
    }

    /**
     * Replaces the entire stored list in one write, with no merge against the earlier list.
     */
    public static void saveAll(List<RewardConfig> list) {
        SPStaticUtils.put(KEY, GsonUtils.toJson(list));
    }

    public int getRewardId() {
        return this.rewardId;
    }

    public int getExtra() {
        return this.extra;
    }

    public int getAmount() {
        return this.amount;
    }

    public int getPrice() {
        return this.price;
    }

    public String getTitle() {
        return this.title;
    }

    public int getDays() {
        return this.days;
    }

    public int getBonus() {
        return this.bonus;
    }

    public void setRewardId(int i) {
        this.rewardId = i;
    }

    public void setExtra(int i) {
        this.extra = i;
    }

    public void setAmount(int i) {
        this.amount = i;
    }

    public void setPrice(int i) {
        this.price = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setDays(int i) {
        this.days = i;
    }

    public void setBonus(int i) {
        this.bonus = i;
    }


    @Override
    public String toString() {
        // Serializes this object with Gson, so the output keys are the field names.
        return GsonUtils.toJson(this);
    }
}
