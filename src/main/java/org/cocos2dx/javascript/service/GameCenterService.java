/*
 * Starts the game-center sign-in SDK from the init hook; the other SDKClass hooks stay empty.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

import com.vivo.gamecenter.GameCenter;

public class GameCenterService extends SDKClass {

    @Override
    public void init(Context context) {
        GameCenter.init(context);
    }
}
