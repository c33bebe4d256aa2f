/*
 * Carries the app's package name as the app part of a report.
 */
package cn.branonex.adstatistic.model

data class AppInfo(val packageName: String)
