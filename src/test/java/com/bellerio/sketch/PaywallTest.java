/*
 * Robolectric tests for the two paywall screens, StartFreeActivity and ActivityInAppBilling: plan
 * selection, the buy dialog, the subscription-management link, owned-plan restore and the
 * continue-without-premium option. Purchases are faked by writing PurchaseInfo objects into
 * IapConnector's static ownedPurchases list through reflection, and the remote switches are the
 * static strings in AdsVariable. Because both are static, tearDown empties the list and sets the
 * switches back to "0" after each test. The helpers tap a view and drain the main looper, pop the
 * next started Intent, or open a screen and let three seconds of delayed work run.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.Privacy_Policy;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.StartFreeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import standin.StandInServer;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private static final String WEEK = "draw_sketch_art_one_week_auto_renew";
    private static final String MONTH = "draw_sketch_art_one_month_auto_renew";
    private final Context app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop();
        // The list is static, so a plan owned by one test would otherwise still count as owned in
        // the next.
        owned().clear();
        AdsVariable.ContinueWithoutPremium = "0";
        AdsVariable.MySubscriptionCode = "0";
    }

    /** The billing stand-in's record of owned purchases: only test code fills it. */
    @SuppressWarnings("unchecked")
    private static List<DataWrappers.PurchaseInfo> owned() throws Exception {
        // The field is read with get(null), so it is static and no IapConnector instance is
        // needed.
        Field field = IapConnector.class.getDeclaredField("ownedPurchases");
        field.setAccessible(true);
        return (List<DataWrappers.PurchaseInfo>) field.get(null);
    }

    private static void own(String sku) throws Exception {
        // PurchaseInfo is built through its three-String constructor (SKU, order id, token);
        // setAccessible lets the call go through even if that constructor is not public.
        Constructor<DataWrappers.PurchaseInfo> purchase = DataWrappers.PurchaseInfo.class
                .getDeclaredConstructor(String.class, String.class, String.class);
        purchase.setAccessible(true);
        owned().add(purchase.newInstance(sku, "order-1", "token-1"));
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs anything the click posted to the main thread, so toasts,
        // dialogs and started Intents are in place before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // setup() runs create, start and resume; the three seconds then let delayed work, such as
        // price or purchase lookups posted to the looper, finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return screen;
    }

    /**
     * Taps the manage-subscription text and returns the data URI of the Intent it started; this
     * pops that Intent, so a later next() sees only what was started afterwards.
     */
    private String manageLink(Activity screen) {
        tap(screen, R.id.txtGPS);
        return next().getDataString();
    }

    @Test
    public void returningUserSeesPaywallBuysUnpaidAndCloses() throws Exception {
        BOOKER_SpManager.initializingSharedPreference(app);
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setGuideCompleted(true);
        server = new StandInServer(StandInServer.port(), Paths.get("stubs/server/data")).start();
        // With language and guide both marked done before launch, the app goes straight to the
        // paywall, and the prices shown come from the server's data folder.
        Activity paywall = StartApp.follow(StartApp.launch());
        assertEquals(StartFreeActivity.class, paywall.getClass());
        assertEquals("$2.99", ((TextView) paywall.findViewById(R.id.txt1weekPrice)).getText().toString());
        assertEquals("$6.99", ((TextView) paywall.findViewById(R.id.txt1Price)).getText().toString());

        tap(paywall, R.id.img1week);
        tap(paywall, R.id.conGetPremium);
        Dialog headsUp = ShadowDialog.getLatestDialog();
        assertTrue(headsUp.isShowing());
        // Choosing the unlimited option in the heads-up dialog must close it without starting a
        // screen, finishing the paywall or marking a subscription.
        headsUp.findViewById(R.id.btnUnlimited).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(headsUp.isShowing());
        assertNull(next());
        assertFalse(paywall.isFinishing());
        // The default passed here is true, so reading false proves the key was stored as false
        // rather than simply missing.
        assertFalse(InAppBillingSpHelp.getInstance(app).getBooleanFromSp("subscriptionkey", true));

        // The link carries the week SKU because the week plan was tapped above.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=" + WEEK + "&package=com.bellerio.sketch", manageLink(paywall));
        tap(paywall, R.id.txtPrivacy);
        Activity privacy = open(Privacy_Policy.class, next());
        assertEquals(app.getString(R.string.privacy), shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        assertEquals(View.VISIBLE, paywall.findViewById(R.id.btnClose).getVisibility());
        tap(paywall, R.id.btnClose);
        assertEquals(SketchListActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void nextBackExtraPicksBillingPage() {
        // Parallel arrays: extras[i] should open page pages[i]. null and "MoreTools" both give
        // page 0, and "AIArt" and "aiart" both give page 2.
        String[] extras = {null, "MoreTools", "LearnToDraw", "AIArt", "aiart", "AIremove", "video"};
        int[] pages = {0, 0, 1, 2, 2, 4, 5};
        for (int i = 0; i < extras.length; i++) {
            Intent intent = new Intent(app, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, extras[i]);
            ActivityInAppBilling billing = Robolectric.buildActivity(ActivityInAppBilling.class, intent).setup().get();
            // extras[i] is the failure message, so a failed check names the extra that picked the
            // wrong page.
            assertEquals(extras[i], pages[i], ((ViewPager) billing.findViewById(R.id.viewpager)).getCurrentItem());
        }
    }

    @Test
    public void selectedPlanDrivesManageLink() {
        ActivityInAppBilling billing = open(ActivityInAppBilling.class, new Intent(app, ActivityInAppBilling.class));
        // With no tap the month plan is the default. The trailing "&" makes each check match the
        // whole SKU value.
        assertTrue(manageLink(billing).contains("sku=" + MONTH + "&"));
        tap(billing, R.id.img1week);
        assertTrue(manageLink(billing).contains("sku=" + WEEK + "&"));
        tap(billing, R.id.img1Month);
        assertTrue(manageLink(billing).contains("sku=" + MONTH + "&"));
        AdsVariable.MySubscriptionCode = "1";
        // Once AdsVariable.MySubscriptionCode is "1", the link has an "sku" key with no value,
        // whatever plan is selected.
        assertTrue(manageLink(billing).endsWith("subscriptions?sku&package=com.bellerio.sketch"));
    }

    @Test
    public void chosenPlanStaysChosenAfterComingBack() {
        ActivityController<StartFreeActivity> screen = Robolectric.buildActivity(StartFreeActivity.class,
                new Intent(app, StartFreeActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StartFreeActivity paywall = screen.get();
        tap(paywall, R.id.img1week);
        // Takes the screen through a background-and-return cycle on the same Activity instance, so
        // the paywall reference stays valid.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The selected plan's label is white and the other's black, so these two colours show the
        // week choice survived the restart.
        assertEquals(app.getColor(R.color.white), ((TextView) paywall.findViewById(R.id.txt1week)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.black), ((TextView) paywall.findViewById(R.id.txt1Month)).getCurrentTextColor());
        assertTrue(manageLink(paywall).contains("sku=" + WEEK + "&"));
    }

    @Test
    public void ownedPlanIsRestoredAndOnlyToastsWhenChosenAgain() throws Exception {
        // The purchase is recorded before the screen opens, so the restore that runs while the
        // screen starts finds the month plan already owned.
        own(MONTH);
        StartFreeActivity paywall = open(StartFreeActivity.class, new Intent(app, StartFreeActivity.class));
        // The default here is false, so true proves the restore stored the subscription flag.
        assertTrue(InAppBillingSpHelp.getInstance(app).getBooleanFromSp("subscriptionkey", false));
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.txtCurrentMonth).getVisibility());
        assertEquals(app.getString(R.string.upgrade_plan), ((TextView) paywall.findViewById(R.id.txtGetPremium)).getText().toString());

        tap(paywall, R.id.img1Month);
        // Tapping the owned plan only shows the "this plan" toast, which is toast 1; buying it
        // through the dialog adds toast 2.
        assertEquals(app.getString(R.string.this_plan), ShadowToast.getTextOfLatestToast());
        tap(paywall, R.id.conGetPremium);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUnlimited).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());

        tap(paywall, R.id.img1week);
        tap(paywall, R.id.conGetPremium);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUnlimited).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Buying the week plan while month is owned adds no toast, so the count stays at 2.
        assertEquals(2, ShadowToast.shownToastCount());
        // The manage link still names the owned month plan even though the week plan was tapped
        // last.
        assertTrue(manageLink(paywall).contains("sku=" + MONTH + "&"));
    }

    @Test
    public void continueWithoutPremiumFollowsSetting() {
        // AdsVariable is static and read by the screen, so each value is set before the screen is
        // opened.
        AdsVariable.ContinueWithoutPremium = "0";
        assertEquals(View.GONE, open(StartFreeActivity.class, new Intent(app, StartFreeActivity.class)).findViewById(R.id.tctContinue).getVisibility());
        assertEquals(View.GONE, open(ActivityInAppBilling.class, new Intent(app, ActivityInAppBilling.class)).findViewById(R.id.tctContinue).getVisibility());

        AdsVariable.ContinueWithoutPremium = "1";
        StartFreeActivity paywall = open(StartFreeActivity.class, new Intent(app, StartFreeActivity.class));
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.tctContinue).getVisibility());
        tap(paywall, R.id.tctContinue);
        // On the first paywall, continue opens the sketch list and closes the paywall.
        assertEquals(SketchListActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(paywall.isFinishing());

        ActivityInAppBilling billing = open(ActivityInAppBilling.class, new Intent(app, ActivityInAppBilling.class));
        assertEquals(View.VISIBLE, billing.findViewById(R.id.tctContinue).getVisibility());
        tap(billing, R.id.tctContinue);
        // On the billing screen, continue only finishes the screen and starts nothing.
        assertNull(next());
        assertTrue(billing.isFinishing());
    }
}
