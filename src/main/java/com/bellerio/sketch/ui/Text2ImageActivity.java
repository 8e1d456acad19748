/*
 * Collects a text prompt, an optional gallery image and a style choice, and posts the prompt to a
 * moderation endpoint. onCreate inflates the binding, fills stylelist, wires the buttons and calls
 * resize(). The style sheet, the prompt watcher and the image flow then update shared fields such
 * as style, pos, bmOriginal and finalPath. Picking an image takes two hops through
 * onActivityResult: the picker's result launches CropActivity with request code 102, and the crop
 * result is loaded from image.png in the app's files directory. Tapping create queues
 * ContentModerationTask, which sends the prompt as JSON off the main thread and logs the reply in
 * onPostExecute.
 */
package com.bellerio.sketch.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.StyleAdapter;
import com.bellerio.sketch.databinding.ActivityText2ImageBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.ItemsViewModel;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Text2ImageActivity extends BaseActivity {
    ActivityText2ImageBinding binding;
    ArrayList<ItemsViewModel> stylelist;
    StyleAdapter styleAdapter;
    BottomSheetDialog dialog;
    /**
     * Index in stylelist of the item this activity last marked as checked. It stays -1 until the
     * first pick, while index 0 ("no_style", checked by addlist) is the checked item.
     */
    int pos = -1;
    /**
     * Name of the chosen style. onCreate sets it to "no_style", and a tap in the style sheet
     * replaces it with that item's style string.
     */
    String style;
    Bitmap bmOriginal;
    /**
     * Set to true once a cropped image has been decoded, and to false when decoding the crop
     * output returns null.
     */
    boolean getImage = false;
    /**
     * Path of image.png in the app's files directory, the place the crop branch of
     * onActivityResult reads from.
     */
    public String savepath;
    String SelectedImagePath;
    /**
     * Shared by the back and premium buttons, so a tap on either within 1500 ms of the last
     * accepted tap on either one is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Copied from savepath only when the cropped bitmap decodes successfully.
     */
    String finalPath;

    SharedPreferences sharedPreferences1;
    SharedPreferences.Editor myEdit;

    /**
     * Prompt text captured on the last create tap, before it is handed to the task.
     */
    String edittext;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityText2ImageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The fullscreen flag is applied to the window after the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        stylelist = new ArrayList<>();

        // addlist must run before the style sheet can open, because the adapter and the pos
        // bookkeeping index into stylelist.
        addlist();

        style = "no_style";

        sharedPreferences1 = getSharedPreferences("MySharedPref3", Context.MODE_PRIVATE);
        // The editor is created once here and reused by the premium button for every write.
        myEdit = sharedPreferences1.edit();

        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limited to the gallery. The picker's result comes back to onActivityResult with
                // a request code other than 102.
                ImagePicker.with(Text2ImageActivity.this).galleryOnly().start();
            }
        });

        binding.backsketchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce example: a tap at 10,000 ms is accepted. A tap at 11,200 ms is 1200 ms
                // later, below 1500, so it returns without updating mLastClickTime. A tap at
                // 11,600 ms is accepted again.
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
                // The "name" key is queued with apply(), which writes in the background, and the
                // billing screen starts right after.
                myEdit.putString("name", "Text2Image");
                myEdit.apply();

                startActivity(new Intent(Text2ImageActivity.this, ActivityInAppBilling.class));
            }
        });

        binding.txtBg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new view, sheet and adapter, replacing the dialog and
                // styleAdapter fields. The checked flags live in stylelist, so they carry over
                // between openings.
                View popupview = getLayoutInflater().inflate(R.layout.aiavtar_fancy_style_list_dialog, null);

                dialog = new BottomSheetDialog(Text2ImageActivity.this, R.style.BottomSheet);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(popupview);

                RecyclerView recyclerView1 = dialog.findViewById(R.id.recycle1);
                ImageView imageView = dialog.findViewById(R.id.popDismiss);

                // getheightandwidth runs before the setHeight and setSize calls, the same order
                // resize() uses. The numbers are passed to HelperResizer unchanged.
                HelperResizer.getheightandwidth(Text2ImageActivity.this);
                HelperResizer.setHeight(Text2ImageActivity.this, dialog.findViewById(R.id.popBg1), 1492);
                HelperResizer.setSize(dialog.findViewById(R.id.popline), 150, 15);
                HelperResizer.setSize(dialog.findViewById(R.id.popText), 486, 54);

                // Styles are laid out three per row.
                recyclerView1.setLayoutManager(new GridLayoutManager(Text2ImageActivity.this, 3));
                recyclerView1.setHasFixedSize(false);


                // The callback's pos parameter shadows the field, so the field is reached as
                // Text2ImageActivity.this.pos.
                styleAdapter = new StyleAdapter(stylelist, Text2ImageActivity.this, new StyleAdapter.onClick() {
                    @Override
                    public void onItemClick(int pos) {
                        style = stylelist.get(pos).getStyle();
                        // Choosing "no_style" clears the label and shows the add icon. Any other
                        // style shows its name and the edit icon.
                        if (style.equalsIgnoreCase("no_style")) {
                            binding.txtSeeAll.setText(null);
                            binding.imgSeeAll.setImageResource(R.drawable.add_style_effect);
                        } else {
                            binding.txtSeeAll.setText(style);
                            binding.imgSeeAll.setImageResource(R.drawable.edit_effect);
                        }

                        // Moves the checkmark. Example: the field is 4 and item 7 is tapped, so
                        // item 4 is unchecked, item 7 is checked and the field becomes 7. Tapping
                        // the checked item again unchecks it and rechecks it, so it stays checked.
                        if (Text2ImageActivity.this.pos != -1) {
                            stylelist.get(Text2ImageActivity.this.pos).setChk(false);
                            stylelist.get(pos).setChk(true);
                            Text2ImageActivity.this.pos = pos;
                        } else {
                            // On the first pick the field is still -1, so index 0, which addlist
                            // created checked, is the one cleared.
                            stylelist.get(0).setChk(false);
                            stylelist.get(pos).setChk(true);
                            Text2ImageActivity.this.pos = pos;
                        }
                        // The same list is handed back after its flags change so the grid redraws,
                        // and then the sheet closes.
                        styleAdapter.notifyData(stylelist);

                        dialog.dismiss();
                    }
                });

                recyclerView1.setAdapter(styleAdapter);


                // The close icon only dismisses the sheet; style and pos stay as they were.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View viewss) {

                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });

        binding.rlTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null leaves the field empty and fires onTextChanged with an empty text,
                // which hides this button.
                binding.edPrompt.setText(null);
            }
        });
        binding.edPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("TAG", "onTextChanged: " + s + "::" + start + "::" + before + "::" + count);
                // The cancel button is hidden whenever the field is empty, as after clearing
                // through rlTextCancel, and shown while the field holds any text.
                if (s.length() == 0) {
                    binding.rlTextCancel.setVisibility(View.GONE);
                } else {
                    binding.rlTextCancel.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The prompt is copied here and passed to ContentModerationTask when it is queued.
                // A prompt of only spaces is not empty and is sent.
                edittext = binding.edPrompt.getText().toString();
                if (edittext.isEmpty()) {
                    Toast.makeText(Text2ImageActivity.this, getResources().getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show();
                } else {
                    // Each tap with non-empty text creates and executes a new task, so repeated
                    // taps queue separate requests.
                    new ContentModerationTask().execute(edittext);
                }
            }
        });

        // Clears the shown photo and restores the upload prompt. img is re-enabled so that tapping
        // it opens the picker again.
        binding.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.photo.setImageBitmap(null);
                binding.cardBg.setVisibility(View.GONE);
                binding.photo.setVisibility(View.GONE);
                binding.img.setEnabled(true);
                binding.txtUploadImg.setVisibility(View.VISIBLE);
                binding.imgAdd.setVisibility(View.VISIBLE);
                binding.rlCancel.setVisibility(View.GONE);
            }
        });

        // Sizing runs last, once every view in the binding exists.
        resize();
    }

    /**
     * The request runs on an AsyncTask worker. The prompt is passed to execute().
     */
    public class ContentModerationTask extends AsyncTask<String, Void, String> {

        /**
         * Returns the response body for HTTP 200. It returns null for any other status or any
         * exception, and that value becomes onPostExecute's argument.
         */
        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            try {
                // The endpoint is the string resource with "text/" appended.
                String apiEndpoint = getString(R.string.moderation_api_link) + "text/";
                URL url = new URL(apiEndpoint);
                connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                // setDoOutput is required before getOutputStream can be used to send the POST
                // body.
                connection.setDoOutput(true);

                // The text passed to execute(), so a later tap cannot change it.
                String textToModerate = params[0];
                // JSONObject escapes the text. Example: the prompt a "cat" becomes {"text":"a
                // \"cat\""}.
                String requestBody = new JSONObject().put("text", textToModerate).toString();

                // The body is written as UTF-8 bytes, and the finally block closes the stream even
                // if the write throws.
                DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                try {
                    outputStream.write(requestBody.getBytes(StandardCharsets.UTF_8));
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }

                // getResponseCode waits for the server's status. Only 200 counts as success, so a
                // 201 or 204 takes the error branch and yields null.
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // The reply is decoded with the platform default charset, which is UTF-8 on
                    // Android.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    String line;

                    try {
                        // readLine strips line breaks, so a body of "a\nb" is returned as "ab".
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                    } finally {
                        reader.close();
                    }

                    String apiResponse = response.toString();
                    Log.d("API Response", apiResponse);

                    // The response is passed on to onPostExecute
                    return apiResponse;
                } else {
                    // Handle error cases
                    Log.e("API Error", "HTTP error code: " + responseCode);
                    return null;
                }
            } catch (Exception e) {
                // Malformed URLs, network failures and JSON errors all end up here and produce
                // null.
                e.printStackTrace();
                return null;
            } finally {
                // disconnect runs on every exit path, including the returns inside the try.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * AsyncTask runs this on the main thread with doInBackground's value, which is null on
         * failure.
         */
        @Override
        protected void onPostExecute(String result) {
            // The 'result' parameter contains the API response from doInBackground
            Log.d("TAG", "onPostExecute: " + result);
        }
    }


    /**
     * getheightandwidth is called first, before the size calls. Some calls pass a fourth argument
     * of true; what that changes is decided inside HelperResizer.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.backsketchlist, 120, 90);
        HelperResizer.setSize(binding.premiumBtn, 193, 90, true);

        HelperResizer.setWidth(this, binding.txtBg, 926);

        HelperResizer.setSize(binding.img, 926, 330, true);
        HelperResizer.setSize(binding.imgAdd, 100, 100);
        HelperResizer.setSize(binding.photo, 240, 240, true);
        HelperResizer.setSize(binding.cardBg, 240, 240, true);
        HelperResizer.setSize(binding.imgCancel, 44, 44);


        HelperResizer.setSize(binding.btnTextCancel, 44, 44, true);
        HelperResizer.setSize(binding.rlTextCancel, 60, 60, true);
        HelperResizer.setSize(binding.rlCancel, 60, 60);

        HelperResizer.setSize(binding.txtBg1, 926, 200, true);
        HelperResizer.setSize(binding.btnCreate, 700, 160);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the request and result codes for every result, including the crop result.
        Log.d("TAG", "onActivityResult:50" + requestCode + "::" + resultCode);
        // 102 is the crop result; anything else comes from the image picker
        if (requestCode == 102) {
            // CropActivity.saveImage is a static flag. When it is false the crop result changes
            // nothing on screen.
            if (CropActivity.saveImage) {
                // The crop output path is rebuilt from the files directory and "image.png"; the
                // returned Intent is not read in this branch.
                File imgfile = new File(getApplicationContext().getFilesDir().getAbsolutePath());
                savepath = new File(imgfile, "image.png").toString();

                bmOriginal = AppConstant.getBitmap(savepath);
                // A null bitmap resets the screen to the upload state and sets getImage to false.
                if (bmOriginal != null) {
                    binding.photo.setImageBitmap(bmOriginal);
                    binding.photo.setVisibility(View.VISIBLE);
                    binding.cardBg.setVisibility(View.VISIBLE);
                    binding.img.setVisibility(View.VISIBLE);
                    getImage = true;
                    finalPath = savepath;
                    // img is disabled while a photo is shown, so a tap on it cannot reopen the
                    // picker until rlCancel is pressed.
                    binding.img.setEnabled(false);
                    binding.txtUploadImg.setVisibility(View.GONE);
                    binding.imgAdd.setVisibility(View.GONE);
                    binding.rlCancel.setVisibility(View.VISIBLE);
                } else {
                    getImage = false;
                    binding.img.setEnabled(true);
                    binding.txtUploadImg.setVisibility(View.VISIBLE);
                    binding.imgAdd.setVisibility(View.VISIBLE);
                    binding.rlCancel.setVisibility(View.GONE);
                }
            }
        } else {
            // Any result other than RESULT_OK, such as the user backing out of the picker, leaves
            // the screen unchanged. data is read only when the result is OK.
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();

                // AppConstant turns the picker's URI into a file path, and that file is decoded
                // first so that only a readable image is sent to cropping.
                SelectedImagePath = AppConstant.getRealPathFromURI_API19(this, uri);

                bmOriginal = AppConstant.getBitmap(SelectedImagePath);

                if (bmOriginal != null) {
                    Intent intent = new Intent(Text2ImageActivity.this, CropActivity.class);
                    intent.putExtra("path", SelectedImagePath);
                    // Request code 102 routes the crop result back to the first branch of this
                    // method.
                    startActivityForResult(intent, 102);
                } else {
                    binding.img.setEnabled(true);
                    binding.txtUploadImg.setVisibility(View.VISIBLE);
                    binding.imgAdd.setVisibility(View.VISIBLE);
                    binding.rlCancel.setVisibility(View.GONE);
                }

            }
        }
    }


    /**
     * Insertion order sets the indices that pos and the adapter callback use. Only the first
     * entry, "no_style", starts checked, and new styles added at the end keep the existing indices
     * valid.
     */
    private void addlist() {
        stylelist.add(new ItemsViewModel(R.drawable.no_style_unpress_1, "no_style", true));
        stylelist.add(new ItemsViewModel(R.drawable.absolute_reality_1, "absolute_reality_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.abyss_orange_mix_2, "abyss_orange_mix_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.analog_diffusion, "analog_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.anything_3_0, "anything_3_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.anything_4_0, "anything_4_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.anything_5_0, "anything_5_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.basil_mix, "basil_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.blood_orange_mix, "blood_orange_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.cyberrealistic_1_3, "cyberrealistic_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.cyberrealistic_3_1, "cyberrealistic_3_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.deliberate, "deliberate", false));
        stylelist.add(new ItemsViewModel(R.drawable.deliberate_2, "deliberate_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.dh_classicanime, "dh_classicanime", false));
        stylelist.add(new ItemsViewModel(R.drawable.disco_diffusion_style, "disco_diffusion_style", false));
        stylelist.add(new ItemsViewModel(R.drawable.double_exposure_diffusion, "double_exposure_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.dreamshaper, "dreamshaper", false));
        stylelist.add(new ItemsViewModel(R.drawable.dreamshaper_5, "dreamshaper_5", false));
        stylelist.add(new ItemsViewModel(R.drawable.dreamshaper_6, "dreamshaper_6", false));
        stylelist.add(new ItemsViewModel(R.drawable.duchaiten_anime, "duchaiten_anime", false));
        stylelist.add(new ItemsViewModel(R.drawable.duchaiten_darkside, "duchaiten_darkside", false));
        stylelist.add(new ItemsViewModel(R.drawable.duchaiten_dreamworld, "duchaiten_dreamworld", false));
        stylelist.add(new ItemsViewModel(R.drawable.eimis_anime_diffusion_1, "eimis_anime_diffusion_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.ely_orange_mix, "ely_orange_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.emoji_diffusion, "emoji_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.epic_diffusion_1, "epic_diffusion_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.foto_assisted_diffusion, "foto_assisted_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.future_diffusion, "future_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.hasdx, "hasdx", false));
        stylelist.add(new ItemsViewModel(R.drawable.icbinp, "icbinp", false));
        stylelist.add(new ItemsViewModel(R.drawable.iconsmi_appiconsmodelforsd, "iconsmi_appiconsmodelforsd", false));
        stylelist.add(new ItemsViewModel(R.drawable.inkpunk_diffusion, "inkpunk_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.lowpoly_world, "lowpoly_world", false));
        stylelist.add(new ItemsViewModel(R.drawable.openjourney, "openjourney", false));
        stylelist.add(new ItemsViewModel(R.drawable.openjourney_2, "openjourney_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.openniji, "openniji", false));
        stylelist.add(new ItemsViewModel(R.drawable.paint_journey_2_768px, "paint_journey_2_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.papercut, "papercut", false));
        stylelist.add(new ItemsViewModel(R.drawable.pastel_mix, "pastel_mix", false));
        stylelist.add(new ItemsViewModel(R.drawable.portrait_plus, "portrait_plus", false));
        stylelist.add(new ItemsViewModel(R.drawable.realistic_vision_1_3, "realistic_vision_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.redshift_diffusion, "redshift_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.redshift_diffusion_768px, "redshift_diffusion_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.something_2, "something_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.stable_diffusion_fluidart, "stable_diffusion_fluidart", false));
        stylelist.add(new ItemsViewModel(R.drawable.stable_diffusion_papercut, "stable_diffusion_papercut", false));
        stylelist.add(new ItemsViewModel(R.drawable.stable_diffusion_voxelart, "stable_diffusion_voxelart", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_1_4, "stablediffusion_1_4", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_1_5, "stablediffusion_1_5", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_0_512px, "stablediffusion_2_0_512px", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_0_768px, "stablediffusion_2_0_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_1_512px, "stablediffusion_2_1_512px", false));
        stylelist.add(new ItemsViewModel(R.drawable.stablediffusion_2_1_768px, "stablediffusion_2_1_768px", false));
        stylelist.add(new ItemsViewModel(R.drawable.steampunk_diffusion, "steampunk_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.synthwavepunk_v2, "synthwavepunk_v2", false));
        // The drawable name and the style string differ here. The style string is the one shown in
        // txtSeeAll when this item is chosen.
        stylelist.add(new ItemsViewModel(R.drawable.ture_diffusion, "texture_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.trinart_2_0, "trinart_2_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.tshirt_diffusion, "tshirt_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.vectorartz_diffusion, "vectorartz_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.vintedois_diffusion_v0_1, "vintedois_diffusion_v0_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.vox_2, "vox_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.waifudiffusion_1_3, "waifudiffusion_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.waifudiffusion_1_4, "waifudiffusion_1_4", false));
    }
}
