/*
 * Robolectric tests for the settings screen, the star-rating dialogs, the exit screen and the
 * older home screen, StartActivity. Each test builds one Activity, taps its buttons, and checks
 * the Intent each tap starts. The tap helper waits past the double-tap guard before every press,
 * so consecutive presses on one screen are all handled. The rating helpers check the result of a
 * rating: a chooser wrapping a mailto SENDTO for low stars, the Play Store market URI for high
 * ones, and nothing when no star is picked.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.AiArtActivity;
import com.bellerio.sketch.ui.ExitActivity;
import com.bellerio.sketch.ui.LanguageScreen;
import com.bellerio.sketch.ui.LearnToDrawActivity;
import com.bellerio.sketch.ui.Privacy_Policy;
import com.bellerio.sketch.ui.SettingActivity;
import com.bellerio.sketch.ui.SketchHelpActivity;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.StartActivity;
import com.bellerio.sketch.ui.TraceHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String STORE = "market://details?id=com.bellerio.sketch";
    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps after the screens' 1.5 s double-tap guard has passed; returns what the tap started. */
    private static Intent tap(android.view.View view) {
        // Waiting first lets this press pass the guard; idling after the press runs the work it
        // posted; the result is null when the press started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String target(Intent started) {
        return started.getComponent().getClassName();
    }

    /** Rates in a fresh rating dialog of the settings screen; star 0 picks none. */
    private static Intent rate(Activity settings, int star) {
        // Each call opens a new rating dialog, so getLatestDialog returns the one just opened, not
        // an earlier one.
        tap(settings.findViewById(R.id.conRate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Index 0 holds a placeholder, so a star number from 1 to 5 indexes its own view id
        // directly.
        int[] stars = {0, R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        if (star > 0) dialog.findViewById(stars[star]).performClick();
        return tap(dialog.findViewById(R.id.ratenow));
    }

    private static void assertMail(Intent started) {
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chooser's EXTRA_INTENT holds the mail Intent it offers; its bare "mailto:" data
        // leaves the recipient to the mail app.
        Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void settingsOpenLanguageRatingShareAndPrivacy() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent language = tap(settings.findViewById(R.id.conLanguage));
        assertEquals(LanguageScreen.class.getName(), target(language));
        // The language row passes "from" 2, the value OnboardingTest expects to send
        // LanguageScreen's Done back to the sketch list.
        assertEquals(2, language.getIntExtra("from", -1));

        Intent store = rate(settings, 5);
        assertEquals(STORE, store.getDataString());

        Intent share = tap(settings.findViewById(R.id.conShare));
        // Share starts a chooser, and the SEND Intent inside it carries the store link as text.
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bellerio.sketch", text.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(Privacy_Policy.class.getName(), target(tap(settings.findViewById(R.id.conPrivacy))));
    }

    @Test
    public void ratingSendsLowStarsToMailAndHighStarsToStore() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Ratings 1 and 3 go to mail and 4 and 5 go to the store, so the split lies between 3 and
        // 4.
        assertMail(rate(settings, 1));
        assertMail(rate(settings, 3));
        assertEquals(STORE, rate(settings, 4).getDataString());
        // Rating with no star starts nothing and only shows the "please select a rating" toast.
        assertNull(rate(settings, 0));
        assertEquals(app.getString(R.string.please_select_rating), ShadowToast.getTextOfLatestToast());

        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertNull(tap(exit.findViewById(R.id.ratenow)));
        // The stars are clicked directly, without the helper's wait; only the rate button needs to
        // pass the guard.
        exit.findViewById(R.id.star3).performClick();
        assertMail(tap(exit.findViewById(R.id.ratenow)));
        exit.findViewById(R.id.star4).performClick();
        assertEquals(STORE, tap(exit.findViewById(R.id.ratenow)).getDataString());
        // "No thanks" finishes the exit screen.
        exit.findViewById(R.id.nothanks).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void olderHomeButtonsOpenTheirScreens() {
        Activity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(LearnToDrawActivity.class.getName(), target(tap(home.findViewById(R.id.btnLearnToDraw))));
        assertEquals(SketchHelpActivity.class.getName(), target(tap(home.findViewById(R.id.btnSketch))));
        assertEquals(TraceHelpActivity.class.getName(), target(tap(home.findViewById(R.id.btnTrace))));
        assertEquals(AiArtActivity.class.getName(), target(tap(home.findViewById(R.id.btnTextImage))));
        assertEquals(SettingActivity.class.getName(), target(tap(home.findViewById(R.id.settingbtn))));
        assertEquals(ActivityInAppBilling.class.getName(), target(tap(home.findViewById(R.id.premiumBtn))));

        // A true "sketchCheck" in the "nextActivity" file makes the sketch button skip its help
        // screen; a new StartActivity is built after the flag is written.
        app.getSharedPreferences("nextActivity", Context.MODE_PRIVATE).edit().putBoolean("sketchCheck", true).commit();
        Activity seen = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(SketchListActivity.class.getName(), target(tap(seen.findViewById(R.id.btnSketch))));
        // That tap also records "sketch" as the last opened activity in the same preferences file.
        assertEquals("sketch", app.getSharedPreferences("nextActivity", Context.MODE_PRIVATE).getString("activity", null));
    }
}
