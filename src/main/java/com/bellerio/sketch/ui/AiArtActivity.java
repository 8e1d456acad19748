/*
 * Hosts the AI art screen, which switches between a text-to-image tab and an image mixer tab, each
 * shown as a fragment inside frameLayout. The two tab listeners swap the pressed and unpressed
 * images and text colours on both buttons, then hand a new fragment to loadFragment. A top bar
 * offers a premium button that opens the billing screen, and a back button. Leaving the screen, by
 * either button or system back, always opens the sketch list and finishes this activity.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityAiArtBinding;
import com.bellerio.sketch.fragment.Image2ImageFragment;
import com.bellerio.sketch.fragment.Text2ImageFragment;
import com.bellerio.sketch.helper.AppConstant;

public class AiArtActivity extends BaseActivity {

    ActivityAiArtBinding binding;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAiArtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        //first load fragment
        binding.btnText2Image.setImageResource(R.drawable.ai_text_to_image_press);
        binding.txtText2Image.setTextColor(getResources().getColor(R.color.appcolor));
        // On every creation the text tab is marked pressed and its fragment is loaded, while the
        // mixer button keeps its layout defaults.
        loadFragment(new Text2ImageFragment(AiArtActivity.this));

        //text to image fragment
        binding.btnText2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tabs are restyled on each tap, so exactly one looks pressed whichever was
                // active before.
                binding.btnText2Image.setImageResource(R.drawable.ai_text_to_image_press);
                binding.txtText2Image.setTextColor(getResources().getColor(R.color.appcolor));
                binding.btnImg2Img.setImageResource(R.drawable.ai_image_mixer_unpress);
                binding.textImageMixer.setTextColor(getResources().getColor(R.color.unpress_ai));

                // A new fragment is built even when this tab is already showing, so replace
                // discards the old one along with any input in it.
                loadFragment(new Text2ImageFragment(AiArtActivity.this));
            }
        });
        //image mixer fragment
        binding.btnImg2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                binding.btnImg2Img.setImageResource(R.drawable.ai_image_mixer_press);
                binding.textImageMixer.setTextColor(getResources().getColor(R.color.appcolor));
                binding.btnText2Image.setImageResource(R.drawable.ai_text_to_image_unpress);
                binding.txtText2Image.setTextColor(getResources().getColor(R.color.unpress_ai));


                loadFragment(new Image2ImageFragment(AiArtActivity.this));

            }
        });




        //premium button
        binding.premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NEXTBACK extra carries "AIArt" so the billing screen knows which screen
                // opened it.
                startActivity(new Intent(AiArtActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK,"AIArt"));
            }
        });

        //back button
        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Calls the override below, so this button behaves exactly like system back.
                onBackPressed();
            }
        });
        resize();
    }


    private void resize() {
        // Runs before the setSize calls.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.imgTopBar,1080,150);
        HelperResizer.setSize(binding.backsketchlist,80,80);
        HelperResizer.setSize(binding.premiumBtn,130,80);
        HelperResizer.setSize(binding.bottomBg,1080,220);
        HelperResizer.setSize(binding.btnText2Image,470,170);
        HelperResizer.setSize(binding.btnImg2Img,470,170);


    }
    //replaces the content of the frame layout with the given fragment


    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragment frameLayout holds, and with no back stack entry, back
        // never returns to an earlier tab.
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }
    @Override
    public void onBackPressed() {
        // Skips super and always opens the sketch list, then finishes, whatever screen came
        // before.
        Intent intent=new Intent(this, SketchListActivity.class);
        startActivity(intent);
        finish();
    }
}
