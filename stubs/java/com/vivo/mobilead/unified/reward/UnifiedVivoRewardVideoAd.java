// Stand-in for the vivo ad SDK's reward video (see AdParams): a show is watched to the end, rewarded, then closed.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        params.load(() -> {
            listener.onAdReady();
            if (mediaListener != null)
                mediaListener.onVideoCached();
        }, listener::onAdFailed);
    }

    /**
     * Here the video counts as watched and rewarded at once, whereas the real SDK rewards only
     * after the video has actually been watched.
     */
    public void showAd(Activity activity) {
        AdParams.post(() -> {
            if (mediaListener != null)
                mediaListener.onVideoStart();
            listener.onAdShow();
            if (mediaListener != null)
                mediaListener.onVideoCompletion();
            listener.onRewardVerify();
            AdParams.post(listener::onAdClose);
        });
    }
}
