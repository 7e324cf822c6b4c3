/*
 * Lazily made singleton that forwards event ids to the game as JSFun("appEve", id) through
 * AppActivity.app.
 */
package org.cocos2dx.javascript;

public class OpEvent {

    private static OpEvent mInstance;

    public static OpEvent getInstance() {
        if (mInstance == null)
            mInstance = new OpEvent();
        return mInstance;
    }

    public void appEve(int id) {
        AppActivity.app.JSFun("appEve", id);
    }
}
