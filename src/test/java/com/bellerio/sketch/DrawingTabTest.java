/*
 * Robolectric tests of the drawing tab: the sketch list served by StandInServer, category pages,
 * picture choice, the sketch and trace help pages, paywall routing for locked items, permission
 * requests and failure handling. Each test starts the server on a data directory and opens
 * SketchListActivity or ImageSelectActivity through StartApp. Further screens are reached by
 * clicking a view and passing the screen it was clicked on to StartApp.follow. FILES, PERMISSIONS
 * and imageSelect are package-visible and reused by CameraTraceTest.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.inAppBilling.InAppBillingUtils;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.AiArtActivity;
import com.bellerio.sketch.ui.CameraActivity;
import com.bellerio.sketch.ui.CategoryActivity;
import com.bellerio.sketch.ui.ImageSelectActivity;
import com.bellerio.sketch.ui.MoreToolsActivity;
import com.bellerio.sketch.ui.SettingActivity;
import com.bellerio.sketch.ui.SketchHelpActivity;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.TraceHelpActivity;
import com.bellerio.sketch.ui.TracePaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import standin.StandInServer;
import standin.StartApp;

/** The drawing tab: sketch list, category, picture choice and help pages, with the stand-in catalogue. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DrawingTabTest {
    /**
     * Base URL of the files the server hands out; a drawing's ImagePath extra is this prefix plus
     * its relative path.
     */
    static final String FILES = "http://localhost:" + StandInServer.port() + "/files/";
    /**
     * The five permissions, in this order. The permission test builds its grant-result arrays by
     * position: index 0 is READ_MEDIA_IMAGES and index 3 is CAMERA.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Left null until serve is called, so stopServer only stops a server that was started.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        AdsVariable.premiumsrc = "0";
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private void serve(Path dataDir) throws Exception {
        server = new StandInServer(StandInServer.port(), dataDir).start();
    }

    private Activity sketchList() throws Exception {
        // StartApp.follow returns the screen SketchListActivity goes on to, which the tests use as
        // the list.
        return StartApp.follow(StartApp.start(new Intent(app, SketchListActivity.class)));
    }

    static Activity imageSelect(String picture) throws Exception {
        // Both false extras, together with a served ImagePath, make the screen load its picture
        // from the URL, as the tests check through bmOriginal.
        return StartApp.follow(StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity.class)
                .putExtra("cameraActivity", false).putExtra("fromGallery", false).putExtra("ImagePath", FILES + picture)));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * must only use rows that are on screen. Otherwise this throws NullPointerException.
     */
    private static View row(Activity list, int row) {
        return ((RecyclerView) list.findViewById(R.id.rv_drawing_list)).findViewHolderForAdapterPosition(row).itemView;
    }

    /** Taps a category's "See All" and returns the screen reached. */
    private static Activity seeAll(Activity list, int row) throws Exception {
        row(list, row).findViewById(R.id.txtMore).performClick();
        return StartApp.follow(list);
    }

    /** Taps a drawing in a list of drawings and returns the screen reached. */
    private static Activity tap(RecyclerView drawings, int item, Activity from) throws Exception {
        // The click target is the item's conItem view, not the item root.
        drawings.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.conItem).performClick();
        return StartApp.follow(from);
    }

    private static Activity tapInRow(Activity list, int row, int item) throws Exception {
        return tap(row(list, row).findViewById(R.id.recList), item, list);
    }

    private static Activity click(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return StartApp.follow(screen);
    }

    @Test
    public void listShowsServedCategoriesAndOpensTheTappedDrawing() throws Exception {
        serve(Paths.get("stubs/server/data"));
        Activity list = sketchList();
        // The shimmer placeholder is hidden once the served catalogue has loaded.
        assertEquals(View.GONE, list.findViewById(R.id.shimmerLayout).getVisibility());
        // Rows are expected in this order: Animals, Flowers, Cartoons.
        String[] titles = {"Animals", "Flowers", "Cartoons"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(list, i).findViewById(R.id.txtCategoryName)).getText().toString());
        }

        Activity category = seeAll(list, 0);
        assertTrue(category instanceof CategoryActivity);
        assertEquals("Animals", ((TextView) category.findViewById(R.id.headerSelectList)).getText().toString());
        RecyclerView drawings = category.findViewById(R.id.rv_drawing_list);
        // Animals has four drawings, and position 1 is dog.png.
        assertEquals(4, drawings.getAdapter().getItemCount());
        Activity fromCategory = tap(drawings, 1, category);
        assertEquals(FILES + "sketch/Animals/dog.png", fromCategory.getIntent().getStringExtra("ImagePath"));

        Activity select = tapInRow(list, 1, 2);
        assertTrue(select instanceof ImageSelectActivity);
        assertEquals(FILES + "sketch/Flowers/daisy.png", select.getIntent().getStringExtra("ImagePath"));
        // The Flowers daisy picture is 512 pixels wide.
        assertEquals(512, ImageSelectActivity.bmOriginal.getWidth());

        // Lets delayed work on the list screen run before its other buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewById(R.id.conAiDrawing).performClick();
        // These taps are checked only through the next started intent's class name. The started
        // screens are never followed.
        assertEquals(AiArtActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.conMoreTools).performClick();
        assertEquals(MoreToolsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.findViewById(R.id.premiumBtn).performClick();
        assertEquals(ActivityInAppBilling.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sketchAndTraceShowTheirHelpOnceThenOpenDirectly() throws Exception {
        serve(Paths.get("stubs/server/data"));
        Activity select = imageSelect("sketch/Animals/cat.png");

        // The first tap on Sketch opens the help page. Two taps on nextbtn page through it, and
        // the second starts CameraActivity with the same ImagePath and nextCall "SelectImage",
        // then finishes the help page.
        Activity help = click(select, R.id.btnSketch);
        assertTrue(help instanceof SketchHelpActivity);
        click(help, R.id.nextbtn);
        assertEquals(app.getString(R.string.place_the_mobile), ((TextView) help.findViewById(R.id.title)).getText().toString());
        Activity camera = click(help, R.id.nextbtn);
        assertTrue(camera instanceof CameraActivity);
        assertEquals("SelectImage", camera.getIntent().getStringExtra("nextCall"));
        assertEquals(FILES + "sketch/Animals/cat.png", camera.getIntent().getStringExtra("ImagePath"));
        assertTrue(help.isFinishing());

        help = click(select, R.id.btnTrace);
        assertTrue(help instanceof TraceHelpActivity);
        click(help, R.id.nextbtn);
        Activity trace = click(help, R.id.nextbtn);
        assertTrue(trace instanceof TracePaperActivity);
        assertEquals(FILES + "sketch/Animals/cat.png", trace.getIntent().getStringExtra("ImagePath"));

        // A fresh ImageSelectActivity now opens both screens directly, so the help pages are shown
        // only the first time.
        select = imageSelect("sketch/Animals/cat.png");
        assertTrue(click(select, R.id.btnSketch) instanceof CameraActivity);
        assertTrue(click(select, R.id.btnTrace) instanceof TracePaperActivity);
    }

    @Test
    public void lockedItemsOpenThePaywallUnlessSubscribed() throws Exception {
        serve(Paths.get("stubs/server/data"));
        Activity list = sketchList();
        // Locked content: the Cartoons category (row 2), item 2 in the Animals row and item 2 in
        // the Animals category all go to ActivityInAppBilling. Items 0 and 1 open normally.
        assertTrue(seeAll(list, 2) instanceof ActivityInAppBilling);
        assertTrue(tapInRow(list, 0, 2) instanceof ActivityInAppBilling);
        assertTrue(tapInRow(list, 0, 1) instanceof ImageSelectActivity);
        Activity category = seeAll(list, 0);
        RecyclerView drawings = category.findViewById(R.id.rv_drawing_list);
        assertTrue(tap(drawings, 2, category) instanceof ActivityInAppBilling);
        assertTrue(tap(drawings, 0, category) instanceof ImageSelectActivity);

        // After the subscription flag is saved and disableAdsId runs, the same locked entries open
        // their category or picture.
        InAppBillingSpHelp.getInstance(app).saveBooleanToSp(InAppBillingSpHelp.subscriptionkey, true);
        new InAppBillingUtils(app).disableAdsId();
        category = seeAll(list, 2);
        assertTrue(category instanceof CategoryActivity);
        assertTrue(tap(category.findViewById(R.id.rv_drawing_list), 0, category) instanceof ImageSelectActivity);
        assertTrue(tapInRow(list, 0, 2) instanceof ImageSelectActivity);
    }

    @Test
    public void seeAllAsksForMissingPermissionsAndSaysWhenDenied() throws Exception {
        serve(Paths.get("stubs/server/data"));
        Activity list = sketchList();
        // Only CAMERA is denied, so tapping See All requests permissions with code 1231 instead of
        // starting a screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        row(list, 0).findViewById(R.id.txtMore).performClick();
        assertEquals(1231, shadowOf(list).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(list).getNextStartedActivity().getComponent());

        // A denied result at any position, here IMAGES and then CAMERA, shows the
        // permission_denied toast. The second denied result makes no new request, so the last
        // request stays the same object.
        list.onRequestPermissionsResult(1231, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, 0, 0, 0, 0});
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        Object asked = shadowOf(list).getLastRequestedPermission();
        list.onRequestPermissionsResult(1231, PERMISSIONS, new int[]{0, 0, 0, PackageManager.PERMISSION_DENIED, 0});
        assertSame(asked, shadowOf(list).getLastRequestedPermission());
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(PERMISSIONS);
        // An array of five zeros is all PERMISSION_GRANTED, and the pending See All then opens
        // CategoryActivity.
        list.onRequestPermissionsResult(1231, PERMISSIONS, new int[5]);
        assertTrue(StartApp.follow(list) instanceof CategoryActivity);
    }

    @Test
    public void aFailingServerStopsTheListLoadingAndPassesNoStalePicture() throws Exception {
        // The test copies catalogue.txt into a temp directory and changes its password entry. It
        // then serves that copy, and the list load is expected to fail.
        Path data = Files.createTempDirectory("catalogue");
        String catalogue = new String(Files.readAllBytes(Paths.get("stubs/server/data/catalogue.txt")));
        Files.write(data.resolve("catalogue.txt"), catalogue.replace("password=YOUR_API_PASSWORD", "password=other").getBytes());
        serve(data);
        Activity list = sketchList();
        assertEquals(View.GONE, list.findViewById(R.id.shimmerLayout).getVisibility());
        // On failure the list shows no adapter, hides the shimmer and shows the some_issue toast.
        assertNull(((RecyclerView) list.findViewById(R.id.rv_drawing_list)).getAdapter());
        assertEquals(app.getString(R.string.some_issue), ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts, so the next check can only pass on a new some_issue toast.
        ShadowToast.reset();

        // A non-null bitmap is planted first, so the null after the missing picture proves the
        // failed load cleared it.
        ImageSelectActivity.bmOriginal = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        imageSelect("sketch/Animals/missing.png");
        assertNull(ImageSelectActivity.bmOriginal);
        assertEquals(app.getString(R.string.some_issue), ShadowToast.getTextOfLatestToast());
    }
}
