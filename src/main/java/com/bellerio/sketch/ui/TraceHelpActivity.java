/*
 * Shows a two-page help walkthrough before the tracing screen, using routing extras from the
 * launching intent and a "nextActivity" preferences file. Each tap on the next button does one of
 * two things. On the first page it moves the page index shared by three parallel resource arrays.
 * On the last page it opens TracePaperActivity with extras chosen by the "nextCall" value, saves
 * traceCheck as true and closes. The on-screen back button and system back both just finish, and
 * resize() sets the starting view sizes once the listeners are in place.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityTraceHelpBinding;

public class TraceHelpActivity extends BaseActivity {

    ActivityTraceHelpBinding binding;
    boolean cameraActivity;
    boolean fromGallery;
    SharedPreferences sharedPreferences;
    String imagePath;
    boolean traceCheck;
    SharedPreferences.Editor editor;
    /**
     * Index of the current help page into icHelp, title and txtdesc; it starts at 0 and only the
     * next button raises it.
     */
    int selectedpos=0;
    Animation pushanim;
    String activityCall;
    /**
     * Time of the last accepted back tap on the elapsedRealtime clock, used to drop quick repeats.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityTraceHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cameraActivity = getIntent().getBooleanExtra("cameraActivity", false);
        fromGallery = getIntent().getBooleanExtra("fromGallery", false);
        imagePath=getIntent().getStringExtra("ImagePath");
        // String.valueOf turns a missing extra into the text "null", so the equalsIgnoreCase
        // checks below never throw; then no route matches and no screen starts, but the flag is
        // still saved and the activity finishes.
        activityCall=String.valueOf(getIntent().getStringExtra("nextCall"));

        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        traceCheck = sharedPreferences.getBoolean("traceCheck", false);
        pushanim = AnimationUtils.loadAnimation(this, R.anim.view_push);

        // The three arrays are parallel: entry i of each holds the image, title and description of
        // page i, so they must keep the same length, and icHelp's length sets the page count.
        int icHelp[] = {R.drawable.sketch_info_logo_1,
                R.drawable.trace_info_logo};
        int title[] = {R.string.select_images,R.string.trace_the_image};
        int txtdesc[] = {R.string.press_the_trace_button, R.string.put_a_piece_of};


        binding.icHelp.setImageResource(icHelp[selectedpos]);
        binding.title.setText(title[selectedpos]);
        binding.txtdesc.setText(txtdesc[selectedpos]);

        // With two pages, the first tap moves selectedpos from 0 to 1; the second tap finds 1 not
        // less than 1 and takes the else branch.
        binding.nextbtn.setOnClickListener(v -> {
            v.startAnimation(pushanim);
            if (selectedpos < icHelp.length - 1) {
                selectedpos++;
            } else {
            // Only the SelectImage route forwards the camera, gallery and image path extras; the
            // other routes pass just their name.
            if (activityCall.equalsIgnoreCase("SelectImage")) {
                startActivity(new Intent(TraceHelpActivity.this, TracePaperActivity.class)
                        .putExtra("cameraActivity", cameraActivity)
                        .putExtra("nextCall", "SelectImage")
                        .putExtra("ImagePath", imagePath)
                        .putExtra("fromGallery", fromGallery));
            } else if (activityCall.equalsIgnoreCase("LearnToDraw")) {
                startActivity(new Intent(TraceHelpActivity.this, TracePaperActivity.class)
                        .putExtra("nextCall", "LearnToDraw"));
            }
            else if (activityCall.equalsIgnoreCase("ResultRemoveBg")) {
                startActivity(new Intent(TraceHelpActivity.this, TracePaperActivity.class)
                        .putExtra("nextCall", "ResultRemoveBg"));
            }
            else if (activityCall.equalsIgnoreCase("ResultDrawPadText")) {
                startActivity(new Intent(TraceHelpActivity.this, TracePaperActivity.class)
                        .putExtra("nextCall", "ResultDrawPadText"));
            }
                else if (activityCall.equalsIgnoreCase("ResultAi")) {
                startActivity(new Intent(TraceHelpActivity.this, TracePaperActivity.class)
                        .putExtra("nextCall", "ResultAi"));
            }

                // Saved after whichever launch branch ran, or none, and apply writes the change in
                // the background.
                editor.putBoolean("traceCheck", true);
                editor.apply();
                finish();
            }

            // Runs on every tap, including the final one, where it redraws page 1 while the
            // activity is finishing.
            binding.icHelp.setImageResource(icHelp[selectedpos]);
            binding.title.setText(title[selectedpos]);
            binding.txtdesc.setText(txtdesc[selectedpos]);

            // Page two swaps the button text and the dot images, widening scroll1 so it reads as
            // the current dot.
            if (selectedpos == 1) {
                binding.txtNext.setText(R.string.lets_draw);
                binding.scroll0.setImageResource(R.drawable.scroll_unpress);
                binding.scroll1.setImageResource(R.drawable.scroll_press);
                HelperResizer.setSize(binding.scroll0, 20, 20);
                HelperResizer.setSize(binding.scroll1, 50, 20);
                HelperResizer.setSize(binding.icHelp, 780, 1037);
                HelperResizer.setMargin(binding.icHelp, 50, 0, 0, 0);
                HelperResizer.setMargin(binding.icHelp, 0, 0, 0, 0);
            }
        });

        binding.backsketchlist.setOnClickListener(v -> {
            // ignore repeated taps within 1.5 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });


        resize();
    }

    @Override
    public void onBackPressed() {
        finish();
    }



    public void resize(){
        HelperResizer.getheightandwidth(this);
            HelperResizer.setSize(binding.conTopBar,1080,150);
            HelperResizer.setSize(binding.backsketchlist,80,80);

            HelperResizer.setSize(binding.icHelp,775,1034);
            HelperResizer.setMargin(binding.icHelp,0,0,60,0);

            HelperResizer.setSize(binding.nextbtn,252,100);

            // These starting sizes mark the first page, with the wider scroll0 as the current dot;
            // the next button reverses them on page two.
            HelperResizer.setSize(binding.scroll0,50,20);
            HelperResizer.setSize(binding.scroll1,20,20);

    }
}
