/*
 * Hosts the Cocos2d-x game and bridges it to the ad and sign-in SDKs. Every lifecycle callback
 * runs the engine's version first, then passes the same arguments to the SDKWrapper singleton, so
 * SDKWrapper sees state changes in order. JS reaches Java through the static JavaFun, which
 * answers a few query codes at once and queues every other code as an action on SDKWrapper's
 * handler. Java answers through JSFun, which turns a key and a number into a JSFun call that the
 * engine evaluates on its GL thread; login uses it to report the sign-in result.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.vivo.gamecenter.GameCenter;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Reported to JS as 1 or 0 by code 391; nothing in this class changes it after the
     * initialiser.
     */
    public static boolean isAudit = false;
    /**
     * Latest activity to reach onCreate; OpEvent reaches JSFun through it, so it is null until the
     * first onCreate.
     */
    static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the engine's own onCreate so any code reached from there already finds this
        // instance.
        app = this;
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this, this);
    }

    @Override
    public GLSurfaceView onCreateView() {
        GLSurfaceView glSurfaceView = super.onCreateView();
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    // JS 调用 Java
    public static int JavaFun(int code) {
        // Codes 391, 392 and 393 are answered synchronously. Any other code, known or not, is
        // posted to SDKWrapper.handler, and 0 is returned before it runs, so JavaFun(342) gives 0
        // and playVideo happens later.
        final SDKWrapper sdk = SDKWrapper.getInstance();
        switch (code) {
            case 391:
                return isAudit ? 1 : 0;
            case 392:
                return sdk.isCrazyAds ? 1 : 0;
            case 393:
                return sdk.delayTime;
        }
        SDKWrapper.handler.post(new Runnable() {
            @Override
            public void run() {
                // Actions group by tens: 33x banner, 34x reward video, 35x native ads, 36x image
                // interstitial, 37x pass video and 38x pass reward; unlisted codes do nothing.
                switch (code) {
                    case 331: sdk.createBannnerAd(); break;
                    case 332: sdk.hideBanner(); break;
                    case 333: sdk.bannerState(true); break;
                    case 334: sdk.bannerState(false); break;
                    case 341: sdk.reLoadVideo(); break;
                    case 342: sdk.playVideo(); break;
                    case 351: sdk.creatorNativeExpress(); break;
                    case 352: sdk.showNativeExpress(); break;
                    case 353: sdk.creatorNativeExpressBig(); break;
                    case 354: sdk.showNativeExpressBig(); break;
                    case 361: sdk.creatorImageInterstitialAd(); break;
                    case 362: sdk.showImageInterstitialAd(); break;
                    case 371: sdk.creatorPassVideoAd(); break;
                    case 372: sdk.showPassVideoAd(); break;
                    case 381: sdk.creatorPassReward(); break;
                    case 382: sdk.playPassReward(); break;
                }
            }
        });
        return 0;
    }

    // Java 调用 JS
    public void JSFun(String key, int value) {
        // For key "login" and value 1 this builds the text JSFun("login",1).
        final String js = "JSFun(\"" + key + "\"," + value + ")";
        // Queued to the GL thread, where the engine evaluates script, so JSFun may be called from
        // any thread.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public void login() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameCenter.login(AppActivity.this, new GameCenter.LoginCallback() {
                    @Override
                    public void onResult(boolean success, String playerId) {
                        // Only the success flag reaches the game; playerId is dropped.
                        JSFun("login", success ? 1 : 0);
                    }
                });
            }
        });
    }

    /**
     * Each lifecycle override calls super before forwarding, so the engine handles the event
     * first.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SDKWrapper.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SDKWrapper.getInstance().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SDKWrapper.getInstance().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
    }
}
