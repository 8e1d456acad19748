/*
 * Shows a one-column list of languages, stores the pick and applies it as the app locale, then
 * moves on to the guide or the sketch list. onCreate restores the last saved list index, preloads
 * the native ad for whichever screen comes next based on the guide flag, fills its own ad slot and
 * builds the list. Taps on list items reach onClickItem, which records the language. The done
 * button set up in init saves the index, writes the language settings through BOOKER_SpManager and
 * routes by the "from" extra and the guide flag. Until a language has been confirmed, back closes
 * the whole task.
 */
package com.bellerio.sketch.ui;

import android.app.Activity;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bellerio.sketch.AdsUtils.AdsNativeSmallUtils;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.LanguageAdapter_new;
import com.bellerio.sketch.databinding.ActivityMainNewBinding;
import com.bellerio.sketch.helper.BOOKER_SpManager;
import com.bellerio.sketch.helper.LanguageModel_new;

import java.util.ArrayList;
import java.util.List;

public class LanguageScreen extends
        BaseActivity implements LanguageAdapter_new.OnClickItemListener {

    ActivityMainNewBinding binding;
    LanguageAdapter_new adapter;
    /**
     * Holds the "Positon" file, whose "pos" key is the list index of the last confirmed language.
     */
    SharedPreferences sharedPreferences;
    List<LanguageModel_new> languageList = new ArrayList<>();
    String selectedCode = "en";
    String lang;
    /**
     * Index into languageList; it starts from the saved value, or 0 (English), and follows item
     * taps.
     */
    int selectedPosition;
    public int LanguageModel_new;
    private long mLastClickTime = 0;

    /**
     * Null until an item is tapped in this session; done then falls back to languageList at
     * selectedPosition.
     */
    private LanguageModel_new globalLanguage = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMainNewBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);
        sharedPreferences = getSharedPreferences("Positon", Context.MODE_PRIVATE);
        // Default 0 points at the first list entry, English, when nothing has been saved yet.
        selectedPosition = sharedPreferences.getInt("pos", 0);

        BOOKER_SpManager.initializingSharedPreference(this);

        // While the guide is not completed, the guide screen comes next, so its native ad is
        // preloaded into adsPreloadUtilsInfo, which InfoActivity passes to its ad slot; otherwise
        // the sketch-list ad is preloaded.
        if (!BOOKER_SpManager.getGuideCompleted()) {
            if (!AdsVariable.native_info_high.equals("11") && !AdsVariable.native_info.equals("11")) {
                AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(this);
                AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_info_high, AdsVariable.native_info);
            }
        } else {
            if (!AdsVariable.native_sketchlist.equals("11")) {
                AdsVariable.adsPreloadUtilsSketch = new AdsPreloadUtils(this);
                AdsVariable.adsPreloadUtilsSketch.callPreloadSmallNative(AdsVariable.native_sketchlist);
            }
        }

        HelperResizer.sendFirebaseEvent(this, "Languageactivity");
        // Same slot logic as InfoActivity: a shimmer while loading, the ad shown on success, and
        // the whole container hidden on failure or when either language ad setting is "11".
        if (!AdsVariable.native_language_high.equalsIgnoreCase("11") && !AdsVariable.native_language.equals("11")) {
            AdsNativeSmallUtils mAdsNativeSmallUtils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(mAdsNativeSmallUtils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            mAdsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_high, AdsVariable.native_language, this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNative.getRoot().setVisibility(View.GONE);

                }
            });
        } else {
            binding.mainNative.getRoot().setVisibility(View.GONE);
            binding.mainNative.shimmerEffect.setVisibility(View.GONE);
        }
        // Runs before the listener below is set, so that listener replaces the one reSize sets and
        // the 1500 ms tap guard applies.
        reSize();

        binding.backBtnAll.setOnClickListener(view -> {
            // Ignores back taps that come within 1500 ms of the last accepted one.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();

        });
        init();
        // A span of 1 makes the grid a plain one-column list.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list must be filled before setAdapter, which hands it to the adapter together with
        // the saved index.
        addList();
        setAdapter();
        // Back is shown only when the caller passes from = 2, which overrides the VISIBLE set in
        // reSize; the default of -1 hides it.
        if (getIntent().getIntExtra("from", -1) == 2) {
            binding.backBtnAll.setVisibility(View.VISIBLE);
        } else {
            binding.backBtnAll.setVisibility(View.GONE);
        }
    }

    public void init() {
        binding.done.setOnClickListener(v ->{
                Log.d("TAG", "init: "+selectedPosition);
                // Saved first, so the same row is preselected the next time this screen opens.
                sharedPreferences.edit().putInt("pos", selectedPosition).apply();
                // globalLanguage is set only by onClickItem, so this branch means a row was tapped
                // in this session.
                if (globalLanguage != null) {

                    BOOKER_SpManager.initializingSharedPreference(this);
                    // The display name goes to setLanguageCode and the short code to setLocale and
                    // setLanguageCodeSnip; for example, Hindi and hi.
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BaseActivity.setLocale(LanguageScreen.this, globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    setResult(Activity.RESULT_OK);
                    // finish only marks the activity to close; the code below still runs and
                    // starts the next screen.
                    finish();

                    // from = 2 returns to the sketch list in a fresh task with the back stack
                    // cleared; otherwise an uncompleted guide opens InfoActivity, and a completed
                    // one opens the sketch list.
                    if (getIntent().getIntExtra("from", -1) == 2) {

                        startActivity(new Intent(LanguageScreen.this, SketchListActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    } else if (!BOOKER_SpManager.getGuideCompleted()) {
                        startActivity(new Intent(LanguageScreen.this, InfoActivity.class));

                    } else {

                        startActivity(new Intent(LanguageScreen.this, SketchListActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    }
                    finish();
                } else {
                    // No tap in this session, so the restored index is used: a saved pos of 3
                    // confirms Spanish, and the default 0 confirms English.
                    globalLanguage = languageList.get(selectedPosition);
                    Log.d("milin", "init: else");
                    BOOKER_SpManager.initializingSharedPreference(this);
                    BaseActivity.setLocale(LanguageScreen.this, globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    setResult(Activity.RESULT_OK);
                    finish();

                    if (getIntent().getIntExtra("from", -1) == 2) {

                        startActivity(new Intent(LanguageScreen.this, SketchListActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    } else if (!BOOKER_SpManager.getGuideCompleted()) {
                        startActivity(new Intent(LanguageScreen.this, InfoActivity.class));

                    } else {

                        startActivity(new Intent(LanguageScreen.this, SketchListActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    }
                    finish();

                }

        });
    }

    @Override
    public void onBackPressed() {

        BOOKER_SpManager.initializingSharedPreference(this);
        // Until a language has been confirmed, back closes every activity in this task instead of
        // returning to an earlier screen.
        if (!BOOKER_SpManager.getLanguageSelected()) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * List order defines the indices stored under "pos", so inserting or reordering entries
     * changes which language a saved index means.
     */
    private void addList() {
        languageList.add(new LanguageModel_new("en", "English", R.drawable.english));
        languageList.add(new LanguageModel_new("hi", "Hindi", R.drawable.hindi));
        languageList.add(new LanguageModel_new("pa", "Punjabi", R.drawable.punjabi_flag));
        languageList.add(new LanguageModel_new("es", "Spanish", R.drawable.spanish));
        languageList.add(new LanguageModel_new("pt", "Portuguese", R.drawable.portuguege));
        languageList.add(new LanguageModel_new("fr", "French", R.drawable.french));
        languageList.add(new LanguageModel_new("ru", "Russian", R.drawable.russian_flag));
        languageList.add(new LanguageModel_new("de", "German", R.drawable.german_flag));
        languageList.add(new LanguageModel_new("ja", "Japanese", R.drawable.japaneseflag));
        languageList.add(new LanguageModel_new("in", "Indonesian",R.drawable.indonesianflag));
        languageList.add(new LanguageModel_new("ar", "Arabic", R.drawable.arabic_flag));
        languageList.add(new LanguageModel_new("zh", "Chinese", R.drawable.chinese_flag));
        languageList.add(new LanguageModel_new("nl", "Dutch", R.drawable.dutch_flag));
        languageList.add(new LanguageModel_new("it", "Italian", R.drawable.italian_flag));
        languageList.add(new LanguageModel_new("ko", "Korean", R.drawable.korean_flag));
        languageList.add(new LanguageModel_new("ms", "Malaysian", R.drawable.malaysian_flag));
        languageList.add(new LanguageModel_new("th", "Thai", R.drawable.thai_flag));
        languageList.add(new LanguageModel_new("tr", "Turkish",R.drawable.turkish_flag));
        languageList.add(new LanguageModel_new("vi", "Vietnamese", R.drawable.vietnamese_flag));
    }


    /**
     * getheightandwidth runs before the setSize calls; the back and done buttons get 80 by 80, and
     * the top bar gets 1080 by 150.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.backBtnAll, 80, 80);
        HelperResizer.setSize(binding.done, 80, 80);
        HelperResizer.setSize(binding.constraintLayout3, 1080, 150);
        binding.done.setVisibility(View.VISIBLE);
        binding.backBtnAll.setVisibility(View.VISIBLE);
        binding.backBtnAll.setOnClickListener(view -> {
            onBackPressed();
        });
    }


    private void setAdapter() {
        // Receives the restored index so that row starts highlighted; this activity is passed in
        // as the click listener.
        adapter = new LanguageAdapter_new(languageList, this, this, selectedPosition);
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClickItem(LanguageModel_new globalLanguage, int selectedPosition) {
        // Records both the model and its index; notifyDataSetChanged then redraws every row so the
        // highlight moves.
        this.selectedPosition = selectedPosition;
        this.globalLanguage = globalLanguage;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when an active network exists and reports connected; getActiveNetworkInfo
     * returns null when there is no default network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
