/*
 * Drives the AI art screens under Robolectric against a local StandInServer serving
 * stubs/server/data; a new server is started before each test and stopped after it. Each test
 * clicks through real activities and reads the request the server last recorded through
 * AiImages.lastRequest. It then checks that request's fields along with the started intents, the
 * dialogs and the click counters. setUp resets the static AdsVariable switches these tests change,
 * so one test's values do not carry into the next. The click helper advances the main looper two
 * seconds after each tap so posted work runs before the asserts.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.helper.Image2ImageClickCounter;
import com.bellerio.sketch.helper.Text2ImageClickCounter;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.AiArtActivity;
import com.bellerio.sketch.ui.CropActivity;
import com.bellerio.sketch.ui.ResultAiActivity;
import com.bellerio.sketch.ui.SketchHelpActivity;
import com.bellerio.sketch.ui.SketchListActivity;
import com.bellerio.sketch.ui.Text2ImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import standin.AiImages;
import standin.StandInServer;
import standin.StartApp;

/** AI art: text to image, image to image, the result screen and their rules, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiArtTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer(StandInServer.port(), Paths.get("stubs/server/data")).start();
        // What the splash takes from the ad settings, for the tests that start past it.
        AdsVariable.apiKey = "local-ai-key";
        AdsVariable.Text2Image_showreward = "0";
        AdsVariable.Image2Image_showreward = "0";
        AdsVariable.native_reward_aitexttoimage = "11";
        AdsVariable.Text2Image_daily_limit = "3";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        // Moves the main looper's clock two seconds forward and runs everything that became due,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent nextStarted() {
        // Takes the oldest intent started through the application that no earlier call has taken;
        // null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private static Activity start(Class<? extends Activity> type) throws Exception {
        return StartApp.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Types the prompt, taps create and hands the screen to StartApp.follow, which the tests use
     * to reach the screen that the tap started.
     */
    private static Activity create(Activity art, String prompt) throws Exception {
        ((EditText) art.findViewById(R.id.ed_prompt)).setText(prompt);
        art.findViewById(R.id.btnCreate).performClick();
        return StartApp.follow(art);
    }

    private static Bitmap shown(Activity result) {
        // The result image must be a BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) ((ImageView) result.findViewById(R.id.resultWonderImg)).getDrawable()).getBitmap();
    }

    private static File picture(String name) throws Exception {
        // A 300 by 200 picture in one flat colour, saved as PNG in the app's files directory so it
        // can be handed out as a file URI.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(40, 90, 200));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void textToImageFromTheAppStart() throws Exception {
        // These preferences are set before the launch; the clicks below expect tctContinue on the
        // screen after the splash and conAiDrawing on the one after that.
        BOOKER_SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        BOOKER_SpManager.setLanguageSelected(true);
        BOOKER_SpManager.setGuideCompleted(true);
        // This test starts at the splash, unlike the others, so the key from setUp is emptied and
        // the request relies on the app's start-up to supply it.
        AdsVariable.apiKey = "";
        Activity screen = StartApp.follow(StartApp.launch());
        screen.findViewById(R.id.tctContinue).performClick();
        screen = StartApp.follow(screen);
        screen.findViewById(R.id.conAiDrawing).performClick();
        Activity art = StartApp.follow(screen);
        assertEquals(AiArtActivity.class, art.getClass());

        click(art, R.id.txtBg1);
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recycle1);
        // The style at adapter position 3; the request below expects it to arrive as the
        // analog_diffusion model.
        styles.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.dir_image).performClick();
        click(art, R.id.txtBgAdvance);
        // In this sheet ed_prompt is the negative prompt, sent as negative_prompt; seed 42 and a
        // steps progress of 40 must arrive as "42" and "40".
        Dialog advanced = ShadowDialog.getLatestDialog();
        ((EditText) advanced.findViewById(R.id.ed_prompt)).setText("red");
        ((EditText) advanced.findViewById(R.id.ed_seed)).setText("42");
        ((SeekBar) advanced.findViewById(R.id.stepsSeek)).setProgress(40);
        advanced.dismiss();

        Activity result = create(art, "a red fox");
        assertEquals(ResultAiActivity.class, result.getClass());
        Map<String, String> request = AiImages.lastRequest();
        assertEquals("/text2image", request.get("path"));
        assertEquals("analog_diffusion", request.get("model"));
        assertEquals("42", request.get("seed"));
        assertEquals("40", request.get("steps"));
        assertEquals("red", request.get("negative_prompt"));
        // The returned picture is 512 wide, and the screen shows the very bitmap held in the
        // static finalBitmap.
        assertEquals(512, shown(result).getWidth());
        assertSame(ResultAiActivity.finalBitmap, shown(result));
        // One successful create counts one text-to-image click.
        assertEquals(1, Text2ImageClickCounter.getClickCount(art));

        // Permissions are granted before the save, which must then write exactly one file under
        // Downloads/Draw Sketch/Text To Image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(result, R.id.btnDownloadImg);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Draw Sketch/Text To Image");
        assertEquals(1, saved.listFiles().length);
        click(result, R.id.btnShare);
        assertEquals(Intent.ACTION_SEND, nextStarted().getAction());
        // The sketch button opens SketchHelpActivity tagged with nextCall "ResultAi".
        click(result, R.id.imgSketchBtn);
        Intent sketch = nextStarted();
        assertEquals(SketchHelpActivity.class.getName(), sketch.getComponent().getClassName());
        assertEquals("ResultAi", sketch.getStringExtra("nextCall"));

        // Back on the result shows a dialog; its no-thanks button starts AiArtActivity and
        // finishes the result screen.
        result.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.nothanks).performClick();
        idle();
        assertEquals(AiArtActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    /** The AI art screen on image to image, with a picture picked and cropped. */
    private static Activity pickedForImageToImage() throws Exception {
        // Switches to image to image, picks a picture through ACTION_PICK, crops it, and returns
        // the art screen with the photo shown.
        Activity art = start(AiArtActivity.class);
        click(art, R.id.btnImg2Img);
        click(art, R.id.img);
        Intent pick = shadowOf(art).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker answers with a file URI to the PNG; after an idle the art screen has started
        // the crop for result.
        shadowOf(art).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("pick.png"))));
        idle();
        Intent cropIntent = shadowOf(art).getNextStartedActivityForResult().intent;
        Activity crop = StartApp.start(cropIntent);
        click(crop, R.id.btnCrop);
        // The crop's RESULT_OK is sent with no data, yet the next assertion expects the photo view
        // to be visible.
        assertTrue(CropActivity.saveImage);
        shadowOf(art).receiveResult(cropIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, art.findViewById(R.id.photo).getVisibility());
        // Drains every queued intent, so that later nextStarted calls in a test see only what that
        // test starts.
        while (nextStarted() != null) { }
        return art;
    }

    @Test
    public void imageToImageThroughPickerAndCrop() throws Exception {
        Activity art = pickedForImageToImage();
        Activity result = create(art, "a green house");
        assertEquals(ResultAiActivity.class, result.getClass());
        Map<String, String> request = AiImages.lastRequest();
        assertEquals("/controlnet", request.get("path"));
        assertEquals("scribble", request.get("control_model"));
        // init_image is the server's record of the uploaded picture; only its ending is checked.
        assertTrue(request.get("init_image").endsWith("bytes"));
        assertNotNull(shown(result));
        // Image to image has its own counter; the text-to-image counter stays at 0.
        assertEquals(1, Image2ImageClickCounter.getClickCount(art));
        assertEquals(0, Text2ImageClickCounter.getClickCount(art));

        // With the picture removed through rlCancel, create starts no screen.
        click(art, R.id.rlCancel);
        click(art, R.id.btnCreate);
        assertNull(nextStarted());
    }

    @Test
    public void imageToImageKeepsNegativePromptAndSeedWhenTheSheetOpensAgain() throws Exception {
        Activity art = pickedForImageToImage();
        // Sets the negative prompt and seed, then closes the sheet and opens and closes it again
        // untouched. The request must still carry "blue" and "777", so reopening the sheet must
        // not clear its fields.
        click(art, R.id.txtBgAdvance);
        Dialog advanced = ShadowDialog.getLatestDialog();
        ((EditText) advanced.findViewById(R.id.ed_prompt)).setText("blue");
        ((EditText) advanced.findViewById(R.id.ed_seed)).setText("777");
        advanced.dismiss();
        idle();
        click(art, R.id.txtBgAdvance);
        ShadowDialog.getLatestDialog().dismiss();
        create(art, "a green house");
        assertEquals("blue", AiImages.lastRequest().get("negative_prompt"));
        assertEquals("777", AiImages.lastRequest().get("seed"));
    }

    @Test
    public void aiArtScreenOpensPremiumAndGoesBackToTheSketchList() throws Exception {
        Activity art = start(AiArtActivity.class);
        click(art, R.id.premiumBtn);
        Intent billing = nextStarted();
        assertEquals(ActivityInAppBilling.class.getName(), billing.getComponent().getClassName());
        // Billing is told where to come back to through NEXTBACK "AIArt".
        assertEquals("AIArt", billing.getStringExtra(AppConstant.NEXTBACK));
        // Back from the AI art screen starts SketchListActivity and finishes this one.
        click(art, R.id.backsketchlist);
        assertEquals(SketchListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(art.isFinishing());
    }

    @Test
    public void text2ImageActivityTakesPictureAndStyleAndModeratesThePrompt() throws Exception {
        Activity screen = start(Text2ImageActivity.class);
        // The same pick and crop as pickedForImageToImage, on Text2ImageActivity, whose picture
        // button must be disabled once a photo is set.
        click(screen, R.id.img);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("gallery.png"))));
        idle();
        Intent cropIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        click(StartApp.start(cropIntent), R.id.btnCrop);
        shadowOf(screen).receiveResult(cropIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.photo).getVisibility());
        assertFalse(screen.findViewById(R.id.img).isEnabled());

        click(screen, R.id.txtBg1);
        RecyclerView styles = ShadowDialog.getLatestDialog().findViewById(R.id.recycle1);
        // The style at position 1 must show its name, "absolute_reality_1", in txtSeeAll.
        styles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dir_image).performClick();
        assertEquals("absolute_reality_1", ((android.widget.TextView) screen.findViewById(R.id.txtSeeAll)).getText().toString());

        ((EditText) screen.findViewById(R.id.ed_prompt)).setText("a nude statue");
        // This prompt is not stopped on the screen; the server's moderation reply, logged first
        // under the "API Response" tag, must flag it with "nude".
        screen.findViewById(R.id.btnCreate).performClick();
        StartApp.follow(screen);
        String answer = ShadowLog.getLogsForTag("API Response").get(0).msg;
        assertTrue(answer, answer.contains("\"flagged\":true") && answer.contains("\"nude\""));
    }

    @Test
    public void eachInputPicksItsRequest() throws Exception {
        String image = picture("image.png").getPath();
        // Each row gives the getImage flag, the style and the seed as inputs, then the expected
        // path, model, seed and control_model; null means the field is absent. For example {true,
        // no_style, 0} must go to /controlnet with no model, no seed and control_model canny. A
        // style of no_style in any letter case drops model, seed 0 drops seed, and control_model
        // is sent only on /controlnet.
        String[][] cases = {
                // getImage, style, seed -> path, model, seed, control_model
                {"false", "dreamshaper", "7", "/text2image", "dreamshaper", "7", null},
                {"false", "no_style", "7", "/text2image", null, "7", null},
                {"false", "dreamshaper", "0", "/text2image", "dreamshaper", null, null},
                {"false", "NO_STYLE", "0", "/text2image", null, null, null},
                {"true", "dreamshaper", "7", "/controlnet", "dreamshaper", "7", "canny"},
                {"true", "dreamshaper", "0", "/controlnet", "dreamshaper", null, "canny"},
                {"true", "no_style", "7", "/controlnet", null, "7", "canny"},
                {"true", "no_style", "0", "/controlnet", null, null, "canny"},
        };
        for (String[] c : cases) {
            // Every row gets the same prompt with spaces that must be trimmed, the negative prompt
            // under the "nagative" extra, 25 steps and guidance 9, so the fixed assertions below
            // hold for all rows.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultAiActivity.class)
                    .putExtra("prompt", " a cat ").putExtra("style", c[1]).putExtra("getImage", Boolean.parseBoolean(c[0]))
                    .putExtra("path", image).putExtra("control_model", "canny")
                    .putExtra("seed", Long.parseLong(c[2])).putExtra("nagative", "dogs & cats")
                    .putExtra("steps", 25).putExtra("guide", 9);
            Activity result = StartApp.follow(StartApp.start(intent));
            Map<String, String> request = AiImages.lastRequest();
            // The label names the row and the whole recorded request, so a failure shows which
            // case failed.
            String label = String.join(",", c[0], c[1], c[2]) + " " + request;
            assertEquals(label, c[3], request.get("path"));
            assertEquals(label, c[4], request.get("model"));
            assertEquals(label, c[5], request.get("seed"));
            assertEquals(label, c[6], request.get("control_model"));
            assertEquals(label, "a cat", request.get("prompt"));
            assertEquals(label, "dogs & cats", request.get("negative_prompt"));
            assertEquals(label, "25", request.get("steps"));
            assertEquals(label, "9", request.get("guidance"));
            assertNotNull(label, shown(result));
        }
    }

    @Test
    public void wordCheckStopsBeforeAnyLaunch() throws Exception {
        Activity art = start(AiArtActivity.class);
        // Each prompt must show the txtAdult warning and start nothing, and none of them is
        // counted toward the daily limit.
        for (String prompt : new String[]{"a naked man", "nudes", "safe sex now"}) {
            ((EditText) art.findViewById(R.id.ed_prompt)).setText(prompt);
            click(art, R.id.btnCreate);
            assertEquals(prompt, View.VISIBLE, art.findViewById(R.id.txtAdult).getVisibility());
            assertNull(prompt, nextStarted());
        }
        assertEquals(0, Text2ImageClickCounter.getClickCount(art));
        ((EditText) art.findViewById(R.id.ed_prompt)).setText("sexy cats");
        // Editing the text alone hides the warning; "sexy cats" is expected to pass, although
        // "safe sex now" was stopped.
        assertEquals(View.GONE, art.findViewById(R.id.txtAdult).getVisibility());
        click(art, R.id.btnCreate);
        assertEquals(ResultAiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dailyLimitThenTheLimitDialog() throws Exception {
        Activity art = start(AiArtActivity.class);
        ((EditText) art.findViewById(R.id.ed_prompt)).setText("a boat");
        // The limit of 3 from setUp lets three creates through with the same prompt.
        for (int i = 0; i < 3; i++) {
            click(art, R.id.btnCreate);
            assertEquals(ResultAiActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // The fourth create starts nothing and shows the limit dialog, whose text includes the
        // limit 3; the refused click is not counted.
        click(art, R.id.btnCreate);
        assertNull(nextStarted());
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertTrue(((android.widget.TextView) limit.findViewById(R.id.txt2)).getText().toString().contains("3"));
        limit.findViewById(R.id.btnUnlimited).performClick();
        idle();
        Intent billing = nextStarted();
        assertEquals(ActivityInAppBilling.class.getName(), billing.getComponent().getClassName());
        assertEquals("AIArt", billing.getStringExtra(AppConstant.NEXTBACK));
        assertEquals(3, Text2ImageClickCounter.getClickCount(art));
    }

    @Test
    public void premiumSkipsTheLimitAndTheRewardGateFallsBackWhenNoAdFills() throws Exception {
        // With limit "0" and a subscription, create still goes through and nothing is counted.
        AdsVariable.Text2Image_daily_limit = "0";
        InAppBillingSpHelp.getInstance(RuntimeEnvironment.getApplication()).saveBooleanToSp(InAppBillingSpHelp.subscriptionkey, true);
        Activity art = start(AiArtActivity.class);
        ((EditText) art.findViewById(R.id.ed_prompt)).setText("a boat");
        click(art, R.id.btnCreate);
        assertEquals(ResultAiActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, Text2ImageClickCounter.getClickCount(art));

        InAppBillingSpHelp.getInstance(RuntimeEnvironment.getApplication()).saveBooleanToSp(InAppBillingSpHelp.subscriptionkey, false);
        // Without the subscription, with the reward switch on and an ad unit other than "11",
        // create shows the premium dialog instead of starting anything.
        AdsVariable.Text2Image_showreward = "1";
        AdsVariable.native_reward_aitexttoimage = "ca-app-pub-reward";
        click(art, R.id.btnCreate);
        Dialog premium = ShadowDialog.getLatestDialog();
        assertNotNull(premium.findViewById(R.id.turnNowImg));
        assertNull(nextStarted());
        // Not now must still reach the result with the prompt, although no ad fills here and the
        // limit is still "0".
        premium.findViewById(R.id.notNowImg).performClick();
        Activity result = StartApp.follow(art);
        assertEquals(ResultAiActivity.class, result.getClass());
        assertEquals("a boat", result.getIntent().getStringExtra("prompt"));
    }

    @Test
    public void aRefusedKeyEndsInTheErrorDialogThatClosesTheScreen() throws Exception {
        // A key the server does not accept: the result screen must show the error dialog, with
        // con1 visible.
        AdsVariable.apiKey = "not-the-served-key";
        Activity result = StartApp.follow(StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ResultAiActivity.class)
                .putExtra("prompt", "a cat").putExtra("style", "no_style")));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(View.VISIBLE, result.findViewById(R.id.con1).getVisibility());
        // Back is ignored while the error dialog is up; only its OK button finishes the screen.
        result.onBackPressed();
        assertFalse(result.isFinishing());
        error.findViewById(R.id.btnOk).performClick();
        assertTrue(result.isFinishing());
    }
}
