/*
 * Launches the app and checks that launch alone puts the banner in its layout and signs in, which
 * the game hears as JSFun("login",1).
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startInitsTheServiceShowsTheBannerAndLogsIn() throws Exception {
        Start.launch();
        assertEquals(1, SDKWrapper.getInstance().bannerView.getChildCount());
        assertTrue(Start.heard("login", 1));
    }
}
