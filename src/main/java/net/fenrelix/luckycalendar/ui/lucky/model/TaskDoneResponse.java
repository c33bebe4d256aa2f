/*
 * Reward result that can format its amount as display text by reward type.
 */
package net.fenrelix.luckycalendar.ui.lucky.model;

public class TaskDoneResponse {

    public String reward_type;
    public int reward_amount;

    public String getRewardString() {
        if ("point".equalsIgnoreCase(reward_type)) {
            // The type match ignores case; for example, 50 points gives "50金币".
            return reward_amount + "金币";
        } else if ("money".equalsIgnoreCase(reward_type)) {
            // Money is held in hundredths: 150 becomes 1.5 followed by 元红包; any other type gives
            // an empty string.
            return reward_amount * 1f / 100 + "元红包";
        } else {
            return "";
        }
    }
}
