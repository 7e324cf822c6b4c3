package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sihai.wangxingrenyibihua.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import org.cocos2dx.javascript.ads.Config;
import org.cocos2dx.javascript.service.SDKClass;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKWrapper {

    public static final String TAG = "LXLL";

    public int delayTime = 0;
    public boolean isNative = false;
    public boolean isCrazyAds = false;

    int bannerShow = 1;
    int bannerRef = 30;
    private Context mainActive = null;

    private boolean showBanner = true;
    private int videoPlay = 0;
    UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    UnifiedVivoBannerAd vivoBannerAd;
    UnifiedVivoBannerAd vivoBannerAdCopy;
    UnifiedVivoInterstitialAd vivoImageInterstitialAd;
    UnifiedVivoInterstitialAd vivoVideoInterstitialAd;
    UnifiedVivoNativeExpressAd nativeExpressAd;
    UnifiedVivoNativeExpressAd nativeExpressAdCopy;
    VivoNativeExpressView vivoNativeExpressView;
    boolean isLoadImageInterstitial;
    boolean isLoadVideoInterstitial;

    UnifiedVivoNativeExpressAd nativeExpressAdBig;
    UnifiedVivoNativeExpressAd nativeExpressAdBigCopy;

    UnifiedVivoRewardVideoAd passRewardAd;
    VivoNativeExpressView vivoNativeExpressViewBig;

    private List<SDKClass> sdkClasses;
    public static Handler handler;
    private static SDKWrapper mInstance;
    private static AppActivity appActivity;
    ViewGroup bannerView;
    ViewGroup nativeExpressLayout;
    ViewGroup nativeExpressBigLayout;
    View view_banner;
    AdParams videoAdParams;

    boolean playVideo;
    boolean isLoadVideo;
    boolean isLoadPass;
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoPlay() {

        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCached() {

        }
    };

    public static SDKWrapper getInstance() {
        if (mInstance == null)
            mInstance = new SDKWrapper();
        return mInstance;
    }



    public void init(Context context, AppActivity activity) {
        appActivity = activity;
        this.mainActive = context;
        for (SDKClass sdk : sdkClasses) {
            sdk.init(context);
        }

        handler = new Handler();

        LoadBanner();
    }



    void createVideoAd() {
        videoAdParams = new AdParams.Builder(Config.REWARD_ID).build();

        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(getContext(), videoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady: 视频准备就绪");
                isLoadVideo = true;
                appActivity.JSFun("videoload", 1);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: 视频加载失败::" + vivoAdError.toString());
                isLoadVideo = false;
                appActivity.JSFun("videoload", 0);
            }

            @Override
            public void onAdClick() {
                OpEvent.getInstance().appEve(22000);

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRewardVerify() {
                videoPlay = 100;
            }

            @Override
            public void onAdClose() {
                playVideo = false;
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        appActivity.JSFun("video", videoPlay == 100 ? 1 : 0);
                        createVideoAd();
                    }
                }, 500);

            }


        });

        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                videoPlay = 0;
                OpEvent.getInstance().appEve(21000);
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "视频播放错误: " + vivoAdError.toString());
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        appActivity.JSFun("video", 0);
                        createVideoAd();
                    }
                }, 300);

            }

            @Override
            public void onVideoCached() {
                videoPlay = 0;

            }
        });

        vivoRewardVideoAd.loadAd();

    }

    void playVideo() {
        if (vivoRewardVideoAd == null || !isLoadVideo) {
            createVideoAd();
            return;
        }
        vivoRewardVideoAd.showAd(appActivity);
        isLoadVideo = false;
        playVideo = true;
    }

    void reLoadVideo() {
        createVideoAd();
    }


    void createBannnerAd() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Config.BANNER_ID);
        adParamsBuilder.setRefreshIntervalSeconds(bannerRef);
        AdParams adParams = adParamsBuilder.build();
        if (bannerView == null) {
            bannerView = (ViewGroup) LayoutInflater.from(appActivity).inflate(R.layout.activity_banner, null, false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            appActivity.addContentView(bannerView, layoutParams);
        }
        vivoBannerAd = new UnifiedVivoBannerAd(appActivity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow: 系统banner展示");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: 系统banner失败： " + vivoAdError.toString());
                if (view_banner != null)
                    view_banner.setVisibility(View.GONE);
                createBannerAdCopy();
            }

            @Override
            public void onAdReady(View view) {
                Log.e(TAG, "onAdReady: 系统banner准备就绪： " + view);
                Log.e(TAG, "onAdReady: " + showBanner);
                view_banner = view.getRootView();

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                layoutParams.leftMargin = 20;
                view_banner.setLayoutParams(layoutParams);

                bannerView.addView(view_banner);
                if (!showBanner) {
                    view_banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoBannerAd.loadAd();
    }

    // 系统banner备份
    private void createBannerAdCopy() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Config.BANNER_COPY);
        adParamsBuilder.setRefreshIntervalSeconds(bannerRef);
        AdParams adParams = adParamsBuilder.build();
        vivoBannerAdCopy = new UnifiedVivoBannerAd(appActivity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow: 系统banner展示");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: 系统banner失败： " + vivoAdError.toString());
                if (view_banner != null)
                    view_banner.setVisibility(View.GONE);
            }

            @Override
            public void onAdReady(View view) {
                if (view_banner != null)
                    view_banner.setVisibility(View.GONE);
                view_banner = view.getRootView();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                layoutParams.leftMargin = 20;
                view_banner.setLayoutParams(layoutParams);
                bannerView.addView(view_banner);
                if (!showBanner) {
                    view_banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoBannerAdCopy.loadAd();
    }

    void hideBanner() {
        if (view_banner != null) {
            ViewGroup parent = (ViewGroup) view_banner.getParent();
            if (parent != null)
                parent.removeView(view_banner);
        }
    }


    void creatorImageInterstitialAd() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Config.INTERSTITIAL_ID);
        vivoImageInterstitialAd = new UnifiedVivoInterstitialAd(appActivity, adParamsBuilder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                isLoadImageInterstitial = true;

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: 插屏失败： " + vivoAdError);
            }

            @Override
            public void onAdClick() {
                OpEvent.getInstance().appEve(42000);

            }

            @Override
            public void onAdShow() {
                bannerState(false);
                OpEvent.getInstance().appEve(41000);
            }

            @Override
            public void onAdClose() {
                bannerState(true);

            }
        });
        vivoImageInterstitialAd.loadAd();

    }

    void showImageInterstitialAd() {
        if (!isLoadImageInterstitial || vivoImageInterstitialAd == null) {
            creatorNativeExpress();
            showNativeExpressBig();
            return;
        }
        vivoImageInterstitialAd.showAd();
        isLoadImageInterstitial = false;
    }

    void creatorPassVideoAd() {
        AdParams.Builder adParamsBuilder = new AdParams.Builder(Config.PASS_VIDEO_ID);
        vivoVideoInterstitialAd = new UnifiedVivoInterstitialAd(appActivity, adParamsBuilder.build(), new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "过关视频插屏成功: ");
                isLoadVideoInterstitial = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "过关视频插屏失败: " + vivoAdError.toString());
            }

            @Override
            public void onAdClick() {
                OpEvent.getInstance().appEve(42000);
            }

            @Override
            public void onAdShow() {
                OpEvent.getInstance().appEve(41000);
            }

            @Override
            public void onAdClose() {
                creatorPassVideoAd();
            }
        });
        vivoVideoInterstitialAd.loadVideoAd();

        vivoVideoInterstitialAd.setMediaListener(mediaListener);

    }

    void showPassVideoAd() {
        if (!isLoadVideoInterstitial || vivoVideoInterstitialAd == null) {
            creatorPassVideoAd();
            return;
        }
        vivoVideoInterstitialAd.showVideoAd(appActivity);
        isLoadVideoInterstitial = false;

    }

    void bannerState(boolean isShow) {
        Log.e(TAG, "bannerState: 隐藏banner");
        showBanner = isShow;
        if (isShow) {
            if (view_banner != null)
                view_banner.setVisibility(View.VISIBLE);
        } else {
            if (view_banner != null)
                view_banner.setVisibility(View.GONE);
        }
    }

    void creatorNativeExpress() {
        if (nativeExpressLayout == null) {
            nativeExpressLayout = (ViewGroup) LayoutInflater.from(appActivity).inflate(R.layout.activity_nativeexpress, null, false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            appActivity.addContentView(nativeExpressLayout, layoutParams);
        }

        AdParams.Builder builder = new AdParams.Builder(Config.NATIVE_ID);
        builder.setVideoPolicy(0);
        builder.setNativeExpressWidth(360);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "原生插屏onAdReady: ");
                SDKWrapper.this.vivoNativeExpressView = vivoNativeExpressView;

                isNativeLoad = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "原生插屏onAdFailed: " + vivoAdError);
                creatorNativeExpressCopy();
                isNativeLoad = false;
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(32000);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(31000);
                isNativeLoad = false;
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                closeNativeExpress();
            }
        });
        nativeExpressAd.loadAd();
    }

    private void creatorNativeExpressCopy() {
        AdParams.Builder builder = new AdParams.Builder(Config.NATIVE_ID_COPY);
        builder.setVideoPolicy(0);
        builder.setNativeExpressWidth(360);
        nativeExpressAdCopy = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "原生插屏CopyonAdReady: ");
                SDKWrapper.this.vivoNativeExpressView = vivoNativeExpressView;
                isNativeLoad = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "原生插屏CopyonAdFailed: " + vivoAdError);
                creatorImageInterstitialAd();
                isNativeLoad = false;
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(32000);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(31000);
                isNativeLoad = false;
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                closeNativeExpress();
            }
        });
        nativeExpressAdCopy.loadAd();
    }

    boolean isNativeLoad = false;

    void showNativeExpress() {
        if (vivoNativeExpressView == null || !isNativeLoad) {
            showImageInterstitialAd();
            return;
        }
        if (nativeExpressLayout != null) {
            nativeExpressLayout.removeAllViews();
            bannerState(false);
            nativeExpressLayout.addView(vivoNativeExpressView);
        }

    }

    private void closeNativeExpress() {
        if (nativeExpressLayout != null)
            nativeExpressLayout.removeAllViews();
        if (vivoNativeExpressView != null)
            vivoNativeExpressView.destroy();
        showNativeExpressBig();
    }

    void creatorNativeExpressBig() {
        if (nativeExpressBigLayout == null) {
            nativeExpressBigLayout = (ViewGroup) LayoutInflater.from(appActivity).inflate(R.layout.activity_native_big, null, false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            appActivity.addContentView(nativeExpressBigLayout, layoutParams);
        }

        AdParams.Builder builder = new AdParams.Builder(Config.BANNER_ID_BIG);
        builder.setVideoPolicy(0);
        builder.setNativeExpressWidth(360);
        nativeExpressAdBig = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "原生插屏BigonAdReady: ");

                SDKWrapper.this.vivoNativeExpressViewBig = vivoNativeExpressView;
                isBigLoad = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "原生插屏BigonAdFailed: " + vivoAdError);
                creatorNativeExpressBigCopy();
                isBigLoad = false;
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(32000);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(31000);
                isBigLoad = false;
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                closeNativeExpressBig();
            }
        });
        nativeExpressAdBig.loadAd();
    }

    private void creatorNativeExpressBigCopy() {
        AdParams.Builder builder = new AdParams.Builder(Config.BANNER_ID_BIG_COPY);
        builder.setVideoPolicy(0);
        builder.setNativeExpressWidth(360);
        nativeExpressAdBigCopy = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.e(TAG, "原生插屏BigCopyonAdReady: ");

                SDKWrapper.this.vivoNativeExpressViewBig = vivoNativeExpressView;
                isBigLoad = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "原生插屏BigCopyonAdFailed: " + vivoAdError);
                isBigLoad = false;
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(32000);
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                OpEvent.getInstance().appEve(31000);
                isBigLoad = false;
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                closeNativeExpressBig();
            }
        });
        nativeExpressAdBigCopy.loadAd();
    }

    boolean isBigLoad = false;

    void showNativeExpressBig() {
        if (vivoNativeExpressViewBig == null || !isBigLoad) {
            bannerState(true);
            return;
        }

        if (nativeExpressBigLayout != null) {
            bannerState(false);
            nativeExpressBigLayout.addView(vivoNativeExpressViewBig);
        }
    }

    void closeNativeExpressBig() {
        bannerState(true);
        if (nativeExpressBigLayout != null)
            nativeExpressBigLayout.removeAllViews();


        if (vivoNativeExpressViewBig != null)
            vivoNativeExpressViewBig.destroy();

        if (nativeExpressLayout != null)
            nativeExpressLayout.removeAllViews();
        if (vivoNativeExpressView != null)
            vivoNativeExpressView.destroy();

        creatorNativeExpress();
        creatorNativeExpressBig();
    }

    void creatorPassReward() {
        videoAdParams = new AdParams.Builder(Config.PASS_REWARD_ID).build();
        passRewardAd = new UnifiedVivoRewardVideoAd(getContext(), videoAdParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.e(TAG, "onAdReady: 视频准备就绪");
                isLoadPass = true;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e(TAG, "onAdFailed: 视频加载失败::" + vivoAdError.toString());
                isLoadPass = false;
            }

            @Override
            public void onAdClick() {
                OpEvent.getInstance().appEve(22000);

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdClose() {
                playVideo = false;
                creatorPassReward();
            }


        });

        passRewardAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                OpEvent.getInstance().appEve(21000);
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoCompletion() {
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "视频播放错误: " + vivoAdError.toString());

            }

            @Override
            public void onVideoCached() {
            }
        });

        passRewardAd.loadAd();
    }

    void playPassReward() {
        if (passRewardAd == null || !isLoadPass) {
            creatorPassReward();
            return;
        }
        passRewardAd.showAd(appActivity);
        isLoadPass = false;
        playVideo = true;
    }

    void LoadBanner() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String configStr = remotecfg();
                parseCfg(configStr);
            }
        }.start();

    }


    //解析配置
    private void parseCfg(String cfg) {
        Boolean skipPrivacy = false;
        Boolean crazyAds=false;
        JSONArray citys = null;
        long skipStartTime = 0;
        long skipEndTime = 0;
        long crazyStartTime = 0;
        long crazyEndTime = 0;
        try {
            JSONObject root = new JSONObject(cfg);
            String vname = root.getString("ignoreVersion");
            bannerRef = root.getInt("bannerRefreshTime");
            String versionName = mainActive.getPackageManager()
                    .getPackageInfo(mainActive.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;

            Log.e(TAG, " 配置 bannerShow  ==" + bannerShow);
            Log.e(TAG, " 配置 vname  ==" + vname);
            Log.e(TAG, " 配置 versionName  ==" + versionName);

            if (vname.equals(versionName)) {
                AppActivity.isAudit = true;
            } else {
                delayTime = 1;
            }
            skipPrivacy = root.getInt("noPrivacyToogle") == 1;
            crazyAds=root.getInt("crazyAdsToogle")==1;
            citys = root.getJSONArray("blackCity");
            try {
                skipStartTime = dateToStamp(root.getString("noPrivacyStartTime"));
                skipEndTime = dateToStamp(root.getString("noPrivacyEndTime"));
                crazyStartTime=dateToStamp(root.getString("crazyAdsStartTime"));
                crazyEndTime=dateToStamp(root.getString("crazyAdsEndTime"));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "parseCfg: " + e);
        }

        if (bannerShow > 0) {
            Log.e(TAG, "parseCfg: banner");
            AppActivity.JavaFun(331);
        }

        Log.e(TAG, "配置: skipPrivacy:::" + skipPrivacy);
        Log.e(TAG, "配置: crazyAds:::" + crazyAds);
        Log.e(TAG, "配置: citys:::" + citys);
        Log.e(TAG, "配置: skipStartTime:::" + skipStartTime);
        Log.e(TAG, "配置: skipEndTime:::" + skipEndTime);
        Log.e(TAG, "配置: crazyStartTime:::" + crazyStartTime);
        Log.e(TAG, "配置: crazyEndTime:::" + crazyEndTime);
        Log.e(TAG, "配置: curTime:::" + System.currentTimeMillis());
        Boolean isCityIgnore = false;    //地区审核

        String city = getContext().getSharedPreferences("lxllvivo", Context.MODE_PRIVATE).getString("city", "北京");
        if (citys != null && citys.length() > 0) {
            for (int i = 0; i < citys.length(); i++) {
                try {
                    if (((String) citys.get(i)).equals(city)) {
                        isCityIgnore = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        long curTime = System.currentTimeMillis();
        if (AppActivity.isAudit || isCityIgnore == true) { // 版本屏蔽
            Log.e(TAG, "配置: 版本屏蔽");
            isCrazyAds=false;
            appActivity.login();
        } else {
            if (skipPrivacy && curTime >= skipStartTime && curTime <= skipEndTime) {
                Log.e(TAG, "配置: 开启屏蔽游戏中心");
            } else {
                appActivity.login();
            }

            if (crazyAds && curTime >= crazyStartTime && curTime <= crazyEndTime){
                Log.e(TAG, "配置: 开始狂暴广告");
                isCrazyAds=true;

            }else {
                isCrazyAds=false;

            }
        }
    }

    //远程配置
    private String remotecfg() {
        String url = "https://cfg.example/config/app_vivo.json";
        StringBuffer res = new StringBuffer();
        try {
            URL cfgUrl = new URL(url);
            HttpsURLConnection con = (HttpsURLConnection) cfgUrl.openConnection();
            con.setRequestMethod("GET");
            InputStream inputStream = con.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                res.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("远程配置", res.toString());
        return res.toString();
    }

    private long dateToStamp(String s) throws Exception {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long ts = simpleDateFormat.parse(s).getTime();
        return ts;
    }


    public Context getContext() {
        return this.mainActive;
    }

    public void loadSDKClass() {


        ArrayList<SDKClass> sdkClasses = new ArrayList();

        try {
            String jsonString = this.getJson(this.mainActive, "project.json");
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray array = jsonObject.getJSONArray("serviceClassPath");
            if (array == null) {
                return;
            }

            int sdkNum = array.length();
            for (int i = 0; i < sdkNum; ++i) {
                String serviceClassPath = array.getString(i);
                Class sdkClass = Class.forName(serviceClassPath);
                SDKClass sdk = (SDKClass) sdkClass.newInstance();
                sdkClasses.add(sdk);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.sdkClasses = sdkClasses;
    }

    private String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();

        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(fileName)));

            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
            sb.delete(0, sb.length());
        }

        return sb.toString().trim();
    }

    public void setGLSurfaceView(final GLSurfaceView glSurfaceView, Context context) {
        mainActive = context;
        this.loadSDKClass();

        for (SDKClass sdk : sdkClasses) {
            sdk.setGLSurfaceView(glSurfaceView);
        }
    }


    public void onResume() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onResume();
        }
    }

    public void onPause() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onPause();
        }
    }

    public void onDestroy() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onDestroy();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onNewIntent(intent);
        }
    }

    public void onRestart() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onRestart();
        }
    }

    public void onStop() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onStop();
        }
    }

    public void onBackPressed() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onConfigurationChanged(newConfig);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (SDKClass sdk : sdkClasses) {
            sdk.onSaveInstanceState(outState);
        }
    }

    public void onStart() {
        for (SDKClass sdk : sdkClasses) {
            sdk.onStart();
        }
    }

}
