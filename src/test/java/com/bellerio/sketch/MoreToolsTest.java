/*
 * Robolectric tests for the More Tools screen and the tools behind it: the drawing pad, text art,
 * and the preview that saves, shares and opens sketch or trace; LearnToDrawTest imports its
 * helpers. openMoreTools reaches the screen from the launcher, open clicks and follows, and
 * started idles the main looper and pops the next intent the app asked to start, so each call
 * gives a new intent or null. stroke, pickColour and painted drive the canvas and the colour
 * picker and measure the result. A StandInServer runs for each test, and @After puts back the four
 * static ad unit ids a test may overwrite.
 */
package com.bellerio.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.View.DrawingView;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.ui.AIBGRemoveInfoActivity;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.CameraActivity;
import com.bellerio.sketch.ui.DrawLetterActivity;
import com.bellerio.sketch.ui.DrawPadActivity;
import com.bellerio.sketch.ui.DrawPadTextPreviewActivity;
import com.bellerio.sketch.ui.DrawPreviewActivity;
import com.bellerio.sketch.ui.EditLetterActivity;
import com.bellerio.sketch.ui.LearnToDrawActivity;
import com.bellerio.sketch.ui.MoreToolsActivity;
import com.bellerio.sketch.ui.SketchHelpActivity;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.TraceHelpActivity;
import com.bellerio.sketch.ui.TracePaperActivity;
import com.flask.colorpicker.ColorPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;

import standin.StandInServer;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MoreToolsTest {
    private StandInServer server;
    /**
     * Copied at construction so stopServer can restore the static ad unit ids that the first test
     * overwrites.
     */
    private final String[] adUnits = {AdsVariable.fullscreen_learnToDraw, AdsVariable.fullscreen_bgRemover,
            AdsVariable.fullscreen_drawingPad, AdsVariable.fullscreen_drawingText};

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(StandInServer.port(), Paths.get("stubs/server/data")).start();
    }

    @After
    public void stopServer() {
        server.stop();
        AdsVariable.fullscreen_learnToDraw = adUnits[0];
        AdsVariable.fullscreen_bgRemover = adUnits[1];
        AdsVariable.fullscreen_drawingPad = adUnits[2];
        AdsVariable.fullscreen_drawingText = adUnits[3];
    }

    /** From the launcher, for a returning user: splash, paywall, "continue without premium", sketch list, more tools. */
    static MoreToolsActivity openMoreTools() throws Exception {
        // The preferences manager is set up on the test application before its flags are written;
        // with language and guide marked done, the launch lands on the paywall.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setGuideCompleted(true);
        Activity paywall = StartApp.follow(StartApp.launch());
        Activity sketchList = open(paywall, R.id.tctContinue);
        assertEquals(SketchListActivity.class, sketchList.getClass());
        return (MoreToolsActivity) open(sketchList, R.id.conMoreTools);
    }

    /** Clicks the view and follows the app to the screen it settles on. */
    static Activity open(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return StartApp.follow(screen);
    }

    /** The next screen the app has asked for (not started), after the main looper has run. */
    static Intent started() {
        // Idling first lets starts posted to the main looper happen; getNextStartedActivity then
        // removes the intent, so two calls never return the same one.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        // Fails with a readable message when nothing started, then compares the component's class
        // name.
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // All events share one timestamp; the stroke runs from (x0, y0) to (x1, y1) in ten equal
        // moves, e.g. x from 50 to 350 in steps of 30.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** How many pixels of column x are painted (alpha over half). */
    static int painted(Bitmap bitmap, int x) {
        // Counts down one column only, so a horizontal line crossing column x gives its thickness
        // in pixels.
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            if (Color.alpha(bitmap.getPixel(x, y)) > 127) n++;
        }
        return n;
    }

    /** Opens the colour picker with the button, taps the outer ring at the given hue and confirms. */
    static int pickColour(View button, int hue) {
        button.performClick();
        // Idling lets the click open the dialog before the picker is looked up inside its decor
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // Wheel diameter: the smaller of the padded width and the padded height less 48dp.
        float wheel = Math.min(picker.getWidth() - picker.getPaddingLeft() - picker.getPaddingRight(),
                picker.getHeight() - picker.getPaddingTop() - picker.getPaddingBottom() - 48 * picker.getResources().getDisplayMetrics().density);
        // Touches at 11/12 of the radius, inside the edge; with a 300 px wheel, radius = 150 × 11
        // / 12 = 137.5.
        double radius = wheel / 2 * 11 / 12, angle = Math.toRadians(hue);
        float x = picker.getWidth() / 2f + (float) (Math.cos(angle) * radius);
        // Sine is subtracted since screen y grows downward: hue 0 lands right of centre on the
        // centre line, and hue 240 (cos −0.5, sin −0.866) lands left of and below centre.
        float y = picker.getPaddingTop() + wheel / 2 - (float) (Math.sin(angle) * radius);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Confirming and idling lets the dialog's listener reach the activity before the colour is
        // returned.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picker.getSelectedColor();
    }

    static Bitmap decode(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Depth first, parent before children, returning the first match or null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void moreToolsOpensEachToolThroughTheAdTurnsAndGoesBack() throws Exception {
        MoreToolsActivity tools = openMoreTools();
        // A served ad unit that the stand-in never fills: on the ad's turn the tool opens once the load fails.
        AdsVariable.fullscreen_learnToDraw = AdsVariable.fullscreen_bgRemover = AdsVariable.fullscreen_drawingPad
                = AdsVariable.fullscreen_drawingText = "standin-interstitial";
        // Flag 0 makes the first card an ad turn, so the four cards go wait, open, wait, open.
        AdsVariable.MoreTools_AdFlag = 0;
        int[] cards = {R.id.conLearnToDraw, R.id.conAiBGRemover, R.id.conDrawingPad, R.id.conDrawingText};
        Class<?>[] targets = {LearnToDrawActivity.class, AIBGRemoveInfoActivity.class, DrawPadActivity.class, DrawLetterActivity.class};
        for (int i = 0; i < cards.length; i++) {
            tools.findViewById(cards[i]).performClick();
            // Even turns wait for the ad, odd turns open at once.
            assertEquals(i % 2 == 1, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertStarted(targets[i], started());
        }
        tools.findViewById(R.id.premiumBtn).performClick();
        Intent paywall = started();
        assertStarted(ActivityInAppBilling.class, paywall);
        // The paywall is told to return to MoreTools; back then starts the sketch list and
        // finishes this screen.
        assertEquals("MoreTools", paywall.getStringExtra(AppConstant.NEXTBACK));
        tools.findViewById(R.id.btnBack).performClick();
        assertStarted(SketchListActivity.class, started());
        assertTrue(tools.isFinishing());
    }

    @Test
    public void drawingPadDrawsInThePickedColoursAndHandsTheDrawingOn() throws Exception {
        DrawPadActivity pad = (DrawPadActivity) open(openMoreTools(), R.id.conDrawingPad);
        // Hues 0 and 240 on the ring are expected to pick exactly red and blue.
        int pen = pickColour(pad.findViewById(R.id.penColorBtn), 0);
        int background = pickColour(pad.findViewById(R.id.bgColorBtn), 240);
        assertEquals(Color.RED, pen);
        assertEquals(Color.BLUE, background);
        // A horizontal line along y = 200 from x 50 to 350; the preview must show red on it at x
        // 200 and the blue background above it at y 20.
        stroke(pad.findViewById(R.id.drawingView), 50, 200, 350, 200);
        Activity preview = open(pad, R.id.dp_done_layout);
        assertEquals(DrawPadTextPreviewActivity.class, preview.getClass());
        Bitmap drawing = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.imgSelect)).getDrawable()).getBitmap();
        assertEquals(Color.RED, drawing.getPixel(200, 200));
        assertEquals(Color.BLUE, drawing.getPixel(200, 20));
    }

    @Test
    public void textArtStylesTheTypedTextInTheChosenFont() throws Exception {
        DrawLetterActivity letters = (DrawLetterActivity) open(openMoreTools(), R.id.conDrawingText);
        ((EditText) letters.findViewById(R.id.dl_editText)).setText("Hi");
        RecyclerView fonts = letters.findViewById(R.id.fontStyleRV);
        assertEquals(19, fonts.getAdapter().getItemCount());
        // Row 14 is not laid out at first; scrolling and idling bind it so its holder exists.
        fonts.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        View showg = fonts.findViewHolderForAdapterPosition(14).itemView;
        assertEquals("Hi", ((TextView) showg.findViewById(R.id.text)).getText().toString());
        showg.performClick();
        // Choosing this font sends fonts/showg.TTF as fontFamily to the editor.
        EditLetterActivity edit = (EditLetterActivity) open(letters, R.id.dl_done_btn);
        assertEquals("fonts/showg.TTF", edit.getIntent().getStringExtra("fontFamily"));
        TextView text = edit.findViewById(R.id.drawingText);
        assertEquals("Hi", text.getText().toString());
        edit.findViewById(R.id.textEnd).performClick();
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, text.getGravity());
        ((SeekBar) edit.findViewById(R.id.textSizeSeekBar)).setProgress(44);
        // The test expects progress 44 to give 50sp, measured in pixels through scaledDensity with
        // half a pixel of slack, and progress 5 a line spacing of 1.5.
        assertEquals(50 * edit.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5);
        ((SeekBar) edit.findViewById(R.id.textLineSpacingSeekBar)).setProgress(5);
        assertEquals(1.5f, text.getLineSpacingMultiplier(), 0.001);
        assertEquals(Color.RED, pickColour(edit.findViewById(R.id.ll_selectTextColor), 0));
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(Color.BLUE, pickColour(edit.findViewById(R.id.ll_selected_bgColor), 240));
        Activity preview = open(edit, R.id.el_done_layout);
        // Read from the static field the preview screen shares.
        Bitmap image = DrawPadTextPreviewActivity.finalBitmap;
        assertEquals(DrawPadTextPreviewActivity.class, preview.getClass());
        // The rendered image is as wide as the _280sdp dimension, and its corner shows the blue
        // background.
        assertEquals((int) edit.getResources().getDimension(com.intuit.sdp.R.dimen._280sdp), image.getWidth());
        assertEquals(Color.BLUE, image.getPixel(2, 2));
        boolean red = false;
        // With END gravity the text sits in the right half, so only the middle row from the centre
        // rightwards is searched for red.
        for (int x = image.getWidth() / 2; x < image.getWidth(); x++) {
            red |= image.getPixel(x, image.getHeight() / 2) == Color.RED;
        }
        assertTrue("the text in red", red);
    }

    @Test
    public void previewDownloadsSharesAndGoesBackToMoreTools() throws Exception {
        DrawPadActivity pad = (DrawPadActivity) open(openMoreTools(), R.id.conDrawingPad);
        stroke(pad.findViewById(R.id.drawingView), 50, 200, 350, 200);
        DrawPadTextPreviewActivity preview = (DrawPadTextPreviewActivity) open(pad, R.id.dp_done_layout);
        // Media read permissions are granted first so the download button saves at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        preview.findViewById(R.id.btnDownloadImg).performClick();
        // Saved under Downloads/Draw Sketch/Text To Image; a second press must add no file and
        // only toast already_downloaded.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Draw Sketch/Text To Image").listFiles();
        assertEquals(1, saved.length);
        // The colours are compared as one number within 0x101010, not channel by channel; the
        // default pen is expected to be black on the stroke.
        assertEquals(Color.BLACK, decode(java.nio.file.Files.readAllBytes(saved[0].toPath())).getPixel(200, 200), 0x101010);
        preview.findViewById(R.id.btnDownloadImg).performClick();
        assertEquals(1, saved[0].getParentFile().listFiles().length);
        assertEquals(preview.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());
        // The device's gallery, which takes the shared picture.
        ContentResolver resolver = preview.getContentResolver();
        Uri galleryEntry = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // With the id counter at 0, the share's insert gets the entry ending in /1, whose output
        // stream the test registered and reads back.
        shadowOf(resolver).setNextDatabaseIdForInserts(0);
        shadowOf(resolver).registerOutputStream(galleryEntry, gallery);
        preview.findViewById(R.id.btnShare).performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is that gallery entry, and the PNG written there holds the same black
        // line.
        assertEquals(galleryEntry, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Color.BLACK, decode(gallery.toByteArray()).getPixel(200, 200), 0x202020);
        preview.findViewById(R.id.btnBack).performClick();
        assertStarted(MoreToolsActivity.class, started());
        assertTrue(preview.isFinishing());

        // DrawPreviewActivity, which nothing opens, shows the image it is given.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The image extra is PNG bytes, here the preview's own finalBitmap.
        DrawPadTextPreviewActivity.finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Activity shown = StartApp.follow(StartApp.start(intent(DrawPreviewActivity.class).putExtra("image", png.toByteArray())));
        assertNotNull(((ImageView) shown.findViewById(R.id.previewImage)).getDrawable());
    }

    @Test
    public void penAndEraserKeepTheirSizesAndThePenItsColour() throws Exception {
        // Started from its intent alone, without going through More Tools.
        DrawPadActivity pad = (DrawPadActivity) StartApp.follow(StartApp.start(intent(DrawPadActivity.class)));
        DrawingView canvas = pad.findViewById(R.id.drawingView);
        stroke(canvas, 20, 100, 380, 100);
        assertEquals(11, painted(canvas.getCanvasBitmap(), 30), 1);
        ((SeekBar) pad.findViewById(R.id.penWidthSeekBar)).setProgress(39);
        int red = pickColour(pad.findViewById(R.id.penColorBtn), 0);
        stroke(canvas, 20, 300, 380, 300);
        pad.findViewById(R.id.eraserBtn).performClick();
        assertEquals(View.VISIBLE, pad.findViewById(R.id.eraserWidthSeekBar).getVisibility());
        ((SeekBar) pad.findViewById(R.id.eraserWidthSeekBar)).setProgress(19);
        // A vertical eraser pass at x 200 through the red line at y 300 clears about 20 px of it
        // between x 150 and 250.
        stroke(canvas, 200, 250, 200, 350);
        pad.findViewById(R.id.penBtn).performClick();
        stroke(canvas, 20, 500, 380, 500);
        Bitmap drawing = canvas.getCanvasBitmap();
        assertEquals(11 + 40 + 40, painted(drawing, 30), 2);
        int erased = 0;
        for (int x = 150; x < 250; x++) erased += Color.alpha(drawing.getPixel(x, 300)) < 128 ? 1 : 0;
        assertEquals(20, erased, 2);
        // The last line, drawn after switching back from the eraser, keeps the red picked before
        // it.
        assertEquals(red, drawing.getPixel(100, 500));

        // Both sizes are kept in the preference file, and a fresh start puts them back on the seek
        // bars; start alone is enough since only the bars are read.
        SharedPreferences sizes = pad.getSharedPreferences("preference", Context.MODE_PRIVATE);
        assertEquals(39, sizes.getInt("penSize", 0));
        assertEquals(19, sizes.getInt("eraserSize", 0));
        DrawPadActivity again = (DrawPadActivity) StartApp.start(intent(DrawPadActivity.class));
        assertEquals(39, ((SeekBar) again.findViewById(R.id.penWidthSeekBar)).getProgress());
        assertEquals(19, ((SeekBar) again.findViewById(R.id.eraserWidthSeekBar)).getProgress());
    }

    @Test
    public void undoAndRedoStepThroughTheStrokes() throws Exception {
        DrawPadActivity pad = (DrawPadActivity) StartApp.follow(StartApp.start(intent(DrawPadActivity.class)));
        DrawingView canvas = pad.findViewById(R.id.drawingView);
        int[] rows = {100, 200, 300};
        stroke(canvas, 20, rows[0], 380, rows[0]);
        stroke(canvas, 20, rows[1], 380, rows[1]);
        View undo = pad.findViewById(R.id.undoBtn), redo = pad.findViewById(R.id.redoBtn);
        undo.performClick();
        assertLines(canvas, true, false, false);
        stroke(canvas, 20, rows[2], 380, rows[2]);
        redo.performClick();
        assertLines(canvas, true, false, true);
        undo.performClick();
        assertLines(canvas, true, false, false);
        undo.performClick();
        assertLines(canvas, false, false, false);
        redo.performClick();
        assertLines(canvas, true, false, false);

        // Only the last ten snapshots are kept, so a long drawing cannot be undone back to blank.
        for (int i = 0; i < 12; i++) stroke(canvas, 20, rows[0], 380, rows[0]);
        for (int i = 0; i < 20; i++) undo.performClick();
        assertLines(canvas, true, false, false);
    }

    @Test
    public void aCancelledStrokeIsNotDrawnWithTheNext() throws Exception {
        DrawPadActivity pad = (DrawPadActivity) StartApp.follow(StartApp.start(intent(DrawPadActivity.class)));
        DrawingView canvas = pad.findViewById(R.id.drawingView);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 100, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 380, 100, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 380, 100, 0));
        // The cancelled pass at y 100 must not appear once the next stroke at y 200 is drawn.
        stroke(canvas, 20, 200, 380, 200);
        assertLines(canvas, false, true);
    }

    private static void assertLines(DrawingView canvas, boolean... drawn) {
        boolean[] found = new boolean[drawn.length];
        for (int i = 0; i < drawn.length; i++) {
            // Line i is sampled at x 200, y 100 × (i + 1), so 100, 200, 300; alpha over 127 counts
            // as drawn.
            found[i] = Color.alpha(canvas.getCanvasBitmap().getPixel(200, 100 * (i + 1))) > 127;
        }
        // Compared as strings so a failure shows both arrays.
        assertEquals(Arrays.toString(drawn), Arrays.toString(found));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        Activity letters = StartApp.follow(StartApp.start(intent(DrawLetterActivity.class)));
        letters.findViewById(R.id.dl_done_btn).performClick();
        // Done with no text starts nothing and toasts please_enter_text.
        assertNull(started());
        assertEquals(letters.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewOpensSketchAndTraceOrTheirHelpPages() throws Exception {
        Bitmap image = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent open = intent(DrawPadTextPreviewActivity.class).putExtra("image", png.toByteArray());
        String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        // Without the permissions they are asked for; once granted, the help pages open first.
        DrawPadTextPreviewActivity preview = (DrawPadTextPreviewActivity) StartApp.start(open);
        preview.findViewById(R.id.btnTrace).performClick();
        // Robolectric records the permission request as a started intent with this action; 1231 is
        // the code the trace button asks with.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().getAction());
        assertEquals(1231, shadowOf(preview).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A zeroed array means every permission is PERMISSION_GRANTED, whose value is 0.
        int[] granted = new int[permissions.length];
        preview.onRequestPermissionsResult(1231, permissions, granted);
        // Without sketchCheck and traceCheck, both buttons open their help pages, passing
        // ResultDrawPadText as nextCall.
        assertEquals("ResultDrawPadText", assertNext(TraceHelpActivity.class).getStringExtra("nextCall"));
        preview.findViewById(R.id.btnSketch).performClick();
        assertEquals("ResultDrawPadText", assertNext(SketchHelpActivity.class).getStringExtra("nextCall"));

        // After the help pages were seen, the tools themselves open.
        RuntimeEnvironment.getApplication().getSharedPreferences("nextActivity", Context.MODE_PRIVATE).edit()
                .putBoolean("sketchCheck", true).putBoolean("traceCheck", true).commit();
        // Started anew after the flags are written.
        preview = (DrawPadTextPreviewActivity) StartApp.start(open);
        preview.findViewById(R.id.btnSketch).performClick();
        assertEquals("ResultDrawPadText", assertNext(CameraActivity.class).getStringExtra("nextCall"));
        preview.findViewById(R.id.btnTrace).performClick();
        assertEquals("ResultDrawPadText", assertNext(TracePaperActivity.class).getStringExtra("nextCall"));
    }

    @Test
    public void shareThatAskedForAccessSharesOnceGranted() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        DrawPadTextPreviewActivity preview = (DrawPadTextPreviewActivity) StartApp.start(
                intent(DrawPadTextPreviewActivity.class).putExtra("image", png.toByteArray()));
        preview.findViewById(R.id.btnShare).performClick();
        // Share asks with code 1234, and the test grants exactly the permissions asked for.
        assertEquals(1234, shadowOf(preview).getLastRequestedPermission().requestCode);
        String[] permissions = shadowOf(preview).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // Drains the permission request intent so the next started() sees the share.
        started();
        preview.onRequestPermissionsResult(1234, permissions, new int[permissions.length]);
        assertEquals(Intent.ACTION_SEND, started().getAction());
        // Sharing writes nothing under Downloads/Draw Sketch; the folder does not even exist, so
        // listFiles gives null.
        assertNull(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Draw Sketch").listFiles());
    }

    private static Intent assertNext(Class<?> screen) {
        // started and assertStarted in one, returning the intent for further checks of its extras.
        Intent next = started();
        assertStarted(screen, next);
        return next;
    }
}
