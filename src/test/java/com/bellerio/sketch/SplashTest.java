/*
 * Robolectric tests for what happens at launch: which screen the app opens and how settings from
 * the server or the local cache end up in AdsVariable. serve copies the server's ad-settings file
 * into a fresh temporary folder, overwrites the requested key lines, and starts StandInServer on
 * that folder. Each test then launches the app through StartApp and checks the class of the screen
 * reached, and tearDown stops the server.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.ui.LanguageScreen;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.StartFreeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.StandInServer;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private StandInServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the stand-in server with its settings file, each given "key$value" replacing its line. */
    private void serve(String... entries) throws Exception {
        String settings = new String(Files.readAllBytes(Paths.get("stubs/server/data/ad-settings.txt")));
        for (String entry : entries) {
            // The pattern matches a whole line that starts with the entry's key and "$", and group
            // 1 keeps a trailing '#' if the line has one. For example, "appOpen$" splits to the
            // key "appOpen", so that line's value becomes empty. quoteReplacement keeps the
            // entry's "$" literal, and a key with no matching line leaves the text unchanged.
            settings = settings.replaceAll("(?m)^" + entry.split("\\$")[0] + "\\$.*?(#?)$", java.util.regex.Matcher.quoteReplacement(entry) + "$1");
        }
        Path dir = Files.createTempDirectory("settings");
        Files.write(dir.resolve("ad-settings.txt"), settings.getBytes());
        server = new StandInServer(StandInServer.port(), dir).start();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private Class<?> startApp() throws Exception {
        return StartApp.follow(StartApp.launch()).getClass();
    }

    @Test
    public void firstRunOpensLanguageScreen() throws Exception {
        serve();
        assertEquals(LanguageScreen.class, startApp());
    }

    @Test
    public void returningUserIsRoutedByPremiumsrc() throws Exception {
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setGuideCompleted(true);
        serve("premiumsrc$1");
        assertEquals(SketchListActivity.class, startApp());
        // The first server is stopped before serve starts a second one on StandInServer.port()
        // with the changed value.
        server.stop();
        serve("premiumsrc$0");
        assertEquals(StartFreeActivity.class, startApp());
    }

    @Test
    public void servedSettingsLandInVariablesAndCache() throws Exception {
        // Served values must reach both AdsVariable and the preferences file named by the app_name
        // string.
        serve("apiKey$served-key", "Text2Image_daily_limit$5", "appOpen$");
        assertEquals(LanguageScreen.class, startApp());
        assertEquals("served-key", AdsVariable.apiKey);
        SharedPreferences cache = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertEquals("5", cache.getString("Text2Image_daily_limit", null));
    }

    @Test
    public void serverDownUsesCachedSettings() throws Exception {
        // serve is never called here, so no server is started; the values written to the cache
        // first are the ones expected to be loaded into AdsVariable.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
                .edit().putString("Text2Image_daily_limit", "6").putString("apiKey", "cached-key").commit();
        assertEquals(LanguageScreen.class, startApp());
        assertEquals("6", AdsVariable.Text2Image_daily_limit);
        assertEquals("cached-key", AdsVariable.apiKey);
    }
}
