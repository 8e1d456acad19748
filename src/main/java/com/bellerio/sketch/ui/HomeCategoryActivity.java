/*
 * Shows the list of drawings for one category, fetched from a web service, and sends a tap on an
 * item either to SubCategoryImageActivity or to the in-app billing screen. onCreate reads the
 * "name" and "top" extras, sets up the header, buttons and list, and sizes the views. Each
 * onResume starts a new SubCategory task, so the list is fetched again whenever the screen returns
 * to the front. The task shows a loading shimmer and posts the category name in the background.
 * Back on the UI thread it parses the reply into drawing_list, builds the adapter and then loads
 * the banner ad. drawing_list, imageSize and the adapter are shared between the task and the item
 * click handler.
 */
package com.bellerio.sketch.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellerio.sketch.AdsUtils.AdsBannerUtils;
import com.bellerio.sketch.R;
import com.bellerio.sketch.AdsUtils.AdsPreloadUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.adapter.CategoryListAdapter1;
import com.bellerio.sketch.databinding.ActivityHomeCategoryBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.HomeCategoryModel;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCategoryActivity extends BaseActivity {
    /**
     * Filled by onPostExecute with one entry per post in the reply, cleared before every fetch,
     * and indexed by adapter position in the click handler.
     */
    ArrayList<HomeCategoryModel> drawing_list;
    ActivityHomeCategoryBinding binding;
    /**
     * Size text of the tapped item, cut at the first "#" when there is one, and passed on as the
     * "fileSize" extra.
     */
    String imageSize;
    /**
     * Static, so all instances share it and each onCreate overwrites it; it fills the header and
     * is forwarded as the "topName" extra.
     */
    public static String topName;
    /**
     * Category name from the "name" extra; the fetch sends it with "_new" appended.
     */
    String name;
    /**
     * Time of the last accepted tap on the back or premium button, on the elapsedRealtime clock.
     * Both buttons share it, so one throttle covers the two.
     */
    private long mLastClickTime = 0;


    /**
     * Null until the first reply is parsed; a new adapter replaces it on every successful fetch.
     */
    CategoryListAdapter1 categoryListAdapter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        drawing_list = new ArrayList<>();


        // A missing extra leaves name null, and string concatenation would then send "null_new" as
        // the package field.
        name = getIntent().getStringExtra("name");
        Log.d("Dev", "onCreate: " + name);
        topName = getIntent().getStringExtra("top");
        binding.headerSelectList.setText(topName);

        binding.rvDrawingList.setHasFixedSize(true);
        binding.rvDrawingList.setLayoutManager(new LinearLayoutManager(this));

        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps within 1500 ms of the last accepted tap are dropped. Example: a premium tap
                // accepted at 10000 ms blocks a back tap at 11000 ms (1000 < 1500) but not one at
                // 11600 ms.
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
                startActivity(new Intent(HomeCategoryActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "LearnToDraw"));
            }
        });


        resize();

        // When the banner setting is "11", the banner placeholder shimmer is stopped and hidden at
        // once; onPostExecute also skips the ad request for that value.
        if (AdsVariable.HomeCategory_banner.equals("11")) {
            binding.mainbanner.shimmerEffect.stopShimmer();
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
        }


    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new task object is needed each time because an AsyncTask instance can be executed only
        // once; the list is therefore fetched again on every return to the screen.
        new SubCategory().execute();
    }

    /**
     * Fetches and shows the category's posts. onPreExecute and onPostExecute run on the UI thread
     * and doInBackground on a worker thread, in that order.
     */
    private class SubCategory extends AsyncTask<Object, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();

            // The list setup runs again on every fetch. The adapter set here is the one from the
            // previous fetch, or null on the first.
            binding.rvDrawingList.setHasFixedSize(true);
            binding.rvDrawingList.setLayoutManager(new LinearLayoutManager(HomeCategoryActivity.this));

            binding.rvDrawingList.setAdapter(categoryListAdapter1);
            // Emptying the list before the fetch keeps a refetch from appending the same posts a
            // second time.
            drawing_list.clear();
        }

        @Override
        protected String doInBackground(Object... strings) {

            OkHttpClient client = new OkHttpClient();

            // The category goes out as the "package" form field, e.g. name "animals" becomes
            // "animals_new", sent together with the password field.
            FormBody formBody = new FormBody.Builder()
                    .add("package", (name + "_new"))
                    .add("password", "YOUR_API_PASSWORD")
                    .build();

            // The endpoint is the learn_api_link string resource with the script name appended.
            String url = getString(R.string.learn_api_link) + "getvideostatusfortest.php";

            Request request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .build();


            try  {
                // execute() blocks this worker thread until the reply arrives or the call fails
                // with an IOException.
                Response response = client.newCall(request).execute();

                // A non-2xx reply is closed before the throw, and the catch below turns it into
                // the same null result as a network failure.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                // string() reads the whole body into memory and closes it.
                return response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // On null, onPostExecute stops the loading shimmer and shows an error. No
            // adapter is set.
            return null;

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("TAG", "onPostExecute: " + s);
            if (s != null) {
                try {

                    // The expected shape is {"data":{"posts":[{"file_name":...,"filesize":...}]}}.
                    // A missing key throws JSONException, which is caught below. The shimmer is
                    // then stopped, an error is shown and the list stays empty.
                    JSONObject jsonObject = new JSONObject(s).getJSONObject("data");
                    Log.d("Dev", "onPostExecute:Dev " + jsonObject);
                    if (jsonObject != null) {
                        JSONArray details = jsonObject.getJSONArray("posts");
                        // Each post adds one model in reply order, so list positions match the
                        // positions in the posts array.
                        for (int index = 0; index < details.length(); index++) {
                            JSONObject fileobject = details.getJSONObject(index);
                            String filesize = fileobject.getString("filesize");
                            // ".png" is appended to every file_name, so each stored path ends with
                            // that extension.
                            String filepath = fileobject.getString("file_name") + ".png";
                            Log.e("filename", filepath);
                            Log.d("filesize","onPostExecute: "+filesize);
                            String str = filepath.substring(filepath.lastIndexOf("/") + 1);
                            Log.e("str", str.replace(".png", ""));
                            drawing_list.add(new HomeCategoryModel(filepath, filesize));
                        }

                        // The adapter is built after the loop, so it starts with the full list.
                        // The anonymous subclass overrides the drawing click to choose the next
                        // screen.
                        categoryListAdapter1 = new CategoryListAdapter1(HomeCategoryActivity.this, drawing_list) {
                            @Override
                            public void onDrawingListClickItem(int position, View itemView) {
                                super.onDrawingListClickItem(position, itemView);
                                Log.d("TAG", "onDrawingListClickItem:Home " + drawing_list.get(position).getFilename());
                                // When premiumsrc is "1" in any case, every item opens and only
                                // the size is cut at "#". Otherwise an item whose filesize
                                // contains "#" leads to billing instead.
                                if (AdsVariable.premiumsrc.equalsIgnoreCase("1")) {
                                    if (drawing_list.get(position).getFileSize().contains("#")) {
                                        // Example: a filesize of "2048#1" gives "2048"; without a
                                        // "#" the whole value is used.
                                        imageSize = videoList.get(position).getFileSize().split("#")[0];
                                        Intent intent = new Intent(HomeCategoryActivity.this, SubCategoryImageActivity.class);
                                        intent.putExtra("path", drawing_list.get(position).getFilename());
                                        intent.putExtra("topName", topName);
                                        intent.putExtra("fileSize", imageSize);
                                        intent.putExtra("activity", "HomeCategory");
                                        startActivity(intent);
                                    } else {
                                        imageSize = videoList.get(position).getFileSize();
                                        Intent intent = new Intent(HomeCategoryActivity.this, SubCategoryImageActivity.class);
                                        intent.putExtra("path", drawing_list.get(position).getFilename());
                                        intent.putExtra("topName", topName);
                                        intent.putExtra("fileSize", imageSize);
                                        intent.putExtra("activity", "HomeCategory");
                                        startActivity(intent);
                                    }
                                } else {
                                    // Items marked with "#" are premium-only
                                    if (drawing_list.get(position).getFileSize().contains("#")) {
                                        imageSize = videoList.get(position).getFileSize().split("#")[0];
                                        startActivity(new Intent(HomeCategoryActivity.this, ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "LearnToDraw"));
                                    } else {
                                        imageSize = videoList.get(position).getFileSize();
                                        Intent intent = new Intent(HomeCategoryActivity.this, SubCategoryImageActivity.class);
                                        intent.putExtra("path", drawing_list.get(position).getFilename());
                                        intent.putExtra("topName", topName);
                                        intent.putExtra("fileSize", imageSize);
                                        intent.putExtra("activity", "HomeCategory");
                                        startActivity(intent);
                                    }
                                }

                            }

                            // The gallery and camera callbacks only pass the tap on to the
                            // adapter's own handling.
                            @Override
                            public void onGalleryClickItem(int position, View itemView) {
                                super.onGalleryClickItem(position, itemView);
                            }

                            @Override
                            public void onCameraClickItem(int position, View itemView) {
                                super.onCameraClickItem(position, itemView);
                            }

                        };


                        binding.rvDrawingList.setAdapter(categoryListAdapter1);

                        // The loading shimmer stops here after a successful parse. The failure
                        // paths stop it through showLoadError.
                        binding.shimmerLayout.stopShimmer();
                        binding.shimmerLayout.setVisibility(View.GONE);

                        // An ad is requested only when the banner setting is not "11". The
                        // placeholder shimmer runs until one of the callbacks hides it.
                        if (!AdsVariable.HomeCategory_banner.equals("11")) {

                            binding.mainbanner.shimmerEffect.startShimmer();
                            AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                            adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.HomeCategory_banner, HomeCategoryActivity.this, new AdsBannerUtils.AdsInterface() {

                                @Override
                                public void nextActivity() {
                                    // After a load, the ad is shown only while a network is
                                    // reachable; without one the whole banner area is hidden.
                                    if (AdsPreloadUtils.isNetworkAvailable(HomeCategoryActivity.this)) {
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
                                    // A failed load hides the banner root, the placeholder and the
                                    // container, so no empty space is left.
                                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                                }


                            });
                        } else {
                            // For the "11" setting the banner area is hidden here, after onCreate
                            // has already stopped its shimmer.
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        }

                    }
                } catch (JSONException e) {
                    // malformed response stops loading and shows an error
                    showLoadError(binding.shimmerLayout);
                }
            } else {
                showLoadError(binding.shimmerLayout);
            }
        }
    }

    /**
     * Sizes the top bar, the back and premium buttons and the four item cards, with
     * getheightandwidth called before any setSize call.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.topBar, 1080, 150);
        HelperResizer.setSize(binding.backsketchlist, 80, 80);
        HelperResizer.setSize(binding.premiumBtn, 130, 80, true);
        HelperResizer.setSize(binding.item.cardView, 900, 400, true);
        HelperResizer.setSize(binding.item1.cardView, 900, 400, true);
        HelperResizer.setSize(binding.item2.cardView, 900, 400, true);
        HelperResizer.setSize(binding.item3.cardView, 900, 400, true);

    }
}
