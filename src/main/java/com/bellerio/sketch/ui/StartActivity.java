/*
 * Acts as the home menu, with one button per feature screen. Most buttons open their screen only
 * when a network is connected and show a toast otherwise. All buttons except the text-image one
 * share one 1500 ms click throttle. The sketch and trace buttons check flags from the
 * "nextActivity" preferences: when a flag is set they record the mode in those preferences and
 * open SketchListActivity, otherwise they open the matching help screen. onResume reloads a
 * rewarded ad whenever its static holder is empty.
 */
package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityStartBinding;

public class StartActivity extends BaseActivity {

    ActivityStartBinding binding;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    boolean sketchCheck;
    boolean traceCheck;

    /**
     * One timestamp shared by every throttled button. A click on any of them blocks all the others
     * too: sketch at t=0 ms makes a trace click at t=1000 ms a no-op.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());
        resize();

        HelperResizer.sendFirebaseEvent(this,"StartActivity");

        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Both flags are read only here, so a value stored later by a help screen takes effect the
        // next time this activity is created.
        sketchCheck = sharedPreferences.getBoolean("sketchCheck", false);
        traceCheck = sharedPreferences.getBoolean("traceCheck", false);

        Log.d("TAGBool", "onCreate: "+sketchCheck);

        binding.btnLearnToDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the shared timestamp and updates it only when the click is
                // accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (isNetworkAvailable()) {
                    startActivity(new Intent(StartActivity.this, LearnToDrawActivity.class));
                } else {
                    Toast.makeText(StartActivity.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.btnSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (isNetworkAvailable()) {
                    // A set flag skips the help screen and opens the list in sketch mode.
                    if (sketchCheck) {
                        openSketchList();
                    } else {
                        // Starts the help screen with no extras, so SketchHelpActivity gets a null
                        // "nextCall". It then opens no camera screen, stores "sketchCheck" and
                        // closes, which brings the user back here.
                        startActivity(new Intent(StartActivity.this, SketchHelpActivity.class));
                    }
                } else {
                    Toast.makeText(StartActivity.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                }

            }
        });


        binding.btnTextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This button has no throttle check, so repeated taps each start AiArtActivity.
                if (isNetworkAvailable()) {
                    startActivity(new Intent(StartActivity.this, AiArtActivity.class));
                } else {
                    Toast.makeText(StartActivity.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.btnTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (isNetworkAvailable()) {
                    // Works like the sketch button, but uses traceCheck, TraceHelpActivity and the
                    // "trace" mode.
                    if (traceCheck) {
                        openTraceList();
                    } else {
                        startActivity(new Intent(StartActivity.this, TraceHelpActivity.class));
                    }

                } else {
                    Toast.makeText(StartActivity.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.settingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getApplicationContext(), SettingActivity.class));
            }
        });

        binding.premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                if (isNetworkAvailable()) {
                    startActivity(new Intent(StartActivity.this, ActivityInAppBilling.class));
                } else {
                    Toast.makeText(StartActivity.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null) or when the
     * active network is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Writes "activity"="sketch" to the "nextActivity" preferences before starting
     * SketchListActivity. That key's value is the only difference from openTraceList.
     */
    public void openSketchList() {
        Intent intent = new Intent(this, SketchListActivity.class);
        editor.putString("activity", "sketch");
        editor.apply();
        startActivity(intent);
    }

    public void openTraceList() {
        Intent intent = new Intent(this, SketchListActivity.class);
        editor.putString("activity", "trace");
        editor.apply();
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and the ones below it in the same task, rather than returning to
        // an earlier screen.
        finishAffinity();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.drawsketchtxt,475,133,true);
        HelperResizer.setSize(binding.settingbtn,80,80,true);

        HelperResizer.setSize(binding.logomain,834,625,true);
        HelperResizer.setSize(binding.btnSketch,435,330,true);
        HelperResizer.setSize(binding.btnLearnToDraw,435,330,true);
        HelperResizer.setSize(binding.btnTrace,435,330,true);
        HelperResizer.setSize(binding.premiumBtn,193,90,true);
        HelperResizer.setSize(binding.btnTextImage,435,330,true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, and so also after returning from any feature screen. A new helper
        // is created each time, but a load starts only while the static rewardedAdN is null. Any
        // exception is swallowed so an ad failure cannot stop the resume.
        try {
            AdsNativeRewardUtils adsNativeRewardUtils = new AdsNativeRewardUtils(StartActivity.this);

            if (AdsNativeRewardUtils.rewardedAdN == null) {
                Log.d("fbjsdbfjb", "loadagain");
                adsNativeRewardUtils.loadRewardedAd(AdsVariable.native_reward);
            }
        }catch (Exception ignored){
        }
    }
}
