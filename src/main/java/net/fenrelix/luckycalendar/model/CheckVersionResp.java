/*
 * Field names follow the server's JSON keys, so update_mode and pkg_url keep their underscores.
 */
package net.fenrelix.luckycalendar.model;

/**
 * The newest package: update_mode 0 means no update, 1 an optional one and 2 a forced one.
 */
public class CheckVersionResp {
    public int update_mode;
    public String title;
    public String version;
    public String description;
    public String pkg_url;
}
