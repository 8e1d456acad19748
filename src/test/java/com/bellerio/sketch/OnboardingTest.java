/*
 * Robolectric tests for the first-run flow: choosing a language on LanguageScreen, paging through
 * InfoActivity's guide, and where each Done button sends the user. The end-to-end test starts
 * StandInServer, launches the app through StartApp and checks the class of each Activity that
 * StartApp.follow returns. The other tests build one screen directly and read the Intent it
 * started from Robolectric's shadow application. State passes between screens through
 * BOOKER_SpManager and SharedPreferences, and the language choice changes the JVM-wide default
 * Locale.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.InfoActivity;
import com.bellerio.sketch.ui.LanguageScreen;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.StartFreeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Locale;

import standin.StandInServer;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // The first test leaves the default Locale at "es", so it is reset here to keep later
        // tests from reading Spanish resources.
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * Builds and resumes a LanguageScreen from the given Intent, presses Done, and pops the Intent
     * that the press started; the result is null if nothing was started.
     */
    private Intent languageDone(Intent intent) {
        LanguageScreen screen = Robolectric.buildActivity(LanguageScreen.class, intent).setup().get();
        screen.findViewById(R.id.done).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunPicksLanguageWalksGuideAndReachesPaywall() throws Exception {
        server = new StandInServer(StandInServer.port(), Paths.get("stubs/server/data")).start();
        Activity language = StartApp.follow(StartApp.launch());
        assertEquals(LanguageScreen.class, language.getClass());
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // Expects 19 languages in the list; adapter position 3 is the row the next line taps, and
        // the test later expects it to have set the language to "es".
        assertEquals(19, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        language.findViewById(R.id.done).performClick();

        Activity info = StartApp.follow(language);
        assertEquals(InfoActivity.class, info.getClass());
        assertEquals("es", Locale.getDefault().getLanguage());
        // Checks that the Spanish choice reached resource lookup, not just Locale.getDefault().
        assertEquals("Aprende a dibujar", ((TextView) info.findViewById(R.id.logotxt1)).getText().toString());
        // Four Next presses page through the guide; only after them is the Done button expected to
        // be visible.
        for (int i = 0; i < 4; i++) info.findViewById(R.id.nextbtn).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.donebtn).getVisibility());
        info.findViewById(R.id.donebtn).performClick();

        assertEquals(StartFreeActivity.class, StartApp.follow(info).getClass());
        BOOKER_SpManager.initializingSharedPreference(app);
        assertTrue(BOOKER_SpManager.getGuideCompleted());
    }

    @Test
    public void languageDoneRoutesByFromExtraAndGuide() {
        Intent fromSettings = languageDone(new Intent(app, LanguageScreen.class).putExtra("from", 2));
        assertEquals(SketchListActivity.class.getName(), fromSettings.getComponent().getClassName());
        // Opened with "from" 2, the same value SettingsTest expects from the settings language
        // row, Done must clear the task stack before opening the sketch list.
        assertTrue((fromSettings.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The saved position in the "Positon" file is written before Done, and the test expects
        // Done to turn it into the stored language code "ru".
        app.getSharedPreferences("Positon", Context.MODE_PRIVATE).edit().putInt("pos", 6).commit();
        Intent firstRun = languageDone(new Intent(app, LanguageScreen.class).putExtra("from", 1));
        assertEquals(InfoActivity.class.getName(), firstRun.getComponent().getClassName());
        assertEquals("ru", BOOKER_SpManager.getLanguageCodeSnip());

        // With the same "from" 1, a completed guide skips InfoActivity, so routing depends on both
        // the extra and the stored guide flag.
        BOOKER_SpManager.setGuideCompleted(true);
        Intent guideDone = languageDone(new Intent(app, LanguageScreen.class).putExtra("from", 1));
        assertEquals(SketchListActivity.class.getName(), guideDone.getComponent().getClassName());
    }

    @Test
    public void guideDoneSendsSubscriberToSketchList() {
        InAppBillingSpHelp.getInstance(app).saveBooleanToSp("subscriptionkey", true);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // Two seconds of main-looper time run any delayed work posted while the screen started,
        // before Done is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        info.findViewById(R.id.donebtn).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SketchListActivity.class.getName(), next.getComponent().getClassName());
        // A subscriber skips the paywall; the "checked" extra tells the sketch list that it came
        // from the guide.
        assertEquals("frominfo", next.getStringExtra("checked"));
        BOOKER_SpManager.initializingSharedPreference(app);
        assertTrue(BOOKER_SpManager.getGuideCompleted());
    }
}
