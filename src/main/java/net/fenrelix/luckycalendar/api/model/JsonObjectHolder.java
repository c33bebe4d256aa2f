/*
 * Adds the typed payload, which getData returns once code is 0, to the shared code and msg.
 */
package net.fenrelix.luckycalendar.api.model;

/**
 * A server answer with its payload: {code, msg, data}.
 */
public class JsonObjectHolder<T> extends BaseJsonHolder {
    private T data;

    public T getData() {
        return data;
    }
}
