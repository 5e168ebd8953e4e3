/*
 * Holds ad unit keys and package names as process-wide static strings; the splash screen's
 * database listeners overwrite most of them, and the ad helpers read them.
 */
package com.calnolix.firevpnpro.Common;

public class AllKeyClass {
    public static String FAN_BANNER = "";
    public static String FAN_NATIVE = "";
    public static String FAN_INTERSTITIAL = "";
    public static String AM_BANNER = "";
    public static String AM_NATIVE_ADVANCE = "";
    public static String AM_INTERSTITIAL = "";
    public static String AM_APP_OPEN = "";
    public static String PKG_NEW = "";
    public static String PKG_OLD = "com.calnolix.firevpnpro";
}
