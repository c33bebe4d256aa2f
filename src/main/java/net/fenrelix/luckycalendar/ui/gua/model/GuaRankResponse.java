/*
 * Ranking response; each RankItem holds an entry's avatar, nickname, reward amount and type, and
 * time text.
 */
package net.fenrelix.luckycalendar.ui.gua.model;

import java.util.List;

public class GuaRankResponse {

    public List<RankItem> list;

    public static class RankItem {
        public String avatar;
        public String nickname;
        public int reward_amount;
        public String reward_type;
        public String time_text;
    }
}
