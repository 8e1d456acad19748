/*
 * Robolectric tests of the camera sketching screen, the trace-paper screen and the crop screen.
 * Screens are reached either through ImageSelectActivity with a picture served by StandInServer,
 * or by starting them directly with a nextCall extra. The helpers read state that the screens
 * leave in static fields, such as ImageSelectActivity.bmOriginal and TouchImageView.matrix, so
 * each test sets the static bitmaps it needs before it starts a screen. Timed behaviour, the
 * countdown and the premium prompt, is checked by advancing the main looper's clock with idle.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.helper.TouchImageView;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.CameraActivity;
import com.bellerio.sketch.ui.DrawCropActivity;
import com.bellerio.sketch.ui.ImageSelectActivity;
import com.bellerio.sketch.ui.ResultAiActivity;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.TracePaperActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Paths;
import java.time.Duration;

import standin.StandInServer;
import standin.StartApp;

/** Sketching over the camera view, tracing on the screen, and cropping. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CameraTraceTest {
    /**
     * The application context Robolectric builds for the test, used for permissions, preferences,
     * resources and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by open, so tests that start screens directly leave it null and stopServer skips
     * it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Put into the same static value before each test so no test inherits another's ads
        // setting.
        AdsVariable.premiumsrc = "0";
        // Grants the same five permissions DrawingTabTest uses, so the screens do not stop to
        // request any.
        shadowOf(app).grantPermissions(DrawingTabTest.PERMISSIONS);
        // The DrawingTabTest help test shows the Sketch and Trace buttons opening help pages until
        // these flags are set. With them set here, open reaches CameraActivity or
        // TracePaperActivity directly, which the tests assert.
        app.getSharedPreferences("nextActivity", 0).edit().putBoolean("sketchCheck", true).putBoolean("traceCheck", true).commit();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Opens a served picture in ImageSelectActivity and taps its Sketch or Trace button. */
    private Activity open(int button) throws Exception {
        // The server must be running before imageSelect, because ImageSelectActivity loads the
        // picture from the FILES URL on this port.
        server = new StandInServer(StandInServer.port(), Paths.get("stubs/server/data")).start();
        Activity select = DrawingTabTest.imageSelect("sketch/Animals/cat.png");
        select.findViewById(button).performClick();
        // StartApp.follow returns the screen that the button click opened, which is either
        // CameraActivity or TracePaperActivity.
        return StartApp.follow(select);
    }

    /**
     * Reads the bitmap that is on screen now. The cast fails with ClassCastException if objImage
     * holds anything but a BitmapDrawable.
     */
    private static Bitmap shown(Activity screen) {
        return ((BitmapDrawable) ((TouchImageView) screen.findViewById(R.id.objImage)).getDrawable()).getBitmap();
    }

    /**
     * One gesture of three events that all share downTime t: down at (100,100), a move after 50 ms
     * to (100+dx,100), and up at the same spot after 60 ms. The pan is horizontal only, so only
     * the X translation should change.
     */
    private static void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
    }

    /**
     * TouchImageView.matrix is static, so this reads the pan of the image on the current screen
     * without needing the view. It returns the horizontal translation from the 3x3 matrix values.
     */
    private static float dx() {
        float[] values = new float[9];
        TouchImageView.matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** Back, then Exit in the exit dialog; returns the screen that opens. */
    private static Activity exit(Activity screen) throws Exception {
        // The back press is expected to show a dialog, and getLatestDialog picks up that dialog to
        // tap its conExit view.
        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.conExit).performClick();
        return StartApp.follow(screen);
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward, which runs every posted or delayed task due
        // within that many seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * True only if the latest dialog exists, is still showing, and contains turnNowImg. An earlier
     * dialog that was dismissed, or a dialog of another kind, counts as false.
     */
    private static boolean premiumPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.turnNowImg) != null;
    }

    @Test
    public void cameraSketchesThePictureOverTheCameraView() throws Exception {
        Activity camera = open(R.id.btnSketch);
        assertTrue(camera instanceof CameraActivity);
        // The bitmap ImageSelectActivity left in its static field; assertSame checks the camera
        // screen shows that same object, not a copy.
        Bitmap picture = ImageSelectActivity.bmOriginal;
        assertSame(picture, shown(camera));
        // The regex accepts 02:50 through 02:59, so the countdown has just started near three
        // minutes.
        assertTrue(((TextView) camera.findViewById(R.id.txtTime)).getText().toString().matches("02:5\\d"));

        ((SeekBar) camera.findViewById(R.id.alpha_seek)).setProgress(8);
        // Progress 8 gives alpha (10 - 8) / 10 = 0.2, the same formula
        // flipMirrorsAndOpacityFollowsTheBar checks for 0, 3 and 10.
        assertEquals(0.2f, camera.findViewById(R.id.objImage).getAlpha(), 1e-6);
        camera.findViewById(R.id.rel_flip).performClick();
        // The camera flip is compared by pixels with TracePaperActivity.flip(picture, 2), the
        // horizontal mirror that flipMirrorsAndOpacityFollowsTheBar checks.
        assertTrue(shown(camera).sameAs(TracePaperActivity.flip(picture, 2)));

        View image = camera.findViewById(R.id.objImage);
        camera.findViewById(R.id.rel_lock).performClick();
        // While locked, an 80-pixel drag must leave the translation exactly as it was. After
        // unlocking, the same drag must add 80 pixels, give or take 0.5.
        float before = dx();
        drag(image, 80);
        assertEquals(before, dx(), 0f);
        camera.findViewById(R.id.rel_lock).performClick();
        drag(image, 80);
        assertEquals(before + 80, dx(), 0.5f);

        CameraView cameraView = camera.findViewById(R.id.camera_view);
        // Each tap toggles the flash between TORCH and OFF, read back from the CameraView.
        camera.findViewById(R.id.rel_flash).performClick();
        assertEquals(Flash.TORCH, cameraView.getFlash());
        camera.findViewById(R.id.rel_flash).performClick();
        assertEquals(Flash.OFF, cameraView.getFlash());

        // Leaving through the exit dialog goes to SketchListActivity and finishes the camera
        // screen.
        assertTrue(exit(camera) instanceof SketchListActivity);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void tracePaperLightsThePictureAndLimitsTheTime() throws Exception {
        Activity trace = open(R.id.btnTrace);
        assertTrue(trace instanceof TracePaperActivity);
        assertSame(ImageSelectActivity.bmOriginal, shown(trace));
        // On opening, the trace screen sets window brightness to 1, the maximum, and image alpha
        // to 0.5.
        assertEquals(1f, trace.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(0.5f, trace.findViewById(R.id.objImage).getAlpha(), 1e-6);
        ((SeekBar) trace.findViewById(R.id.brightness_seek)).setProgress(5);
        // Brightness progress 5 is expected to give 20/255 as the window brightness fraction.
        assertEquals(20 / 255f, trace.getWindow().getAttributes().screenBrightness, 1e-6);

        trace.findViewById(R.id.rel_edit_round).performClick();
        // Lets the colour dialog fragment be added before it is looked up by its "color" tag.
        idle(1);
        DialogFragment colours = (DialogFragment) ((FragmentActivity) trace).getSupportFragmentManager().findFragmentByTag("color");
        // Taps the first plain clickable View in the dialog, which the next assertion expects to
        // be the red swatch.
        firstClickable(colours.getDialog().getWindow().getDecorView()).performClick();
        assertEquals(app.getColor(R.color.md_red_500), ((ColorDrawable) trace.findViewById(R.id.main_layout).getBackground()).getColor());

        assertFalse(premiumPrompt());
        // 185 seconds runs the clock past the three-minute countdown, after which the premium
        // prompt must be showing. notNowImg then dismisses it so back can open the exit dialog.
        idle(185);
        assertTrue(premiumPrompt());
        ShadowDialog.getLatestDialog().findViewById(R.id.notNowImg).performClick();

        assertTrue(exit(trace) instanceof SketchListActivity);
    }

    /**
     * Depth-first search for the first view whose class is exactly View and that has a click
     * listener. Subclasses such as TextView or ImageView are skipped even if clickable, and it
     * returns null if none is found.
     */
    private static View firstClickable(View view) {
        if (view.getClass() == View.class && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSubscriberDrawsWithoutTimeLimit() throws Exception {
        // Saving the subscription flag before the screens start is what makes them skip the timer
        // and the prompt.
        InAppBillingSpHelp.getInstance(app).saveBooleanToSp(InAppBillingSpHelp.subscriptionkey, true);
        // Gives the SelectImage source a bitmap, because these screens are started without going
        // through ImageSelectActivity.
        ImageSelectActivity.bmOriginal = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (Class<? extends Activity> screen : new Class[]{CameraActivity.class, TracePaperActivity.class}) {
            Activity activity = StartApp.start(new Intent(app, screen).putExtra("nextCall", "SelectImage"));
            idle(185);
            assertEquals(View.GONE, activity.findViewById(R.id.txtTime).getVisibility());
            assertFalse(premiumPrompt());
        }
    }

    @Test
    public void thePictureComesFromTheScreenNamedByNextCall() throws Exception {
        // The three sources get bitmaps of different sizes, 5, 6 and 7 pixels square, so each
        // assertSame can tell which static field the screen read for each nextCall value.
        ResultAiActivity.finalBitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
        SketchListActivity.bmOriginal = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        ImageSelectActivity.bmOriginal = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
        for (Class<? extends Activity> screen : new Class[]{CameraActivity.class, TracePaperActivity.class}) {
            assertSame(ResultAiActivity.finalBitmap, shown(StartApp.start(new Intent(app, screen).putExtra("nextCall", "ResultAi"))));
            assertSame(SketchListActivity.bmOriginal, shown(StartApp.start(new Intent(app, screen).putExtra("nextCall", "SketchList"))));
            assertSame(ImageSelectActivity.bmOriginal, shown(StartApp.start(new Intent(app, screen).putExtra("nextCall", "SelectImage"))));
        }
    }

    @Test
    public void flipMirrorsAndOpacityFollowsTheBar() throws Exception {
        // In a 3x2 bitmap, mode 2 mirrors left-right and moves (0,0) to (2,0). Mode 1 mirrors
        // top-bottom and moves it to (0,1). Mode 3 gives null.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        assertEquals(Color.RED, TracePaperActivity.flip(bitmap, 2).getPixel(2, 0));
        assertEquals(Color.RED, TracePaperActivity.flip(bitmap, 1).getPixel(0, 1));
        assertNull(TracePaperActivity.flip(bitmap, 3));

        ImageSelectActivity.bmOriginal = bitmap;
        for (Class<? extends Activity> screen : new Class[]{CameraActivity.class, TracePaperActivity.class}) {
            Activity activity = StartApp.start(new Intent(app, screen).putExtra("nextCall", "SelectImage"));
            SeekBar bar = activity.findViewById(R.id.alpha_seek);
            // Alpha follows (10 - progress) / 10: 0 gives 1, 3 gives 0.7 and 10 gives 0, fully
            // transparent.
            for (int progress : new int[]{0, 3, 10}) {
                bar.setProgress(progress);
                assertEquals((10 - progress) / 10f, activity.findViewById(R.id.objImage).getAlpha(), 1e-6);
            }
            activity.findViewById(R.id.rel_flip).performClick();
            // Two flips are expected to undo each other, so the pixels match the source again.
            activity.findViewById(R.id.rel_flip).performClick();
            assertTrue(shown(activity).sameAs(bitmap));
        }
    }

    @Test
    public void drawCropTurnsAQuarterPerTapAndSavesTheCrop() throws Exception {
        // The red block fills the top-left quarter of a 300x200 white bitmap. After two quarter
        // turns it should sit bottom-right while the picture stays landscape.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 150; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, Color.RED);
        SketchListActivity.bmOriginal = bitmap;
        Activity crop = StartApp.start(new Intent(app, DrawCropActivity.class));
        crop.findViewById(R.id.btnrotate).performClick();
        crop.findViewById(R.id.btnrotate).performClick();
        // Lets work posted by the rotate taps finish before the crop is taken.
        idle(2);
        crop.findViewById(R.id.btnCrop).performClick();

        assertTrue(DrawCropActivity.saveImage);
        assertTrue(crop.isFinishing());
        // The crop is read back from imageCrop.png in the app's files directory.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(app.getFilesDir(), "imageCrop.png")));
        assertTrue(saved.getWidth() > saved.getHeight());
        // The red block has green 0, so a point 5 pixels from the bottom-right corner should be
        // red. A point 5 pixels from the top-left corner should still be white, with green 255.
        assertTrue(Color.green(saved.getPixel(saved.getWidth() - 5, saved.getHeight() - 5)) < 100);
        assertTrue(Color.green(saved.getPixel(5, 5)) > 200);
    }
}
