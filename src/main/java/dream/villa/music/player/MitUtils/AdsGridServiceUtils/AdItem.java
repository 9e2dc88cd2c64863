/*
 * Holds the name, package and icon URL of one advertised app, each starting as an empty string. It
 * also keeps a static list that every caller shares.
 */
package dream.villa.music.player.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

/**
 * Represents models
 */
public class AdItem {

    /**
     * AdsManager.parseAds points this at its own adList, so it holds the same list that a later
     * parse clears and refills.
     */
    public static ArrayList<AdItem> ads = new ArrayList<>();

    public static ArrayList<AdItem> getAds() {
        return ads;
    }

    public static void setAds(ArrayList<AdItem> ads) {
        AdItem.ads = ads;
    }

    String appName = "";
    String packageName = "";
    String iconUrl = "";

    public String getAppName() {
            return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() { return packageName; }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public AdItem() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
