/*
 * Holds the server's switches and ad tuning as public fields, which DataHelper fills from JSON by
 * name. A new Configs has every field zero, and isAudit and showPopVideoIcon read zero as off.
 */
package net.fenrelix.luckycalendar.model;

import java.io.Serializable;

/**
 * The user's status and the ad ratios and delays the server sets for the app.
 */
public class Configs implements Serializable {
    /** 1 while the app is under store review. */
    public int audit;
    /** 1 shows the video icon on reward dialogs. */
    public int aPopVideoIcon;
    /** Ratios are percentages (0-100); delays are milliseconds. */
    public int aPopNativeDelayRatio;
    public long aPopNativeDelayMs;
    public int aPopOpenIntRatio;
    public long aPopOpenDelayMs;
    public int aPopCloseFullRatio;
    public int aPopCloseIntRatio;
    public int aGuaOpenIntStartCount;
    public int aGuaOpenIntRatio;
    public int aGuaCloseFullRatio;
    public int aGuaCloseIntRatio;
    public int aFragIntRatio;
    public int aUserPresentNativeRatio;
    public int aUserPresentNativeMaxPerDay;
    public long aLockViewDisplayMinTimeMinMs;

    /**
     * Only the exact value 1 counts; 0, 2 or any other number means off.
     */
    public boolean isAudit() {
        return audit == 1;
    }

    public boolean showPopVideoIcon() {
        return aPopVideoIcon == 1;
    }
}
