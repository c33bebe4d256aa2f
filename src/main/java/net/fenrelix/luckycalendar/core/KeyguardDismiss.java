/*
 * Subclasses KeyguardDismissCallback without overriding anything, so every callback keeps its base
 * behaviour.
 */
package net.fenrelix.luckycalendar.core;

import android.app.KeyguardManager;

public class KeyguardDismiss extends KeyguardManager.KeyguardDismissCallback {
}
