/*
 * Loads the list of drawing categories from a remote endpoint and shows them in a RecyclerView. A
 * shimmer placeholder runs while the list loads. LoadCategory posts a form request on a background
 * thread, then turns each "file_name" in the JSON reply into a ".png" entry on the UI thread.
 * Tapping an entry opens HomeCategoryActivity for that category. A banner ad is requested only
 * after a successful load, and only when the banner setting is not "11".
 */
package com.bellerio.sketch.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.R;
import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.adapter.CategoryListAdapter;
import com.bellerio.sketch.databinding.ActivityLearnToDrawBinding;
import com.bellerio.sketch.helper.AppConstant;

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

public class LearnToDrawActivity extends BaseActivity {


    ActivityLearnToDrawBinding binding;
    /**
     * Each entry is a server "file_name" with ".png" appended; the list is filled once per
     * LoadCategory run.
     */
    ArrayList<String> category_list = new ArrayList<>();
    /**
     * Holds the last name derived from a list entry; it is overwritten for each parsed item and
     * again on each tap.
     */
    String categoryName;
    CategoryListAdapter categoryListAdapter;
    int pos;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLearnToDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        binding.premiumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the billing screen and passes "LearnToDraw" under AppConstant.NEXTBACK.
                startActivity(new Intent(LearnToDrawActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "LearnToDraw"));


            }
        });

        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        resize();

        // "11" marks the banner as off: its shimmer is stopped here, and onPostExecute hides the
        // banner instead of requesting one.
        if (AdsVariable.LearnToDraw_banner.equals("11")) {
            binding.mainbanner.shimmerEffect.stopShimmer();
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }

        // The placeholder shimmer runs until onPostExecute either shows the list or hands the
        // layout to showLoadError.
        binding.shimmerLayout.startShimmer();
        binding.rvDrawingList.setHasFixedSize(true);
        binding.rvDrawingList.setLayoutManager(new LinearLayoutManager(this));
        // Network work runs in doInBackground, and the result returns to onPostExecute on the UI
        // thread.
        new LoadCategory().execute();

    }


    /**
     * Leaves directly, with no dialog or ad.
     */
    @Override
    public void onBackPressed() {

        finish();
    }


    private class LoadCategory extends AsyncTask<Object, Void, String> {
        /**
         * The endpoint is a base URL from a string resource with the PHP script name appended.
         */
        String url = getString(R.string.learn_category_api_link) + "getvideostatusfortest.php";


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // On the first run categoryListAdapter is still null, so the list starts with no
            // adapter until the reply is parsed.
            binding.rvDrawingList.setAdapter(categoryListAdapter);
        }

        @Override
        protected String doInBackground(Object... voids) {

            OkHttpClient client = new OkHttpClient();

            // The server is given a fixed package key and password as form fields.
            RequestBody requestBody = new FormBody.Builder()
                    .add("package", "Draw_Sketch_LearntoDraw")
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            try {
                Response response = client.newCall(request).execute();
                // A non-2xx reply closes the response and throws, so the catch below prints the
                // error and the method returns null.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                // string() reads the whole body into memory and closes it.
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // null tells onPostExecute that the request failed.
            return null;
        }

        @Override
        protected void onPostExecute(String doInBackground) {
            super.onPostExecute(doInBackground);
            Log.d("TAG", "onPostExecute:Agast " + doInBackground);
            // On a null or unparsable result the shimmer is stopped and a message is shown. No
            // banner is requested.
            if (doInBackground != null) {

                try {

                    // Expected shape is {"data":{"posts":[{"file_name":...},...]}}. A missing key
                    // throws JSONException, which leads to the error path below.
                    JSONObject json = new JSONObject(doInBackground);

                    JSONObject data = json.getJSONObject("data");
                    if (data != null) {
                        JSONArray j1 = data.getJSONArray("posts");
                        for (int i = 0; i < j1.length(); i++) {

                            JSONObject json2 = j1.getJSONObject(i);
                            Log.d("TAG", "onPostExecute: " + json2);
                            // Example: "animals/cat" becomes "animals/cat.png" and categoryName
                            // "cat".
                            String str = json2.getString("file_name");
                            str = str + ".png";
                            Log.e("filename", str);
                            categoryName = str.substring(str.lastIndexOf("/") + 1).replace(".png", "");
                            Log.e("str", categoryName);
                            category_list.add(str);


                        }
                        // Built only after every post is parsed; the gallery and camera callbacks
                        // only defer to the base adapter.
                        categoryListAdapter = new CategoryListAdapter(LearnToDrawActivity.this, category_list) {

                            @Override
                            public void onDrawingListClickItem(int pos, View view) {
                                super.onDrawingListClickItem(pos, view);
                                LearnToDrawActivity.this.pos = pos;
                                // For entry "animals/cat.png" this opens HomeCategoryActivity with
                                // name "Draw_Sketch_LearntoDraw_cat" and top "cat".
                                categoryName = category_list.get(pos).substring(category_list.get(pos).lastIndexOf("/") + 1).replace(".png", "");
                                startActivity(new Intent(LearnToDrawActivity.this, HomeCategoryActivity.class)
                                        .putExtra("name", "Draw_Sketch_LearntoDraw_" + categoryName).putExtra("top", categoryName));

                            }

                            @Override
                            public void onGalleryClickItem(int position, View view) {
                                super.onGalleryClickItem(position, view);
                            }

                            @Override
                            public void onCameraClickItem(int position, View view) {
                                super.onCameraClickItem(position, view);
                            }
                        };
                        // The list is shown and the placeholder hidden only on this success path.
                        binding.rvDrawingList.setVisibility(View.VISIBLE);
                        binding.rvDrawingList.setAdapter(categoryListAdapter);
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);

                        if (!AdsVariable.LearnToDraw_banner.equals("11")) {
                            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                            binding.mainbanner.shimmerEffect.startShimmer();
                            Context mcontext = getApplicationContext();
                            // The banner helper gets the application context, while the activity
                            // is passed separately to callAdMobBanner.
                            AdsBannerUtils adsUtils = new AdsBannerUtils(mcontext);
                            adsUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.LearnToDraw_banner, LearnToDrawActivity.this, new AdsBannerUtils.AdsInterface() {
                                @Override
                                public void nextActivity() {
                                    // When the ad loads, the container is shown if a network is
                                    // available; otherwise the whole banner area is hidden.
                                    if (AdsPreloadUtils.isNetworkAvailable(LearnToDrawActivity.this)) {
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
                                    // On a failed load every part of the banner is hidden, so no
                                    // empty space remains.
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
                } catch (JSONException e) {
                    // A malformed reply ends the same way as a failed request.
                    showLoadError(binding.shimmerLayout);
                }

            } else {
                showLoadError(binding.shimmerLayout);
            }


        }

    }

    /**
     * Sizes the toolbar, back and premium buttons, and the four included item card views through
     * HelperResizer, each card at 950 by 350.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.imgTopBar, 1080, 150);
        HelperResizer.setSize(binding.backsketchlist, 80, 80);
        HelperResizer.setSize(binding.premiumBtn, 130, 80, true);
        HelperResizer.setSize(binding.item.cardView, 950, 350, true);
        HelperResizer.setSize(binding.item1.cardView, 950, 350, true);
        HelperResizer.setSize(binding.item2.cardView, 950, 350, true);
        HelperResizer.setSize(binding.item3.cardView, 950, 350, true);


    }
}
