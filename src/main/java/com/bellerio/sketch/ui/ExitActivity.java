/*
 * Shows a rating screen with five tappable stars, a rate button and a dismiss button. Each star
 * tap stores its number in star and repaints the row through setStar. The rate button then sends
 * low ratings to a feedback email and high ones to the app's store page. Dismissing finishes this
 * activity along with those below it in the task.
 */
package com.bellerio.sketch.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.DialogRateLayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class ExitActivity extends BaseActivity {
    DialogRateLayoutBinding binding;
    /**
     * The selected rating, from 1 to 5; 0 means nothing is chosen yet, and the rate button rejects
     * that case with a toast.
     */
    int star = 0;
    ArrayList<View> starImagesArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DialogRateLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        // List order matches the star numbers, so star n sits at index n-1; setStar relies on
        // exactly five entries.
        starImagesArray = new ArrayList<>(Arrays.asList(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5));

        binding.star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star = 1;
                setStar(star);
            }
        });
        binding.star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star = 2;
                setStar(star);
            }
        });
        binding.star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star = 3;
                setStar(star);
            }
        });
        binding.star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star = 4;
                setStar(star);
            }
        });
        binding.star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star = 5;
                setStar(star);
            }
        });
        binding.ratenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (star == 0) {
                    Toast.makeText(ExitActivity.this, getResources().getString(R.string.please_select_rating), Toast.LENGTH_SHORT).show();
                } else {
                    // Ratings 1 to 3 open an email draft for feedback; 4 and 5 go to the store
                    // listing.
                    if (star <= 3) {
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setType("text/plain");
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Response For the " + getResources().getString(R.string.app_name) + " Application");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. " + "\n");
                        // The intent is limited to the Gmail package; if no activity can handle
                        // it, the exception is caught and a toast is shown instead.
                        emailIntent.setPackage("com.google.android.gm");
                        try {

                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(ExitActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        try {
                            // The market: URI opens the store app; if none can handle it, the
                            // catch opens the same listing on the Play Store website.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }

                    }
                }
            }
        });

        binding.nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Paints the first star images as pressed and the rest as unpressed, so star must be in 0..5.
     * For star 3, the first loop sets indices 0..2 and the second sets 4 then 3. For star 5 the
     * second loop does not run, and for 0 only the second loop runs.
     */
    public void setStar(int star) {

        for (int i = 0; i < star; i++) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.starpress);
        }
        for (int i = 4; i > star - 1; i--) {
            ((ImageView) starImagesArray.get(i)).setImageResource(R.drawable.star_unpress);
        }
    }

    /**
     * Gives each star a 115 by 109 size and both buttons 350 by 130 through HelperResizer, after
     * getheightandwidth runs.
     */
    public void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.star1, 115, 109, true);
        HelperResizer.setSize(binding.star2, 115, 109, true);
        HelperResizer.setSize(binding.star3, 115, 109, true);
        HelperResizer.setSize(binding.star4, 115, 109, true);
        HelperResizer.setSize(binding.star5, 115, 109, true);

        HelperResizer.setSize(binding.nothanks, 350, 130, true);
        HelperResizer.setSize(binding.ratenow, 350, 130, true);
        HelperResizer.setSize(binding.ratenow, 350, 130, true);

    }
}
