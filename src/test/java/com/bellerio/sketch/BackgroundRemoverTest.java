/*
 * Exercises background removal under Robolectric. It covers picking or taking a picture, cropping
 * it, the remove screen's daily-limit and premium gates, and the result screen's request, sharing,
 * saving and follow-on buttons. A local StandInServer is started only by tests that need the
 * network, optionally with a rewritten apiKey; tearDown stops it and restores the static
 * AdsVariable fields saved in setUp. The screens pass the picture along through static fields such
 * as AIBGRemoveInfoActivity.savepath and bmOriginal and ResultRemoveBGActivity.finalBitmap, which
 * the helpers set or clear before a screen starts. Work done off the main thread is awaited by
 * polling the main looper in waitFor.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.RemoveBgClickCounter;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.AIBGRemoveInfoActivity;
import com.bellerio.sketch.ui.AIRemoveCropActivity;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.AiRemoveBGActivity;
import com.bellerio.sketch.ui.MoreToolsActivity;
import com.bellerio.sketch.ui.ResultRemoveBGActivity;
import com.bellerio.sketch.ui.SketchHelpActivity;
import com.bellerio.sketch.ui.TracePaperActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.StandInServer;
import standin.StartApp;

/**
 * DeviceMedia stands in for MediaStore.Images.Media in every test of this class, so getBitmap
 * decodes the streams registered on the content resolver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackgroundRemoverTest.DeviceMedia.class)
public class BackgroundRemoverTest {
    /** As on a device, MediaStore decodes the picture that the content resolver serves. */
    @Implements(MediaStore.Images.Media.class)
    public static class DeviceMedia {
        /**
         * Opens the URI through the resolver and decodes it; the try closes the stream, and a body
         * that is no picture comes back as null rather than throwing.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Granted by the tests that reach the gallery, the camera, sharing or saving.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    /**
     * Copies of static AdsVariable values, taken in setUp and put back in tearDown.
     */
    private String limit, showReward, nativeReward, apiKey;

    @Before
    public void setUp() {
        // As on a device: a body that is no picture decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Saved because several tests overwrite these statics, which would otherwise keep their
        // values into later tests run in the same JVM.
        limit = AdsVariable.BackgroundRemover_daily_limit;
        showReward = AdsVariable.BackgroundRemover_showreward;
        nativeReward = AdsVariable.native_reward_airemovebg;
        apiKey = AdsVariable.apiKey;
    }

    @After
    public void tearDown() {
        // server is null when the test never called serve, or when the test stopped the server
        // itself.
        if (server != null) server.stop();
        AdsVariable.BackgroundRemover_daily_limit = limit;
        AdsVariable.BackgroundRemover_showreward = showReward;
        AdsVariable.native_reward_airemovebg = nativeReward;
        AdsVariable.apiKey = apiKey;
    }

    /** Serves the stand-in data, with the given apiKey when not null. */
    private void serve(String key) throws Exception {
        Path dir = Paths.get("stubs/server/data");
        if (key != null) {
            // The settings are rewritten into a new temporary directory, so stubs/server/data is
            // left unchanged.
            String settings = new String(Files.readAllBytes(dir.resolve("ad-settings.txt")));
            dir = Files.createTempDirectory("settings");
            // In multiline mode the pattern matches a line that starts with apiKey$, plus
            // everything after it up to a # or the end of the line. The \\$ in the replacement
            // gives a literal dollar sign, so a line apiKey$abc becomes apiKey$another-key.
            Files.write(dir.resolve("ad-settings.txt"), settings.replaceAll("(?m)^apiKey\\$[^#]*", "apiKey\\$" + key).getBytes());
        }
        server = new StandInServer(StandInServer.port(), dir).start();
    }

    /** A light picture with a dark square in the middle, written as JPEG. */
    private File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Light grey, 300 by 200, with a 100 by 100 dark square at x 100 to 199 and y 50 to 149,
        // so the centre pixel is dark and the corners are light; saved as JPEG at quality 100.
        bitmap.eraseColor(Color.rgb(235, 235, 235));
        int[] dark = new int[100 * 100];
        Arrays.fill(dark, Color.rgb(30, 30, 120));
        bitmap.setPixels(dark, 0, 100, 100, 50, 100, 100);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls at most 300 times, 50 ms apart, which is about 15 seconds of real time. Each round
        // runs the main-looper tasks so that results posted back from other threads can land. On
        // timeout it returns without error and leaves the check to the caller.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs whatever became due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Activity next() throws Exception {
        // Takes the next intent started through the application and starts that screen; null when
        // none is queued.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : StartApp.start(intent);
    }

    private AiRemoveBGActivity removeScreen() throws Exception {
        // Sets the statics that the crop flow leaves for the remove screen, then builds the screen
        // through create, start and resume.
        AIBGRemoveInfoActivity.savepath = picture("AiRemoveCrop.png").getPath();
        AIBGRemoveInfoActivity.bmOriginal = AppConstant.getBitmap(AIBGRemoveInfoActivity.savepath);
        return Robolectric.buildActivity(AiRemoveBGActivity.class).setup().get();
    }

    private ResultRemoveBGActivity result() throws Exception {
        AIBGRemoveInfoActivity.savepath = picture("AiRemoveCrop.png").getPath();
        AIBGRemoveInfoActivity.bmOriginal = AppConstant.getBitmap(AIBGRemoveInfoActivity.savepath);
        // Cleared so that a failed request leaves it null for the asserts.
        ResultRemoveBGActivity.finalBitmap = null;
        ResultRemoveBGActivity screen = (ResultRemoveBGActivity) StartApp.start(new Intent(app, ResultRemoveBGActivity.class)
                .putExtra("model", "transparent").putExtra("path", AIBGRemoveInfoActivity.savepath));
        View done = screen.findViewById(R.id.con2);
        // Returns once the done layer con2 is visible or any toast has appeared, so a finished
        // request and a failed one both end the wait.
        waitFor(() -> done.getVisibility() == View.VISIBLE || ShadowToast.getLatestToast() != null);
        return screen;
    }

    @Test
    public void galleryPictureIsCroppedAndLosesItsBackground() throws Exception {
        serve(null);
        // The app is launched and followed first, then MoreToolsActivity is started directly.
        StartApp.follow(StartApp.launch());
        shadowOf(app).grantPermissions(PERMISSIONS);
        Activity tools = StartApp.start(new Intent(app, MoreToolsActivity.class));
        tools.findViewById(R.id.conAiBGRemover).performClick();
        idle(2000);
        AIBGRemoveInfoActivity info = (AIBGRemoveInfoActivity) next();

        info.findViewById(R.id.conContinue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery answers with a content URI whose registered stream is the JPEG; DeviceMedia
        // decodes it from there.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new FileInputStream(picture("pick.jpg")));
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        AIRemoveCropActivity cropScreen = Robolectric.buildActivity(AIRemoveCropActivity.class, crop.intent).setup().get();
        cropScreen.findViewById(R.id.btnCrop).performClick();
        assertTrue(cropScreen.isFinishing());
        // The crop's result is delivered as RESULT_CANCELED with no data, yet the test expects
        // bmOriginal to be square at this point and the remove screen to have been started.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals(AIBGRemoveInfoActivity.bmOriginal.getWidth(), AIBGRemoveInfoActivity.bmOriginal.getHeight());

        Activity remove = next();
        remove.findViewById(R.id.conRemoveBg).performClick();
        ResultRemoveBGActivity result = (ResultRemoveBGActivity) next();
        // Removal finishes off the main thread, so the test polls until the result bitmap is
        // published.
        waitFor(() -> ResultRemoveBGActivity.finalBitmap != null);
        Bitmap done = ResultRemoveBGActivity.finalBitmap;
        assertNotNull(done);
        assertEquals(View.VISIBLE, result.findViewById(R.id.con2).getVisibility());
        // The light corner must come out fully transparent and the dark centre fully opaque.
        assertEquals(0, Color.alpha(done.getPixel(2, 2)));
        assertEquals(255, Color.alpha(done.getPixel(done.getWidth() / 2, done.getHeight() / 2)));
    }

    @Test
    public void cameraAsksForPermissionsThenHandsThePhotoToCrop() throws Exception {
        AIBGRemoveInfoActivity info = (AIBGRemoveInfoActivity) StartApp.start(new Intent(app, AIBGRemoveInfoActivity.class));
        idle(2000);
        info.findViewById(R.id.conContinue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgCamera).performClick();
        // The camera asks for permissions with request code 1231 before any capture starts.
        ShadowActivity.PermissionsRequest request = shadowOf(info).getLastRequestedPermission();
        assertEquals(1231, request.requestCode);
        // Discards any intent already queued for result, so the null check below sees only what
        // the denial starts.
        shadowOf(info).getNextStartedActivityForResult();
        // A denial must show the permission_denied toast and start no capture.
        info.onRequestPermissionsResult(1231, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivityForResult());

        shadowOf(app).grantPermissions(PERMISSIONS);
        // With the permissions granted, the same callback must start ACTION_IMAGE_CAPTURE with an
        // EXTRA_OUTPUT URI.
        info.onRequestPermissionsResult(1231, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is served at the capture's output URI; RESULT_OK with no data must then open
        // the crop and leave the 300-wide photo in bmOriginal.
        shadowOf(app.getContentResolver()).registerInputStream(output, new FileInputStream(picture("photo.jpg")));
        shadowOf(info).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(AIRemoveCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(300, AIBGRemoveInfoActivity.bmOriginal.getWidth());
    }

    @Test
    public void cropTurnsAQuarterPerTapAndBackSavesNothing() throws Exception {
        AIBGRemoveInfoActivity.bmOriginal = BitmapFactory.decodeFile(picture("wide.jpg").getPath());
        AIRemoveCropActivity crop = Robolectric.buildActivity(AIRemoveCropActivity.class).setup().get();
        CropImageView view = crop.findViewById(R.id.cropimageview);
        // Two quarter turns make a half turn, so the 300 by 200 picture stays wider than tall; a
        // single turn would make it taller than wide.
        crop.findViewById(R.id.btnrotate).performClick();
        crop.findViewById(R.id.btnrotate).performClick();
        view.setFixedAspectRatio(false);
        Bitmap whole = view.getCroppedImage();
        assertTrue(whole.getWidth() > whole.getHeight());
        // Back finishes the crop and leaves the static saveImage false.
        crop.findViewById(R.id.btnBack).performClick();
        assertTrue(crop.isFinishing());
        assertFalse(AIRemoveCropActivity.saveImage);
    }

    @Test
    public void dailyLimitThenItsDialogLeadsToPremium() throws Exception {
        AdsVariable.BackgroundRemover_showreward = "0";
        // Reward gate off and a limit of 2.
        AdsVariable.BackgroundRemover_daily_limit = "2";
        AiRemoveBGActivity screen = removeScreen();
        View remove = screen.findViewById(R.id.conRemoveBg);
        for (int i = 0; i < 2; i++) {
            // Each allowed tap starts the result with the picture's savepath as its path extra.
            remove.performClick();
            Intent result = shadowOf(app).getNextStartedActivity();
            assertEquals(ResultRemoveBGActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(AIBGRemoveInfoActivity.savepath, result.getStringExtra("path"));
        }
        // The third tap starts nothing and the counter stays at 2, so the refused tap is not
        // counted.
        remove.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, RemoveBgClickCounter.getClickCount(app));
        // The expected dialog text is the daily_limit_dialog_2 string with each "1" replaced by
        // "2", the limit set above.
        Dialog limitDialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.daily_limit_dialog_2).replace("1", "2"),
                ((TextView) limitDialog.findViewById(R.id.txt2)).getText().toString());
        // Unlimited must close the dialog and open billing with NEXTBACK "AIremove".
        limitDialog.findViewById(R.id.btnUnlimited).performClick();
        assertFalse(limitDialog.isShowing());
        Intent billing = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityInAppBilling.class.getName(), billing.getComponent().getClassName());
        assertEquals("AIremove", billing.getStringExtra(AppConstant.NEXTBACK));

        // The native-reward switch "11" keeps the same limit.
        AdsVariable.BackgroundRemover_showreward = "1";
        AdsVariable.native_reward_airemovebg = "11";
        remove.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() != limitDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumDialogOffersBillingOrAnAdWhoseFailureStillOpensTheResult() throws Exception {
        AdsVariable.BackgroundRemover_showreward = "1";
        // Reward gate on with an ad unit other than "11": the tap shows the premium dialog with
        // the background-removal subtitle.
        AdsVariable.native_reward_airemovebg = "on";
        AiRemoveBGActivity screen = removeScreen();
        idle(2000);
        screen.findViewById(R.id.conRemoveBg).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.premium_generate_content_sub_ai_bg),
                ((TextView) premium.findViewById(R.id.prem_con_sub)).getText().toString());
        // Turn now opens billing.
        premium.findViewById(R.id.turnNowImg).performClick();
        assertEquals(ActivityInAppBilling.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.conRemoveBg).performClick();
        // Not now asks for an ad; none fills here, and after 500 ms of looper time the result
        // screen must be started anyway with model "transparent".
        ShadowDialog.getLatestDialog().findViewById(R.id.notNowImg).performClick();
        idle(500);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultRemoveBGActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("transparent", result.getStringExtra("model"));
    }

    @Test
    public void subscriberGoesStraightOnPastTheLimit() throws Exception {
        // A subscriber with limit "0" goes straight to the result with no dialog, and the click is
        // still counted.
        InAppBillingSpHelp.getInstance(app).saveBooleanToSp("subscriptionkey", true);
        AdsVariable.BackgroundRemover_showreward = "0";
        AdsVariable.BackgroundRemover_daily_limit = "0";
        removeScreen().findViewById(R.id.conRemoveBg).performClick();
        assertEquals(ResultRemoveBGActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, RemoveBgClickCounter.getClickCount(app));
    }

    @Test
    public void refusedKeyAndFailedRequestShowAnErrorAndNoResult() throws Exception {
        // The app sends local-ai-key while the server expects another-key, so the request is
        // refused: the something_went toast, no done layer and no bitmap.
        AdsVariable.apiKey = "local-ai-key";
        serve("another-key");
        ResultRemoveBGActivity screen = result();
        assertEquals(app.getString(R.string.something_went), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.con2).getVisibility());
        assertNull(ResultRemoveBGActivity.finalBitmap);

        // With the server stopped, the next request fails to connect and must end the same way;
        // the toast record is reset so the assert sees the new toast.
        server.stop();
        server = null;
        ShadowToast.reset();
        screen = result();
        assertEquals(app.getString(R.string.something_went), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.con2).getVisibility());
    }

    @Test
    public void resultIsSharedSavedAndOpensSketchTraceAndMoreTools() throws Exception {
        AdsVariable.apiKey = "local-ai-key";
        serve(null);
        shadowOf(app).grantPermissions(PERMISSIONS);
        // traceCheck is set in the nextActivity preferences before the result screen starts; the
        // trace button below is expected to reach TracePaperActivity.
        app.getSharedPreferences("nextActivity", 0).edit().putBoolean("traceCheck", true).commit();
        ResultRemoveBGActivity screen = result();
        assertNotNull(ResultRemoveBGActivity.finalBitmap);

        // As on a device, the media store takes the shared picture.
        Uri shared = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream sharedBytes = new ByteArrayOutputStream();
        // The shared picture is expected to be inserted at the images URI with id 1, whose output
        // stream is captured in sharedBytes; the share intent must carry that URI, and bytes must
        // have been written to it.
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(app.getContentResolver()).registerOutputStream(shared, sharedBytes);
        screen.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(shared, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(sharedBytes.size() > 0);

        // Download shows image_downloaded and writes into the same Downloads/Draw Sketch/Text To
        // Image folder as text to image; the saved file keeps the transparent corner, so its
        // format holds alpha.
        screen.findViewById(R.id.btnDownloadImg).performClick();
        assertEquals(app.getString(R.string.image_downloaded), ShadowToast.getTextOfLatestToast());
        File[] saved = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "Draw Sketch/Text To Image").listFiles();
        assertEquals(0, Color.alpha(BitmapFactory.decodeFile(saved[0].getPath()).getPixel(2, 2)));

        // Sketch opens SketchHelpActivity with nextCall "ResultRemoveBg".
        screen.findViewById(R.id.btnSketch).performClick();
        Intent sketch = shadowOf(app).getNextStartedActivity();
        assertEquals(SketchHelpActivity.class.getName(), sketch.getComponent().getClassName());
        assertEquals("ResultRemoveBg", sketch.getStringExtra("nextCall"));
        screen.findViewById(R.id.btnTrace).performClick();
        // Trace starts TracePaperActivity after a delay, and its objImage shows the very
        // finalBitmap object.
        idle(500);
        Intent trace = shadowOf(app).getNextStartedActivity();
        assertEquals(TracePaperActivity.class.getName(), trace.getComponent().getClassName());
        ImageView traced = StartApp.start(trace).findViewById(R.id.objImage);
        assertSame(ResultRemoveBGActivity.finalBitmap, ((BitmapDrawable) traced.getDrawable()).getBitmap());

        // Back opens MoreToolsActivity after a delay and finishes the result screen.
        screen.findViewById(R.id.btnBack).performClick();
        idle(500);
        assertEquals(MoreToolsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
