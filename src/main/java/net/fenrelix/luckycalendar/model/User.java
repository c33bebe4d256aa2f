package net.fenrelix.luckycalendar.model;

import java.io.Serializable;

/**
 * The signed-in user, as the server's user endpoints return it.
 */
public class User implements Serializable {

    private long uid;
    private String token;

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
