// Stand-in for the vivo ad SDK's banner (see AdParams): a filled load hands over a solid bar with the word AD.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        // Fill here depends only on AdParams, with no request to an ad server, unlike the real
        // SDK.
        params.load(() -> {
            TextView bar = new TextView(activity) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    AdParams.post(listener::onAdShow);
                }
            };
            bar.setText("AD");
            bar.setGravity(Gravity.CENTER);
            bar.setTextColor(Color.WHITE);
            bar.setBackgroundColor(Color.rgb(21, 101, 192));
            bar.setMinHeight(150);
            bar.setOnClickListener(v -> listener.onAdClick());
            listener.onAdReady(bar);
        }, listener::onAdFailed);
    }
}
