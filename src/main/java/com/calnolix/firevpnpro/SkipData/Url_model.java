/*
 * Holds one listed app: its name, logo source, store link and package name, all as strings in
 * package-private fields with getters and setters. Render_Adapter reads only the name, logo and
 * store link.
 */
package com.calnolix.firevpnpro.SkipData;

public class Url_model {
    String AppName;

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    String PackageName;
    String Logo;
    String Playstore_Link;

    /**
     * Sets only the package name and leaves the name, logo and link null, so rows built this way
     * show no text or link target.
     */
    public Url_model(String packageName) {
        PackageName = packageName;
    }

    /**
     * Fills the three fields the adapter displays and leaves the package name null.
     */
    public Url_model(String appName, String logo, String playstore_Link) {
        AppName = appName;
        Logo = logo;
        Playstore_Link = playstore_Link;
    }

    public Url_model() {
    }


    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getPlaystore_Link() {
        return Playstore_Link;
    }

    public void setPlaystore_Link(String playstore_Link) {
        Playstore_Link = playstore_Link;
    }


}
