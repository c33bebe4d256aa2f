/*
 * Holds the signed-in user as parsed from the server's JSON. Setters exist only for point and
 * money, the two balances the app changes on its own.
 */
package net.fenrelix.luckycalendar.model;

import java.io.Serializable;

/**
 * The signed-in user, as the server's user endpoints return it.
 */
public class User implements Serializable {

    private long uid;
    private String token;
    /** Coins, 10000 to the yuan. */
    private int point;
    /** Cash, in fen. */
    private int money;
    private String inviter_uid;
    /** 1 once the user is bound to WeChat. */
    private int bind_wx;
    private String nickname;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getMoneyYuan() {
        // Example: money 1234 gives "12.34"; float formatting gives "0.5" for 50 and "1.0" for
        // 100.
        return String.valueOf(money / 100f);
    }

    public String getPointYuan() {
        // Example: point 25000 gives "2.5".
        return String.valueOf(point / 10000f);
    }

    public String getInviter_uid() {
        return inviter_uid;
    }

    public boolean hasBindWx() {
        return bind_wx == 1;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
