package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpsServer;
import com.vivo.gamecenter.GameCenter;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import cfg.CfgServer;

/**
 * Starts the app under Robolectric, serving -Dcfg (default stubs/cfg) as the remote config, then sends each -Djs
 * JavaFun code in order, as the game's JavaScript would. Run by name: mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HttpsServer server = CfgServer.serve(Paths.get(System.getProperty("cfg", "stubs/cfg")));
        try {
            launch();
            for (String code : System.getProperty("js", "").split(",")) {
                if (!code.trim().isEmpty()) {
                    AppActivity.JavaFun(Integer.parseInt(code.trim()));
                    run(700);
                }
            }
        } finally {
            server.stop(0);
        }
    }

    /** Creates, starts and resumes AppActivity in a fresh process state, then waits for the config thread. */
    static void launch() throws Exception {
        reset(SDKWrapper.class, "mInstance", null);
        reset(GameCenter.class, "initialised", false);
        AppActivity.isAudit = false;
        ShadowLog.clear();
        Robolectric.buildActivity(AppActivity.class).setup();
        while (Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getClass().getName().startsWith(SDKWrapper.class.getName())))
            run(10);
        run(10);
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper for about the given time, long enough for SDKWrapper's timers. */
    static void run(long millis) throws InterruptedException {
        for (long i = 0; i <= millis / 10; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Whether the game heard JSFun(key, value). */
    static boolean heard(String key, int value) {
        String js = "JSFun(\"" + key + "\"," + value + ")";
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream().anyMatch(log -> log.msg.equals(js));
    }
}
