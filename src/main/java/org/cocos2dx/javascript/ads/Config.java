/*
 * Position ids, one per ad placement; as AdsTest shows, each _COPY id is tried when its primary
 * gets no fill.
 */
package org.cocos2dx.javascript.ads;

public class Config {
    public static final String REWARD_ID = "reward";
    public static final String BANNER_ID = "banner";
    public static final String BANNER_COPY = "banner_copy";
    public static final String INTERSTITIAL_ID = "interstitial";
    public static final String PASS_VIDEO_ID = "pass_video";
    public static final String NATIVE_ID = "native";
    public static final String NATIVE_ID_COPY = "native_copy";
    public static final String BANNER_ID_BIG = "banner_big";
    public static final String BANNER_ID_BIG_COPY = "banner_big_copy";
    public static final String PASS_REWARD_ID = "pass_reward";
}
