package net.fenrelix.luckycalendar.api.model;

/**
 * The payload of answers that carry no data.
 */
public class EmptyBase {
}
