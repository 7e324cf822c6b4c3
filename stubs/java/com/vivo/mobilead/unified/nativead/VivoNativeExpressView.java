// Stand-in for the vivo ad SDK's native express view (see AdParams): a solid panel with a close mark. Shown when
// attached to a window; a click on the panel is an ad click, one on the close mark closes it.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class VivoNativeExpressView extends FrameLayout {

    private final UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.rgb(46, 125, 50));
        setMinimumHeight(600);
        setOnClickListener(v -> listener.onAdClick(this));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(198, 40, 40));
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdParams.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
    }
}
