// Stand-in for the game-center sign-in SDK: login fails before init and succeeds after it.
package com.vivo.gamecenter;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

public class GameCenter {

    public interface LoginCallback {
        void onResult(boolean success, String playerId);
    }

    private static boolean initialised;

    public static void init(Context context) {
        initialised = true;
    }

    public static void login(Activity activity, LoginCallback callback) {
        callback.onResult(initialised, initialised ? UUID.randomUUID().toString() : null);
    }
}
