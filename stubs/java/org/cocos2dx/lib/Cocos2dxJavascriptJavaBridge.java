// Stand-in for the Cocos2d-x engine's JavaScript bridge: there is no JS engine here, so the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "JSB";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
