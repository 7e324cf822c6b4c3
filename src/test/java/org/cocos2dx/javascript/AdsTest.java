/*
 * Robolectric tests that drive each ad placement through AppActivity.JavaFun codes, as the game's
 * JavaScript would, against the stub ad SDK. Each test launches the app with a vivo.nofill list
 * naming the position ids that get no fill, then sends codes and lets the main looper run. It then
 * checks SDKWrapper's views, load flags and ad objects, and which JSFun calls the game heard. The
 * property is cleared after every test so that no list carries into the next one.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.ads.Config;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private SDKWrapper sdk;

    /**
     * The property is set before launch because the banner loads during launch; the stub reads it
     * at each load, so a test may change it midway.
     */
    private void start(String nofill) throws Exception {
        System.setProperty("vivo.nofill", nofill);
        Start.launch();
        sdk = SDKWrapper.getInstance();
    }

    /**
     * Each code's action is posted to the main looper; running the looper for 10 ms lets that
     * action and the stub's posted callbacks finish before the next code is sent.
     */
    private static void js(int... codes) throws InterruptedException {
        for (int code : codes) {
            AppActivity.JavaFun(code);
            Start.run(10);
        }
    }

    private static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    /**
     * Child 0 of a stub native view is its close mark, so this click raises onAdClose.
     */
    private static void close(ViewGroup nativeView) throws InterruptedException {
        nativeView.getChildAt(0).performClick();
        Start.run(10);
    }

    private int banner() {
        return sdk.view_banner.getVisibility();
    }

    @After
    public void fill() {
        System.clearProperty("vivo.nofill");
    }

    @Test
    public void bannerSitsAtTheBottomHidesShowsAndIsRemoved() throws Exception {
        start("");
        assertEquals(Gravity.BOTTOM, gravity(sdk.bannerView));
        assertSame(sdk.view_banner, sdk.bannerView.getChildAt(0));
        // 334 hides the banner, 333 shows it again, and 332 removes it from its layout.
        js(334);
        assertEquals(View.GONE, banner());
        js(333);
        assertEquals(View.VISIBLE, banner());
        js(332);
        assertEquals(0, sdk.bannerView.getChildCount());
    }

    @Test
    public void rewardVideoLoadsOnFirstPlayThenRewardsAfterTheClose() throws Exception {
        start("");
        // With nothing loaded, the first 342 loads the video and reports videoload 1; the second
        // plays it.
        js(342);
        assertTrue(Start.heard("videoload", 1));
        Object played = sdk.vivoRewardVideoAd;
        js(342);
        assertTrue(Start.heard("appEve", 21000));
        assertFalse(Start.heard("video", 1));
        // The reward, heard as video 1, reaches the game only after this wait; a new ad object
        // then replaces the played one.
        Start.run(700);
        assertTrue(Start.heard("video", 1));
        assertNotSame(played, sdk.vivoRewardVideoAd);
    }

    @Test
    public void nativeInterstitialShowsCentredAndClosesToTheBigAdOrTheBanner() throws Exception {
        start("");
        js(351, 352);
        assertEquals(Gravity.CENTER, gravity(sdk.nativeExpressLayout));
        assertSame(sdk.vivoNativeExpressView, sdk.nativeExpressLayout.getChildAt(0));
        assertEquals(View.GONE, banner());
        assertTrue(Start.heard("appEve", 31000));
        close(sdk.vivoNativeExpressView);
        assertEquals(0, sdk.nativeExpressLayout.getChildCount());
        assertEquals(View.VISIBLE, banner());

        // With the big native loaded by 353, closing the native interstitial shows the big ad, and
        // the banner stays hidden.
        js(353, 351, 352);
        close(sdk.vivoNativeExpressView);
        assertSame(sdk.vivoNativeExpressViewBig, sdk.nativeExpressBigLayout.getChildAt(0));
        assertEquals(View.GONE, banner());
    }

    @Test
    public void imageInterstitialHidesTheBannerWhileItIsUp() throws Exception {
        start("");
        js(361);
        // JavaFun is called directly so the looper can be stepped. The first task runs
        // showImageInterstitialAd and the second runs the stub's onAdShow, which hides the banner;
        // the close is still queued.
        AppActivity.JavaFun(362);
        shadowOf(getMainLooper()).runOneTask();
        shadowOf(getMainLooper()).runOneTask();
        assertEquals(View.GONE, banner());
        Start.run(10);
        assertTrue(Start.heard("appEve", 41000));
        assertEquals(View.VISIBLE, banner());
        js(353, 362);
        assertSame(sdk.vivoNativeExpressViewBig, sdk.nativeExpressBigLayout.getChildAt(0));
    }

    @Test
    public void imageInterstitialShownBeforeLoadingTriesTheNativeAds() throws Exception {
        start("");
        // 362 sent with no image interstitial loaded falls back to the native ads, and the loaded
        // big native is shown.
        js(353, 362);
        assertTrue(sdk.isNativeLoad);
        assertSame(sdk.vivoNativeExpressViewBig, sdk.nativeExpressBigLayout.getChildAt(0));
    }

    @Test
    public void bigNativeShowsAtTheBottomAndItsCloseReloadsBothNativeAds() throws Exception {
        start("");
        js(353, 354);
        assertEquals(Gravity.BOTTOM, gravity(sdk.nativeExpressBigLayout));
        assertSame(sdk.vivoNativeExpressViewBig, sdk.nativeExpressBigLayout.getChildAt(0));
        assertEquals(View.GONE, banner());
        // Kept to show that closing the big ad swaps in a new ad object and reloads both native
        // ads.
        Object shown = sdk.nativeExpressAdBig;
        close(sdk.vivoNativeExpressViewBig);
        assertEquals(0, sdk.nativeExpressBigLayout.getChildCount());
        assertEquals(View.VISIBLE, banner());
        assertNotSame(shown, sdk.nativeExpressAdBig);
        assertTrue(sdk.isNativeLoad && sdk.isBigLoad);
    }

    @Test
    public void passVideoLoadsOnFirstShowThenShowsAndReloads() throws Exception {
        start("");
        js(372);
        assertTrue(sdk.isLoadVideoInterstitial);
        Object shown = sdk.vivoVideoInterstitialAd;
        // From here the pass video gets no fill, so the reload after this show fails and
        // isLoadVideoInterstitial ends false.
        System.setProperty("vivo.nofill", Config.PASS_VIDEO_ID);
        js(372);
        assertTrue(Start.heard("appEve", 41000));
        assertNotSame(shown, sdk.vivoVideoInterstitialAd);
        assertFalse(sdk.isLoadVideoInterstitial);
    }

    @Test
    public void passRewardLoadsOnFirstPlayThenPlaysAndReloads() throws Exception {
        start("");
        js(382);
        assertTrue(sdk.isLoadPass);
        Object played = sdk.passRewardAd;
        js(382);
        assertTrue(Start.heard("appEve", 21000));
        assertNotSame(played, sdk.passRewardAd);
    }

    @Test
    public void adClickReachesTheGame() throws Exception {
        start("");
        js(351, 352);
        // A click on the panel itself, not on its close mark, is an ad click, which the game hears
        // as appEve 32000.
        sdk.vivoNativeExpressView.performClick();
        Start.run(10);
        assertTrue(Start.heard("appEve", 32000));
    }

    @Test
    public void eachPlacementFallsBackWhenItHasNoFill() throws Exception {
        // With the primary ids unfilled, the banner, native and big native ads fall back to their
        // copies. The reward video has no copy, so it reports videoload 0.
        start(Config.BANNER_ID + "," + Config.NATIVE_ID + "," + Config.BANNER_ID_BIG + "," + Config.REWARD_ID);
        assertNotNull(sdk.vivoBannerAdCopy);
        assertEquals(1, sdk.bannerView.getChildCount());
        js(351, 353, 341);
        assertNotNull(sdk.nativeExpressAdCopy);
        assertTrue(sdk.isNativeLoad);
        assertNotNull(sdk.nativeExpressAdBigCopy);
        assertTrue(sdk.isBigLoad);
        assertTrue(Start.heard("videoload", 0));

        // With both native ids unfilled, 351 loads the image interstitial instead.
        System.setProperty("vivo.nofill", Config.NATIVE_ID + "," + Config.NATIVE_ID_COPY);
        js(351);
        assertFalse(sdk.isNativeLoad);
        assertTrue(sdk.isLoadImageInterstitial);
    }
}
