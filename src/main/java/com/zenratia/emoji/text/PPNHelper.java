package com.zenratia.emoji.text;

/**
 * Values shared by the screens: font asset names, ad unit ids, the ad-free product id, and whether
 * an ad was just closed (then Home asks for storage permission on resume).
 */
public class PPNHelper {
    public static final String font_path = "Roboto-Regular.ttf";
    public static final String roboto_regular_font = "Roboto-Regular.ttf";
    public static boolean is_ad_closed = false;
    // AdMob's published test units; ads are always off in this app.
    public static final String ad_mob_native_ad_id = "ca-app-pub-3940256099942544/2247696110";
    public static final String ad_mob_interstitial_id = "ca-app-pub-3940256099942544/1033173712";
    public static final String remove_ads_sku = "remove_ads";
}
