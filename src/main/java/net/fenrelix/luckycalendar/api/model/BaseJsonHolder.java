/*
 * Holds the status fields that every server answer shares; JsonObjectHolder adds the payload to
 * them.
 */
package net.fenrelix.luckycalendar.api.model;

/**
 * The envelope of every server answer: code 0 means success, any other code is an error that msg
 * describes.
 */
public class BaseJsonHolder {
    public int code;
    public String msg;
}
