/*
 * Robolectric tests that walk the learn-to-draw path: the category list, one category's drawings,
 * the drawing screen and its numbered steps, plus the paywall gate and the like list. Each test
 * runs against a StandInServer started in @Before on the shared port over stubs/server/data, and
 * the drawing images are addressed under FILES. @After stops the server and puts back the static
 * premiumsrc. Screens are reached through tap and MoreToolsTest.open, which click and then hand
 * the screen to StartApp.follow. started() reads the intents the app asked for without running
 * their screens.
 */
package com.bellerio.sketch;

import static com.bellerio.sketch.MoreToolsTest.assertStarted;
import static com.bellerio.sketch.MoreToolsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.adapter.CategoryListAdapter1;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.HomeCategoryActivity;
import com.bellerio.sketch.ui.LearnDrawActivity;
import com.bellerio.sketch.ui.LearnToDrawActivity;
import com.bellerio.sketch.ui.MoreToolsActivity;
import com.bellerio.sketch.ui.SubCategoryImageActivity;
import com.bellerio.sketch.ui.TraceHelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;

import standin.StandInServer;
import standin.StartApp;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LearnToDrawTest {
    /**
     * Base URL of the learn images on the local server; the screens receive full URLs built from
     * it, e.g. FILES + "Animals/cat.png" as the drawing's path extra.
     */
    private static final String FILES = "http://localhost:" + StandInServer.port() + "/files/learn/";
    private StandInServer server;
    /**
     * Captured when the test instance is made, before any test changes it, so stopServer can put
     * the static flag back for the next test.
     */
    private final String premiumsrc = AdsVariable.premiumsrc;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(StandInServer.port(), Paths.get("stubs/server/data")).start();
        // The like list is static, so it is emptied before each test; likes that survive must then
        // come from the SketchLike preferences.
        CategoryListAdapter1.likeArrayList = new ArrayList<>();
    }

    @After
    public void stopServer() {
        server.stop();
        // Restored after the server stops, because the paywall test sets premiumsrc to "0" and
        // then "1".
        AdsVariable.premiumsrc = premiumsrc;
    }

    /** Clicks a view of the screen and follows the app to the screen it settles on. */
    private static Activity tap(Activity screen, View view) throws Exception {
        view.performClick();
        // traceWaitsForItsOwnDrawing expects the same screen back from here when nothing new
        // opens.
        return StartApp.follow(screen);
    }

    /**
     * The row must already be laid out: findViewHolderForAdapterPosition gives null for a row
     * without a bound holder, and reading itemView then fails.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_drawing_list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Painted (opaque) pixels of the picture an ImageView shows. */
    private static int inked(ImageView view) {
        Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int n = 0;
        // Samples every second column and row, so a 100 by 100 picture is checked at 50 × 50 =
        // 2,500 points; the count only serves to compare two steps of the same picture.
        for (int x = 0; x < picture.getWidth(); x += 2) {
            for (int y = 0; y < picture.getHeight(); y += 2) {
                // Alpha over 127 counts as inked, so faint half-transparent edges are left out.
                if (Color.alpha(picture.getPixel(x, y)) > 127) n++;
            }
        }
        return n;
    }

    /**
     * extras are key, value pairs read two at a time: open(X, "path", p, "topName", "Fruits") puts
     * path=p and topName=Fruits; an odd count fails on the missing value.
     */
    private static Intent open(Class<?> screen, String... extras) {
        Intent intent = MoreToolsTest.intent(screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    @Test
    public void learnToDrawFromTheCategoriesToTheLastStep() throws Exception {
        LearnToDrawActivity learn = (LearnToDrawActivity) MoreToolsTest.open(MoreToolsTest.openMoreTools(), R.id.conLearnToDraw);
        RecyclerView categories = learn.findViewById(R.id.rv_drawing_list);
        // The categories come from the server data: three rows, the first titled Animals.
        assertEquals(3, categories.getAdapter().getItemCount());
        View animals = row(learn, 0);
        assertEquals("Animals", ((TextView) animals.findViewById(R.id.textTitle)).getText().toString());

        HomeCategoryActivity category = (HomeCategoryActivity) tap(learn, animals.findViewById(R.id.conItem));
        assertEquals("Animals", text(category, R.id.headerSelectList));
        View cat = row(category, 0);
        assertEquals("1-4", ((TextView) cat.findViewById(R.id.textLikes)).getText().toString());
        // The like stores the image URL in the SketchLike preferences under urls, checked right
        // after.
        cat.findViewById(R.id.linearLike).performClick();
        assertTrue(category.getSharedPreferences("SketchLike", Context.MODE_PRIVATE).getString("urls", "").contains("Animals/cat.png"));

        SubCategoryImageActivity drawing = (SubCategoryImageActivity) tap(category, cat.findViewById(R.id.con_bg));
        assertEquals(FILES + "Animals/cat.png", drawing.getIntent().getStringExtra("path"));
        // The drawing screen keeps its picture in the static finalBitmap, which
        // traceWaitsForItsOwnDrawing also sets by hand.
        assertNotNull(SubCategoryImageActivity.finalBitmap);
        assertNotNull(((ImageView) drawing.findViewById(R.id.imgDraw)).getDrawable());
        drawing.findViewById(R.id.btnTrace).performClick();
        // Trace only asks for the help screen here; started() takes that intent without running
        // it, so the test stays on the drawing screen.
        Intent help = started();
        assertStarted(TraceHelpActivity.class, help);
        assertEquals("LearnToDraw", help.getStringExtra("nextCall"));

        LearnDrawActivity steps = (LearnDrawActivity) tap(drawing, drawing.findViewById(R.id.btnStartDraw));
        ImageView picture = steps.findViewById(R.id.imgDraw);
        assertEquals("1/4", text(steps, R.id.txtImgSize));
        int first = inked(picture);
        // Three Next taps move the counter from 1/4 to 4/4.
        for (int i = 0; i < 3; i++) tap(steps, steps.findViewById(R.id.btnNext));
        assertEquals("4/4", text(steps, R.id.txtImgSize));
        // Later steps draw on top of earlier ones, so the last step has more opaque sample points
        // than the first.
        assertTrue("step 4 adds to step 1", inked(picture) > first);
        steps.findViewById(R.id.btnDone).performClick();
        // Done on the last step shows a rating dialog; No thanks then goes back to More Tools and
        // finishes the step screen.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.nothanks).performClick();
        assertStarted(MoreToolsActivity.class, started());
        assertTrue(steps.isFinishing());
    }

    @Test
    public void stepsStayWithinTheDrawingAndTheDialogsAnswerBack() throws Exception {
        // Opened straight with the extras the category screen would pass: a three-step apple from
        // the Fruits category.
        LearnDrawActivity steps = (LearnDrawActivity) StartApp.follow(StartApp.start(open(LearnDrawActivity.class,
                "path", FILES + "Fruits/apple.png", "topName", "Fruits", "fileSize", "3", "activity", "HomeCategory")));
        View next = steps.findViewById(R.id.btnNext), previous = steps.findViewById(R.id.btnPre), done = steps.findViewById(R.id.btnDone);
        // Previous on step 1 stays at 1/3, and four Next taps from 1 stop at 3/3, so the counter
        // is held at both ends; Done shows only on the last step.
        previous.performClick();
        assertEquals("1/3", text(steps, R.id.txtImgSize));
        assertEquals(View.GONE, done.getVisibility());
        for (int i = 0; i < 4; i++) next.performClick();
        assertEquals("3/3", text(steps, R.id.txtImgSize));
        assertEquals(View.VISIBLE, done.getVisibility());
        previous.performClick();
        assertEquals("2/3", text(steps, R.id.txtImgSize));
        assertEquals(View.GONE, done.getVisibility());

        // Before the last step, back asks whether to leave; cancel stays.
        steps.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.conCancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(steps.isFinishing());

        // On the last step it asks for a rating: a low one goes to the feedback mail, and back then leaves.
        next.performClick();
        steps.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Rate now without any star only toasts please_select_rating; with two stars it opens a
        // chooser around an ACTION_SENDTO intent.
        rate.findViewById(R.id.ratenow).performClick();
        assertEquals(steps.getString(R.string.please_select_rating), ShadowToast.getTextOfLatestToast());
        rate.findViewById(R.id.star2).performClick();
        rate.findViewById(R.id.ratenow).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        steps.onBackPressed();
        assertTrue(steps.isFinishing());
    }

    @Test
    public void lockedDrawingsOpenThePaywallUnlessPremiumsrcSaysOtherwiseAndLikesAreKept() throws Exception {
        Intent animals = open(HomeCategoryActivity.class, "name", "Draw_Sketch_LearntoDraw_Animals", "top", "Animals");
        // With premiumsrc "0" the third drawing, the tiger, is locked: its pro icon shows and a
        // tap opens the paywall told to return to LearnToDraw, while the second, the fish, opens
        // with fileSize "3".
        AdsVariable.premiumsrc = "0";
        HomeCategoryActivity category = (HomeCategoryActivity) StartApp.follow(StartApp.start(animals));
        View tiger = row(category, 2);
        assertEquals(View.VISIBLE, tiger.findViewById(R.id.proICon).getVisibility());
        tiger.findViewById(R.id.con_bg).performClick();
        Intent paywall = started();
        assertStarted(ActivityInAppBilling.class, paywall);
        assertEquals("LearnToDraw", paywall.getStringExtra(AppConstant.NEXTBACK));
        row(category, 1).findViewById(R.id.con_bg).performClick();
        Intent fish = started();
        assertStarted(SubCategoryImageActivity.class, fish);
        assertEquals("3", fish.getStringExtra("fileSize"));
        // Likes the cat, which the second run must still find in the preferences after the
        // in-memory list is emptied.
        row(category, 0).findViewById(R.id.linearLike).performClick();

        // premiumsrc "1" opens every drawing; a new run still knows the earlier like.
        AdsVariable.premiumsrc = "1";
        // Emptied so the check below can only pass through the saved preferences.
        CategoryListAdapter1.likeArrayList = new ArrayList<>();
        category = (HomeCategoryActivity) StartApp.follow(StartApp.start(animals));
        tiger = row(category, 2);
        assertEquals(View.GONE, tiger.findViewById(R.id.proICon).getVisibility());
        tiger.findViewById(R.id.con_bg).performClick();
        Intent opened = started();
        assertStarted(SubCategoryImageActivity.class, opened);
        // Unlocked, the tiger opens with its own step count of six.
        assertEquals("6", opened.getStringExtra("fileSize"));
        row(category, 1).findViewById(R.id.linearLike).performClick();
        String likes = category.getSharedPreferences("SketchLike", Context.MODE_PRIVATE).getString("urls", "");
        assertTrue(likes, likes.contains("Animals/cat.png") && likes.contains("Animals/fish.png"));
    }

    @Test
    public void traceWaitsForItsOwnDrawing() throws Exception {
        // Marks the trace help as seen, as previewOpensSketchAndTraceOrTheirHelpPages does, so
        // Trace does not stop at TraceHelpActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("nextActivity", Context.MODE_PRIVATE).edit()
                .putBoolean("traceCheck", true).commit();
        // A leftover picture sits in the static finalBitmap; Trace must still refuse, keeping the
        // same screen and showing the sorry_some_issue toast.
        SubCategoryImageActivity.finalBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        SubCategoryImageActivity drawing = (SubCategoryImageActivity) StartApp.follow(StartApp.start(open(SubCategoryImageActivity.class,
                "path", FILES + "Animals/unknown.png", "topName", "Animals", "fileSize", "4", "activity", "HomeCategory")));
        assertSame(drawing, tap(drawing, drawing.findViewById(R.id.btnTrace)));
        assertEquals(drawing.getString(R.string.sorry_some_issue), ShadowToast.getTextOfLatestToast());
    }
}
