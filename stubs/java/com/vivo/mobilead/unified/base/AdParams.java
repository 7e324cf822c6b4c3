// Stand-in for the vivo ad SDK (com.vivo.mobilead): there is no ad service here. A load fills unless its position id
// is empty or listed in the system property vivo.nofill (comma-separated, read at each load); every callback is
// posted to the main looper. Only the members the app calls are here.
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.function.Consumer;

public class AdParams {

    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public void load(Runnable ready, Consumer<VivoAdError> failed) {
        if (positionId.isEmpty() || Arrays.asList(System.getProperty("vivo.nofill", "").split(",")).contains(positionId)) {
            post(() -> failed.accept(new VivoAdError(40218, "no fill for position " + positionId)));
        } else {
            post(ready);
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setVideoPolicy(int policy) {
        }

        public void setNativeExpressWidth(int width) {
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
