package net.fenrelix.luckycalendar.model;

import java.io.Serializable;

/**
 * The user's status and the ad ratios and delays the server sets for the app.
 */
public class Configs implements Serializable {
}
