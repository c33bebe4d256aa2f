/*
 * Declares an empty class with only the implicit default constructor.
 */
package net.fenrelix.luckycalendar.core;

public class ReportActionManager {
}
