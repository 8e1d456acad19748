/*
 * Lists the drawings of one sketch category in a two-column grid. A tap on a drawing leads to the
 * image-select screen, to billing, or to a full-screen ad first. onCreate sets up the views and
 * the buttons, then starts LoadVideoTask. That task posts the category name to the server, turns
 * the reply's posts into drawing_list and calls showList. showList builds the adapter, hides the
 * loading shimmer and loads the banner. The tap handler reads the static switches in AdsVariable
 * and the static Category_AdFlag counter, which lives on after this screen closes.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.R;
import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.adapter.category_DrawingListAdapter;
import com.bellerio.sketch.databinding.ActivityCategoryBinding;
import com.bellerio.sketch.helper.DrawSketchModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All drawings of one sketch category, opened from SketchListActivity with the extras "name" (the
 * server package, for example "DrawSketch_v2_Animals") and "top" (the title, "Animals"). A tap on
 * a free drawing opens ImageSelectActivity; a drawing whose fileSize is "1" opens billing unless
 * premiumsrc is "1".
 */
public class CategoryActivity extends BaseActivity {
    ActivityCategoryBinding binding;
    /**
     * Filled only in onPostExecute, which clears it first; the adapter and the tap handler index
     * into this same list, so a position reported by the adapter is a position here.
     */
    ArrayList<DrawSketchModel> drawing_list = new ArrayList<>();
    category_DrawingListAdapter drawingListAdapter;
    /**
     * SelectedImagePath is set by each tap just before openImageSelect reads it, including when
     * openImageSelect runs later from an ad callback; activitycall is the "activity" value from
     * the nextActivity preferences, null if never written, passed as is to the adapter.
     */
    String name, topName, activitycall, SelectedImagePath;
    /**
     * Never set to true in this screen; it goes on as the cameraActivity extra.
     */
    boolean cameraActivity = false;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferences1;
    /**
     * Editor for MySharedPref3; the premium button and a locked drawing both write "name" =
     * "Sketch" through it before opening billing.
     */
    SharedPreferences.Editor myEdit;
    /**
     * Shared by the back and premium buttons: a tap on either within 1500 ms of the last accepted
     * tap on either is dropped. Drawing taps do not use this guard.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // resize reads the views through binding, so it must come after the inflate above.
        resize();

        sharedPreferences1 = getSharedPreferences("MySharedPref3", MODE_PRIVATE);
        myEdit = sharedPreferences1.edit();
        sharedPreferences = getSharedPreferences("nextActivity", MODE_PRIVATE);
        activitycall = sharedPreferences.getString("activity", null);

        // name becomes the package form field in LoadVideoTask, so it is read here before the task
        // starts at the end of onCreate.
        name = getIntent().getStringExtra("name");
        topName = getIntent().getStringExtra("top");
        Log.d("Dev", "onCreate: " + name);
        binding.headerSelectList.setText(topName);

        binding.rvDrawingList.setHasFixedSize(true);
        // Two columns; setHasFixedSize tells RecyclerView that changes in the adapter's content do
        // not change the list's own size.
        binding.rvDrawingList.setLayoutManager(new GridLayoutManager(this, 2));

        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();

        // The value "11" turns the category banner off: its shimmer is stopped here at once, and
        // showList later hides the banner root instead of requesting an ad.
        if (AdsVariable.Category_banner.equals("11")) {
            binding.mainbanner.shimmerEffect.stopShimmer();
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }

        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so a change to the wall clock can neither block
                // nor release this guard.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });

        binding.premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so anything reading MySharedPref3 after billing opens already sees
                // "Sketch".
                myEdit.putString("name", "Sketch");
                myEdit.apply();
                startActivity(new Intent(CategoryActivity.this, ActivityInAppBilling.class));
            }
        });

        // Started last, once every view that onPostExecute touches has been set up.
        new LoadVideoTask().execute();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Reads SelectedImagePath and cameraActivity at call time, so when it runs from an ad callback
     * it opens whatever path the field holds at that moment.
     */
    private void openImageSelect() {
        Intent in = new Intent(CategoryActivity.this, ImageSelectActivity.class);
        in.putExtra("cameraActivity", cameraActivity);
        in.putExtra("ImagePath", SelectedImagePath);
        in.putExtra("fromGallery", false);
        startActivity(in);
    }

    private void showList() {
        // The adapter is subclassed inline so that the tap logic can reach this screen's fields;
        // the super call runs before any of it.
        drawingListAdapter = new category_DrawingListAdapter(CategoryActivity.this, drawing_list, activitycall) {
            @Override
            public void onDrawingListClickItem(int position, View view) {
                super.onDrawingListClickItem(position, view);
                cameraActivity = false;
                // Set before the branches so every path below, the delayed ad callbacks included,
                // opens this drawing.
                SelectedImagePath = drawing_list.get(position).fileUrl;

                // premiumsrc "1" opens every drawing directly, locked or not, and leaves the ad
                // counter alone.
                if (AdsVariable.premiumsrc.equalsIgnoreCase("1")) {
                    openImageSelect();
                } else if (drawing_list.get(position).fileSize.equalsIgnoreCase("1")) {
                    // Locked drawing: billing, and the ad counter is left unchanged.
                    myEdit.putString("name", "Sketch");
                    myEdit.apply();
                    startActivity(new Intent(CategoryActivity.this, ActivityInAppBilling.class));
                } else {
                    // With the online switch at "0", the counter is reset before the parity test,
                    // so every free tap asks for an ad.
                    if (AdsVariable.Category_AdFlagOnline.equalsIgnoreCase("0")) {
                        AdsVariable.Category_AdFlag = 0;
                    }
                    // Otherwise ads fall on even counts. At 0 a tap shows an ad and the counter
                    // becomes 1. At 1 the next free tap opens directly and makes it 2, and the tap
                    // after that shows an ad again. The counter is static, so this alternation
                    // carries across visits to this screen.
                    if (AdsVariable.Category_AdFlag % 2 == 0) {
                        AdsLoadUtil adsLoadUtil = new AdsLoadUtil(CategoryActivity.this);
                        // Both nextActivity and loadToFail open the drawing, so a shown ad and a
                        // failed ad both end at ImageSelectActivity; changeFlag does nothing here.
                        adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_category, CategoryActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                openImageSelect();
                            }

                            @Override
                            public void loadToFail() {
                                openImageSelect();
                            }

                            @Override
                            public void changeFlag() {

                            }
                        });
                    } else {
                        openImageSelect();
                    }
                    // Counted as soon as the ad is requested, not when it closes.
                    AdsVariable.Category_AdFlag++;
                }
            }
        };

        // Attached only after drawing_list is filled; the loading shimmer is then stopped and
        // removed.
        binding.rvDrawingList.setAdapter(drawingListAdapter);
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);

        if (!AdsVariable.Category_banner.equals("11")) {
            binding.mainbanner.shimmerEffect.startShimmer();
            AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
            adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.Category_banner, CategoryActivity.this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    // On a loaded banner the area is shown only if the network is up at that
                    // moment; otherwise the whole banner area is hidden.
                    if (AdsPreloadUtils.isNetworkAvailable(CategoryActivity.this)) {
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    // A failed load hides the banner root, its shimmer and the ad container, so no
                    // blank space is left.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }
    }

    private void resize() {
        // Called before every setSize below; each call passes a width and a height for one view,
        // and the premium button and the cards also pass the extra true flag.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.topBar, 1080, 150);
        HelperResizer.setSize(binding.backsketchlist, 80, 80);
        HelperResizer.setSize(binding.premiumBtn, 130, 80, true);

        // Two cards in each of the three included item layouts, all given 400 by 400.
        HelperResizer.setSize(binding.item.cardView, 400, 400, true);
        HelperResizer.setSize(binding.item.cardView1, 400, 400, true);
        HelperResizer.setSize(binding.item1.cardView, 400, 400, true);
        HelperResizer.setSize(binding.item1.cardView1, 400, 400, true);
        HelperResizer.setSize(binding.item2.cardView, 400, 400, true);
        HelperResizer.setSize(binding.item2.cardView1, 400, 400, true);
    }

    /**
     * Fetches the drawings of package "name" with the same request and reply shape as
     * SketchListActivity's per-category fetch. On a failed call or bad JSON the shimmer stays.
     */
    private class LoadVideoTask extends AsyncTask<Object, Void, String> {

        @Override
        protected String doInBackground(Object... params) {
            // A new client on each run; execute is synchronous, which is allowed here because
            // doInBackground runs off the main thread.
            OkHttpClient okHttpClient = new OkHttpClient();
            RequestBody requestBody = new FormBody.Builder()
                    .add("package", name)
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            // Posts to the endpoint appended to the base link in the sketch_api_link string
            // resource.
            Request request = new Request.Builder()
                    .url(getString(R.string.sketch_api_link) + "getvideostatusfortest.php")
                    .post(requestBody)
                    .build();

            try {
                Response response = okHttpClient.newCall(request).execute();
                // A non-2xx reply is closed and turned into an IOException, so it takes the same
                // null return as a network failure.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // null means the request failed in doInBackground.
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getJSONObject and getJSONArray throw JSONException when the key is missing,
                    // so a reply without data.posts ends in the catch below.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    if (jsonObject1 != null) {
                        JSONArray jsonArray = jsonObject1.getJSONArray("posts");
                        // Cleared so the list holds only this reply's posts.
                        drawing_list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            // A post missing either key throws before showList runs, so a partly
                            // parsed list is never attached to the grid.
                            String filesize = jsonObject2.getString("filesize");
                            String file_name = jsonObject2.getString("file_name");
                            Log.e("filename", file_name);
                            drawing_list.add(new DrawSketchModel(file_name, filesize));
                        }
                        // onPostExecute runs on the main thread, so showList can touch the views
                        // directly.
                        showList();
                    }
                } catch (JSONException e) {
                    showLoadError(binding.shimmerLayout);
                }
            } else {
                showLoadError(binding.shimmerLayout);
            }
        }
    }
}
