/*
 * Shows the privacy policy by loading the URL from the privacy string resource into a WebView,
 * with a back button that ignores rapid repeat taps.
 */
package com.bellerio.sketch.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.databinding.ActivityPrivacyPolicyBinding;

public class Privacy_Policy extends BaseActivity {

//view binding
ActivityPrivacyPolicyBinding binding;
    /**
     * Time of the last accepted back tap, taken from SystemClock.elapsedRealtime. It starts at 0,
     * so the first tap normally passes.
     */
    private long mLastClickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //view binding
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //back button
        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps less than 1500 ms after the last accepted one are dropped. For example,
                // taps at 10000 and 10800 ms differ by 800, so the second tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        //load URl
        binding.webView.loadUrl(getResources().getString(R.string.privacy));
        //focus the web view
        binding.webView.requestFocus();

        //responsive design code
        HelperResizer.getheightandwidth(this);
        // getheightandwidth runs before this call, which sizes the back button at 80 by 80 with
        // the extra true flag.
        HelperResizer.setSize(binding.backsketchlist, 80, 80, true);

    }
}
