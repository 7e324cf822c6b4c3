// Stand-in for the vivo ad SDK's image and video interstitials (see AdParams): a show is seen and closed at once.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {

    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        params.load(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        params.load(() -> {
            listener.onAdReady();
            if (mediaListener != null)
                mediaListener.onVideoCached();
        }, listener::onAdFailed);
    }

    /**
     * Here the ad closes itself on the next looper turn with no user action, whereas the real SDK
     * waits for the player to close it.
     */
    public void showAd() {
        AdParams.post(() -> {
            listener.onAdShow();
            AdParams.post(listener::onAdClose);
        });
    }

    public void showVideoAd(Activity activity) {
        AdParams.post(() -> {
            listener.onAdShow();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
            }
            AdParams.post(listener::onAdClose);
        });
    }
}
