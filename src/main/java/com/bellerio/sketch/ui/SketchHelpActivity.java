/*
 * Runs a two-page help walkthrough before sketching, then hands off to CameraActivity. The next
 * button steps through three parallel resource arrays. On the last page it starts CameraActivity
 * with the "nextCall" value it received (plus the image extras for "SelectImage"), stores
 * "sketchCheck" true in the "nextActivity" preferences and finishes. StartActivity reads that flag
 * to decide whether to show this screen again. resize() sets the page-0 layout, and the page-1
 * branch overrides part of it.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivitySketchHelpBinding;

public class SketchHelpActivity extends BaseActivity {

    ActivitySketchHelpBinding binding;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    boolean sketchCheck;
    boolean cameraActivity;
    boolean fromGallery;
    String imagePath;
    String activityCall;
    Animation pushanim;
    /**
     * Index of the page on screen. It starts at 0 and is only ever incremented, so it stays in
     * 0..1 for the two-entry arrays.
     */
    int selectedpos=0;

    /**
     * Time of the last accepted back click, from SystemClock.elapsedRealtime(), used to drop
     * repeats within 1500 ms.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySketchHelpBinding.inflate(getLayoutInflater());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        // Needs binding to be inflated first, because it sizes the bound views.
        resize();

        cameraActivity = getIntent().getBooleanExtra("cameraActivity", false);
        fromGallery = getIntent().getBooleanExtra("fromGallery", false);
        imagePath = getIntent().getStringExtra("ImagePath");
        // Chooses which CameraActivity launch happens on the last page. It is null when the caller
        // sets no "nextCall", as StartActivity does.
        activityCall = getIntent().getStringExtra("nextCall");

        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        sketchCheck = sharedPreferences.getBoolean("sketchCheck", false);

        pushanim = AnimationUtils.loadAnimation(this, R.anim.view_push);

        // Index i of these three arrays gives the image, title and description of page i. Their
        // length of 2 sets the page count used in the click handler.
        int resImg[] = {R.drawable.sketch_info_logo_1,R.drawable.sketch_info_logo_2};
        int resString[] = {R.string.select_images,R.string.place_the_mobile};
        int resString2[] = {R.string.press_the_trace_button,R.string.as_shown_in_the_image};

        binding.icHelp.setImageResource(resImg[0]);
        binding.title.setText(resString[0]);
        binding.txtdesc.setText(resString2[0]);
        binding.nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(pushanim);
                // Example: on page 0 a click moves selectedpos to 1 and shows page 1. On page 1
                // the index is already length-1, so the click goes to the hand-off branch.
                if(selectedpos<resImg.length-1){
                    selectedpos++;
                }else{
                    // Putting the literal first makes a null activityCall compare false instead of
                    // throwing. If nothing matches, no activity starts, but the flag is still
                    // stored and the screen still closes.
                    if ("SelectImage".equalsIgnoreCase(activityCall)) {
                        startActivity(new Intent(SketchHelpActivity.this, CameraActivity.class)
                                .putExtra("cameraActivity", cameraActivity)
                                .putExtra("nextCall", "SelectImage")
                                .putExtra("ImagePath",imagePath)
                                .putExtra("fromGallery", fromGallery));
                    } else if ("LearnToDraw".equalsIgnoreCase(activityCall)) {
                        startActivity(new Intent(SketchHelpActivity.this, CameraActivity.class)
                                .putExtra("nextCall", "LearnToDraw"));
                    } else if ("ResultRemoveBg".equalsIgnoreCase(activityCall)) {
                        startActivity(new Intent(SketchHelpActivity.this, CameraActivity.class)
                                .putExtra("nextCall", "ResultRemoveBg"));
                    } else if ("ResultDrawPadText".equalsIgnoreCase(activityCall)) {
                        startActivity(new Intent(SketchHelpActivity.this, CameraActivity.class)
                                .putExtra("nextCall", "ResultDrawPadText"));
                    } else if ("ResultAi".equalsIgnoreCase(activityCall)) {
                        startActivity(new Intent(SketchHelpActivity.this, CameraActivity.class)
                                .putExtra("nextCall", "ResultAi"));
                    }

                    // This is the flag StartActivity reads as sketchCheck to go straight to the
                    // sketch list. apply() writes it in the background.
                    editor.putBoolean("sketchCheck", true);
                    editor.apply();

                    finish();
                }

                // Also runs after finish(), which does not return early. In that case it reapplies
                // page 1's content.
                binding.icHelp.setImageResource(resImg[selectedpos]);
                binding.title.setText(resString[selectedpos]);
                binding.txtdesc.setText(resString2[selectedpos]);

                // Only page 1 changes the layout. The wide 50x20 indicator moves from scroll0 to
                // scroll1 (the reverse of resize), and the image is enlarged with top margins
                // added.
                if(selectedpos==1){
                    binding.txtNext.setText(R.string.lets_draw);

                    binding.scroll0.setImageResource(R.drawable.scroll_unpress);
                    binding.scroll1.setImageResource(R.drawable.scroll_press);
                    HelperResizer.setSize(binding.scroll0,20,20);
                    HelperResizer.setSize(binding.scroll1,50,20);

                    HelperResizer.setSize(binding.icHelp,938,661);
                    HelperResizer.setMargin(binding.icHelp,0,220,0,0);
                    HelperResizer.setMargin(binding.title,0,120,0,0);

                }



            }
        });
        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores back clicks that come within 1500 ms of the last accepted one.
                // elapsedRealtime is monotonic, so clock changes cannot break the gap.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void resize(){
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.conTopBar,1080,150);

        HelperResizer.setSize(binding.backsketchlist,80,80);

        HelperResizer.setSize(binding.icHelp, 775, 1034);
        HelperResizer.setMargin(binding.icHelp, 0, 0, 60, 0);
        HelperResizer.setSize(binding.nextbtn,252,100);

        // The starting indicator sizes mark page 0: scroll0 is wide and scroll1 is small.
        HelperResizer.setSize(binding.scroll0,50,20);
        HelperResizer.setSize(binding.scroll1,20,20);


    }
}
