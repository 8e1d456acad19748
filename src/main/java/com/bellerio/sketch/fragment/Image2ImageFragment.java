/*
 * Collects an image, a text prompt, a style, a control model and optional advanced settings, then
 * opens ResultAiActivity with them as Intent extras and finishes the host activity. The image
 * comes in two stages: a gallery pick (request 200) hands the bitmap on to CropActivity (request
 * 102), and only a successful crop sets getImage and finalPath. The Create button checks the
 * prompt, the image and two word lists, then chooses a gate: an active subscription launches at
 * once, two remote flags apply a daily counter, and otherwise a premium dialog offers billing or a
 * rewarded ad. Every launch path, including ad callbacks that run later, reads the same fields
 * (edittext, style, model, finalPath, clickAdvance and the advanced-sheet views), so these must
 * stay unchanged until the ad finishes.
 */
package com.bellerio.sketch.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellerio.sketch.AdsUtils.AdsLoadUtil;
import com.bellerio.sketch.AdsUtils.AdsNativeRewardUtils;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.StyleAdapter;
import com.bellerio.sketch.databinding.DailyLimitDialogBinding;
import com.bellerio.sketch.databinding.FragmentImage2ImageBinding;
import com.bellerio.sketch.databinding.LayoutAdLoadingDialogBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.helper.Image2ImageClickCounter;
import com.bellerio.sketch.helper.ItemsViewModel;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.ui.ActivityInAppBilling;
import com.bellerio.sketch.ui.CropActivity;
import com.bellerio.sketch.ui.ResultAiActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Image2ImageFragment extends Fragment {
    /**
     * Rebuilt each time the daily-limit dialog is shown, in either of the two counter branches of
     * the Create handler.
     */
    DailyLimitDialogBinding dailyLimitDialogBinding;
    Dialog dialogPrem;
    LayoutAdLoadingDialogBinding dialogBinding;
    /**
     * finalPath is set from savepath only after a cropped bitmap loads, and every launch path
     * sends it as the "path" extra.
     */
    String SelectedImagePath, finalPath;
    FragmentImage2ImageBinding binding;
    /**
     * Set by the second constructor and again by onAttach, so once attached it always holds the
     * host context.
     */
    Context context;
    /**
     * Prompt captured when Create is tapped; the ad callbacks read this copy later, not the live
     * EditText.
     */
    String edittext;
    /**
     * Current selections sent as the "style" and "control_model" extras; onCreateView resets them
     * to "no_style" and "scribble", the two entries that addlist and modelAddList mark as checked.
     */
    String style, model;
    StyleAdapter styleAdapter;
    BottomSheetDialog dialog, settingDialog;
    /**
     * Static, so it belongs to the class rather than to one fragment instance; it holds the
     * gallery bitmap first and is then replaced by the cropped image read back from disk.
     */
    public static Bitmap bmOriginal;
    public String savepath;
    ArrayList<ItemsViewModel> modellist;
    ArrayList<ItemsViewModel> stylelist;
    /**
     * Index of the checked entry in stylelist and modellist; -1 means nothing has been picked yet,
     * and the click handlers then treat index 0 as the checked one, matching the true flag given
     * to the first entry of each list.
     */
    int pos = -1, modelpos = -1;
    /**
     * Becomes true the first time the advanced sheet opens and is never set back; when true, the
     * launch paths read the sheet's views and add seed, negative prompt, steps and guidance
     * extras.
     */
    boolean clickAdvance = false;
    /**
     * Views of the most recently inflated advanced sheet; null until that sheet has been opened
     * once, which is why they are only read when clickAdvance is true.
     */
    EditText ed_nagative_prompt, ed_seed;
    SeekBar stepsSeek, guidSeek;
    /**
     * Mirrors of the two SeekBars; the starting values are the defaults shown the first time the
     * advanced sheet opens.
     */
    int steProgress = 20, guidProgress = 7;
    /**
     * Text saved when the advanced sheet is dismissed, so a new sheet starts with the same
     * entries.
     */
    String nagativePrompt = "", seedNumber = "";
    /**
     * True only after a cropped image has loaded into the preview; the Create button refuses to
     * continue while it is false, and rlCancel clears it.
     */
    boolean getImage = false;
    /**
     * One timestamp shared by several buttons, so a tap on any of them blocks the others for 1500
     * ms as well.
     */
    private long mLastClickTime = 0;
    Dialog dialogp, dialogLimit;
    /**
     * Set by the earned-reward listener and read when the rewarded ad is dismissed; it is reset to
     * false before launching so a later dismissal does not launch again.
     */
    boolean rewardgett = false;
    AdsLoadUtil adsLoadUtil;
    public InAppBillingSpHelp inAppBillingSpHelp;
    /**
     * Result flags of the two word checks; both are cleared at the start of each Create tap.
     */
    boolean badWord, otherBadWord;
    String[] badWordArray, otherbadWordArray;

    /**
     * No-argument constructor, which the platform uses when it recreates the fragment; context is
     * then filled in by onAttach.
     */
    public Image2ImageFragment() {
    }

    /**
     * Keeps the given context until onAttach replaces it with the host context.
     */
    public Image2ImageFragment(Context context) {
        this.context = context;
    }

    /**
     * Stores the attaching context so the dialogs, intents and resizing calls that read the field
     * use the current host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Builds the view, fills the two selection lists, resets the style and model to their defaults
     * and wires every button; all generation logic lives in the Create listener and in the ad
     * callbacks it can start.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View binding for the fragment layout; every later view access goes through this field,
        // including from the ad callbacks.
        binding = FragmentImage2ImageBinding.inflate(getLayoutInflater(), container, false);

        if (getContext() == null) {
            context = requireContext();
        }
        // Billing helper whose stored subscription flag decides, in the Create handler, whether
        // the user skips the limits and ads.
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(context);
        stylelist = new ArrayList<>();
        modellist = new ArrayList<>();
        // The lists are rebuilt each time the view is created, so the checked flags start again
        // with only index 0 set.
        addlist();
        modelAddList();
        style = "no_style";
        model = "scribble";
        binding.modelSeeAll.setText(model);
        binding.imgSeeAllModel.setImageResource(R.drawable.edit_effect);
        // Opens the gallery picker; onActivityResult handles its result in the branch for any
        // request code other than 102 that returns RESULT_OK.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 200);
            }
        });

        binding.txtBgAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores taps that come within 1500 ms of the last accepted tap on any debounced
                // button, so one fast double tap cannot open two sheets.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                binding.imgSettingAll.setImageResource(R.drawable.drop_effect);
                // Set before the sheet is shown, so even opening and closing the sheet without
                // changes makes later launches send the advanced extras.
                clickAdvance = true;
                // Each tap inflates a new sheet and replaces ed_nagative_prompt, ed_seed and both
                // SeekBars with its views. Values survive through steProgress, guidProgress,
                // nagativePrompt and seedNumber.
                View bsView = getLayoutInflater().inflate(R.layout.advance_setting_dialog, null);
                // A new sheet object on every tap; the earlier sheet's views are dropped and the
                // fields now point at this one.
                settingDialog = new BottomSheetDialog(context, R.style.BottomSheet);
                settingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                settingDialog.setContentView(bsView);
                ImageView dismiss = settingDialog.findViewById(R.id.popDismiss);
                ImageView btnTextCancel = settingDialog.findViewById(R.id.btnTextCancel);
                ImageView btnSeedCancel = settingDialog.findViewById(R.id.btnSeedCancel);
                ed_nagative_prompt = settingDialog.findViewById(R.id.ed_prompt);
                ed_seed = settingDialog.findViewById(R.id.ed_seed);
                stepsSeek = settingDialog.findViewById(R.id.stepsSeek);
                guidSeek = settingDialog.findViewById(R.id.guidanceSeek);
                // getheightandwidth is called before the size setters in every block that resizes
                // views in this class, including the dialogs built later.
                HelperResizer.getheightandwidth(context);
                HelperResizer.setHeight(context, settingDialog.findViewById(R.id.popBg1), 1400);
                HelperResizer.setSize(settingDialog.findViewById(R.id.txtDialogBg), 970, 250);
                HelperResizer.setSize(settingDialog.findViewById(R.id.txtSeedBg), 970, 250);
                HelperResizer.setSize(settingDialog.findViewById(R.id.popline), 100, 10);
                HelperResizer.setSize(settingDialog.findViewById(R.id.btnTextCancel), 80, 80);
                HelperResizer.setSize(settingDialog.findViewById(R.id.btnSeedCancel), 80, 80);
                HelperResizer.setWidth(context, settingDialog.findViewById(R.id.guidanceSeek), 990);
                HelperResizer.setWidth(context, settingDialog.findViewById(R.id.stepsSeek), 990);
                // This restores the last chosen values: defaults of 20 steps and guidance 7 before
                // the first change, and otherwise the last progress reported by the listeners,
                // and the negative prompt and seed saved when the last sheet closed.
                guidSeek.setProgress(guidProgress);
                stepsSeek.setProgress(steProgress);
                ed_nagative_prompt.setText(nagativePrompt);
                ed_seed.setText(seedNumber);
                // Stores every progress change in steProgress so the next sheet restores it; the
                // setProgress call passes the value the bar already has.
                stepsSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                        steProgress = progress;
                        stepsSeek.setProgress(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                // Same pattern as the steps bar, keeping guidProgress in step with the guidance
                // bar.
                guidSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                        guidProgress = progress;
                        guidSeek.setProgress(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        settingDialog.dismiss();
                    }
                });
                // Runs however the sheet closes (close button, outside tap or back); it trims both
                // fields and saves the trimmed text so the next sheet starts from it.
                settingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Re-applies the stored values, which the listeners already keep equal to
                        // the bars' progress.
                        guidSeek.setProgress(guidProgress);
                        stepsSeek.setProgress(steProgress);
                        binding.imgSettingAll.setImageResource(R.drawable.drop_effect);
                        ed_nagative_prompt.setText(ed_nagative_prompt.getText().toString().trim());
                        ed_seed.setText(ed_seed.getText().toString().trim());
                        // Saved after trimming, so for example " 42 " is kept as "42" and shows
                        // that way next time.
                        nagativePrompt = ed_nagative_prompt.getText().toString();
                        seedNumber = ed_seed.getText().toString();
                    }
                });
                // Clears only the text field; nagativePrompt is updated from it when the sheet is
                // dismissed.
                btnTextCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ed_nagative_prompt.setText(null);
                    }
                });
                btnSeedCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ed_seed.setText(null);
                    }
                });

                settingDialog.show();

            }
        });


        // Shows the style grid in a bottom sheet; a pick updates style, the label beside the
        // button and the checked entry, then closes the sheet.
        binding.txtBg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                View bsView = getLayoutInflater().inflate(R.layout.aiavtar_fancy_style_list_dialog, null);
                dialog = new BottomSheetDialog(context, R.style.BottomSheet);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(bsView);
                RecyclerView recycleView = dialog.findViewById(R.id.recycle1);
                ImageView dismiss = dialog.findViewById(R.id.popDismiss);
                TextView txt = dialog.findViewById(R.id.popText);
                txt.setText(getResources().getString(R.string.various_style));
                HelperResizer.getheightandwidth(context);
                HelperResizer.setHeight(context, dialog.findViewById(R.id.popBg1), 1492);
                HelperResizer.setSize(dialog.findViewById(R.id.popline), 100, 10);
                // Three columns per row; the list is given in full, so the grid shows every style
                // entry.
                recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                recycleView.setHasFixedSize(false);
                // Moves the check mark: with pos at -1 the first pick unchecks index 0, otherwise
                // the previous pick. Example: picking index 5 first unchecks 0, checks 5 and sets
                // pos to 5; picking 2 next unchecks 5 and checks 2.
                styleAdapter = new StyleAdapter(stylelist, context, new StyleAdapter.onClick() {
                    @Override
                    public void onItemClick(int position) {
                        style = stylelist.get(position).getStyle();
                        // "no_style" clears the label and shows the add icon, and any other style
                        // shows its name with the edit icon; the case-insensitive compare matches
                        // the first list entry.
                        if (style.equalsIgnoreCase("no_style")) {
                            binding.txtSeeAll.setText(null);
                            binding.imgSeeAll.setImageResource(R.drawable.add_style_effect);
                        } else {
                            binding.txtSeeAll.setText(style);
                            binding.imgSeeAll.setImageResource(R.drawable.edit_effect);
                        }
                        if (pos != -1) {
                            stylelist.get(pos).setChk(false);
                            stylelist.get(position).setChk(true);
                            pos = position;
                        } else {
                            stylelist.get(0).setChk(false);
                            stylelist.get(position).setChk(true);
                            pos = position;
                        }
                        // Refreshes the adapter before closing so the grid shows the new check
                        // mark if it is shown again while the same list is kept.
                        styleAdapter.notifyData(stylelist);
                        dialog.dismiss();
                    }
                });
                recycleView.setAdapter(styleAdapter);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Same sheet layout and flow as the style picker, but over modellist, with its title and
        // the modelpos index.
        binding.txtModelBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                View bsView = getLayoutInflater().inflate(R.layout.aiavtar_fancy_style_list_dialog, null);
                dialog = new BottomSheetDialog(context, R.style.BottomSheet);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(bsView);
                RecyclerView recycleView = dialog.findViewById(R.id.recycle1);
                ImageView dismiss = dialog.findViewById(R.id.popDismiss);
                TextView txt = dialog.findViewById(R.id.popText);
                txt.setText(getResources().getString(R.string.variuos_model));
                HelperResizer.getheightandwidth(context);
                HelperResizer.setHeight(context, dialog.findViewById(R.id.popBg1), 1492);
                HelperResizer.setSize(dialog.findViewById(R.id.popline), 100, 10);
                recycleView.setLayoutManager(new GridLayoutManager(context, 3));
                recycleView.setHasFixedSize(false);
                // Shows the current model on the button while the sheet opens, even before any
                // pick.
                binding.modelSeeAll.setText(model);
                binding.imgSeeAllModel.setImageResource(R.drawable.edit_effect);
                // Reuses the styleAdapter field, which from now on refers to the model adapter
                // until the style sheet is opened again.
                styleAdapter = new StyleAdapter(modellist, context, new StyleAdapter.onClick() {
                    @Override
                    public void onItemClick(int position) {

                        model = modellist.get(position).getStyle();
                        binding.modelSeeAll.setText(model);
                        binding.imgSeeAllModel.setImageResource(R.drawable.edit_effect);
                        // Same check-moving rule as for styles: with modelpos at -1 the first pick
                        // unchecks index 0, the default "scribble" entry.
                        if (modelpos != -1) {
                            modellist.get(modelpos).setChk(false);
                            modellist.get(position).setChk(true);
                            modelpos = position;
                        } else {
                            modellist.get(0).setChk(false);
                            modellist.get(position).setChk(true);
                            modelpos = position;
                        }
                        styleAdapter.notifyData(modellist);
                        dialog.dismiss();
                    }
                });
                recycleView.setAdapter(styleAdapter);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Any edit to the prompt hides the word warning, so it stays visible only until the user
        // changes the text that triggered it.
        binding.edPrompt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("TAG", "onTextChanged: " + charSequence + "::" + i + "::" + i1 + "::" + i2);
                binding.txtAdult.setVisibility(View.GONE);
                binding.waringImg.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Shares the debounce timestamp, so clearing the prompt right after another debounced tap
        // is ignored.
        binding.btnTextCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.edPrompt.setText(null);
            }
        });

        // Checks run in a fixed order: empty prompt, then missing image, then the substring list,
        // then the whole-word list; only if all pass does it choose between subscription, daily
        // counter and premium dialog.
        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Read once here; later launch paths, including ad callbacks, use this saved copy.
                edittext = binding.edPrompt.getText().toString();
                badWord = false;
                otherBadWord = false;
                // An empty prompt stops here with a toast, before the image check, so with neither
                // set only the prompt message shows.
                if (edittext.isEmpty()) {
                    Toast.makeText(context, getResources().getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show();
                } else if (!getImage) {
                    Toast.makeText(context, getResources().getString(R.string.please_select_image), Toast.LENGTH_SHORT).show();
                } else {
                    // Both lists come from remote values split on "&"; any exception, such as
                    // either value being null, makes both lists fall back to the built-in words.
                    try {
                        badWordArray = AdsVariable.checkWord.split("&");
                        otherbadWordArray = AdsVariable.otherCheckWord.split("&");
                    } catch (Exception e) {
                        badWordArray = "naked&pussy&porn&fuck&nude&boob&anal".split("&");
                        otherbadWordArray = "sex".split("&");
                    }
                    Log.d("checkWord", "onClick: " + badWordArray);
                    // First list matches by plain substring and is case-sensitive: a listed word
                    // "ab" matches inside "cab" but not "AB". Any match shows the warning and
                    // skips the second list.
                    for (int i = 0; i < badWordArray.length; i++) {
                        Log.d("checkWord", "onClick:1 " + badWordArray[i] + "::" + edittext);
                        if (edittext.contains(badWordArray[i])) {
                            Log.d("checkWord", "if: " + badWordArray[i]);
                            badWord = true;
                        } else {
                            Log.d("checkWord", "else: " + badWordArray[i]);
                        }
                    }
                    if (badWord) {
                        binding.txtAdult.setVisibility(View.VISIBLE);
                        binding.waringImg.setVisibility(View.VISIBLE);
                    } else {
                        // Second list matches whole tokens only: the prompt is split on single
                        // whitespace characters and each token must equal the word, so "ab"
                        // matches "x ab y" but not "abc" or "ab," since punctuation stays on the
                        // token.
                        for (int i = 0; i < otherbadWordArray.length; i++) {
                            Log.d("checkWordother", "onClick:1 " + otherbadWordArray[i] + "::" + edittext);
                            String[] array = edittext.split("\\s");
                            for (int j = 0; j < array.length; j++) {
                                if (array[j].equals(otherbadWordArray[i])) {
                                    Log.d("checkWordother", "if: " + otherbadWordArray[i]);
                                    otherBadWord = true;
                                } else {
                                    Log.d("checkWordother", "else: " + otherbadWordArray[i]);
                                }
                            }
                        }
                        if (otherBadWord) {
                            binding.txtAdult.setVisibility(View.VISIBLE);
                            binding.waringImg.setVisibility(View.VISIBLE);
                        } else {
                            binding.txtAdult.setVisibility(View.GONE);
                            binding.waringImg.setVisibility(View.GONE);
                            // Subscribers skip both the daily counter and the ads, launching right
                            // away.
                            if (inAppBillingSpHelp.getBooleanFromSp(inAppBillingSpHelp.subscriptionkey, false)) {
                                // Extras shared by every launch path; "getImage" is always true at
                                // this point since the Create handler has checked it.
                                Intent intent = new Intent(context, ResultAiActivity.class);
                                intent.putExtra("prompt", edittext);
                                intent.putExtra("style", style);
                                intent.putExtra("control_model", model);
                                intent.putExtra("getImage", getImage);
                                intent.putExtra("path", finalPath);
                                // With advanced settings, the extras come from the current sheet
                                // views; without them only the base extras are sent.
                                if (clickAdvance) {
                                    String nagative = ed_nagative_prompt.getText().toString().trim();
                                    String seed = ed_seed.getText().toString().trim();
                                    // Seed rules: empty sends 0; a value from 1 to 2000000000 is
                                    // sent as a long; anything else, like "0" or "3000000000",
                                    // sends 0. A valid seed is sent as a long, while 0 is sent as
                                    // an int under the same key.
                                    if (seed.isEmpty()) {
                                        intent.putExtra("seed", 0);
                                    } else {
                                        String s = ed_seed.getText().toString();
                                        if (!s.equals("")) {
                                            long small = Long.parseLong(s);
                                            if (small <= 2000000000L && small > 0) {
                                                // Writes the parsed value back, so "007" becomes "7"
                                                // in the field.
                                                ed_seed.setText(small + "");
                                                intent.putExtra("seed", small);
                                            } else {
                                                intent.putExtra("seed", 0);
                                            }
                                        }
                                    }
                                    if (nagative.isEmpty()) {
                                        intent.putExtra("nagative", "");
                                    } else {
                                        intent.putExtra("nagative", nagative);
                                    }
                                    // Steps and guidance are read from the bars, which hold the
                                    // same values as steProgress and guidProgress.
                                    intent.putExtra("steps", stepsSeek.getProgress());
                                    intent.putExtra("guide", guidSeek.getProgress());
                                    Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                                    startActivity(intent);
                                    // Finishing the host activity means back from the result
                                    // screen does not return to this form.
                                    getActivity().finish();
                                } else {
                                    Log.d("TAG", "onClick: " + clickAdvance);
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                            } else if (AdsVariable.Image2Image_showreward.equalsIgnoreCase("0")) {
                                // Counter compared with the remote limit parsed as an int; with a
                                // limit of "3", counts 0, 1 and 2 pass and are incremented, and
                                // the fourth tap shows the limit dialog.
                                if (Image2ImageClickCounter.getClickCount(requireActivity()) < Integer.parseInt(AdsVariable.Image2Image_daily_limit)) {
                                    Image2ImageClickCounter.incrementClickCount(requireActivity());
                                    Intent intent = new Intent(context, ResultAiActivity.class);
                                    intent.putExtra("prompt", edittext);
                                    intent.putExtra("style", style);
                                    intent.putExtra("control_model", model);
                                    intent.putExtra("getImage", getImage);
                                    intent.putExtra("path", finalPath);
                                    if (clickAdvance) {
                                        String nagative = ed_nagative_prompt.getText().toString().trim();
                                        String seed = ed_seed.getText().toString().trim();
                                        if (seed.isEmpty()) {
                                            intent.putExtra("seed", 0);
                                        } else {
                                            String s = ed_seed.getText().toString();
                                            if (!s.equals("")) {
                                                long small = Long.parseLong(s);
                                                if (small <= 2000000000L && small > 0) {
                                                    ed_seed.setText(small + "");
                                                    intent.putExtra("seed", small);
                                                } else {
                                                    intent.putExtra("seed", 0);
                                                }
                                            }
                                        }
                                        if (nagative.isEmpty()) {
                                            intent.putExtra("nagative", "");
                                        } else {
                                            intent.putExtra("nagative", nagative);
                                        }
                                        intent.putExtra("steps", stepsSeek.getProgress());
                                        intent.putExtra("guide", guidSeek.getProgress());
                                        Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                                        startActivity(intent);
                                        getActivity().finish();
                                    } else {
                                        Log.d("TAG", "onClick: " + clickAdvance);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                } else {
                                    // Full-screen, non-cancelable dialog, so it closes only
                                    // through its close or upgrade button.
                                    dialogLimit = new Dialog(requireContext(), R.style.TransparentBackground);
                                    dialogLimit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dailyLimitDialogBinding = DailyLimitDialogBinding.inflate(getLayoutInflater());
                                    dialogLimit.setContentView(dailyLimitDialogBinding.getRoot());
                                    dialogLimit.setCancelable(false);
                                    dialogLimit.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    HelperResizer.setSize(dailyLimitDialogBinding.popupBg, 1000, 700);
                                    HelperResizer.setSize(dailyLimitDialogBinding.imgClose, 80, 80);
                                    HelperResizer.setSize(dailyLimitDialogBinding.btnUnlimited, 770, 170);
                                    dialogLimit.show();
                                    // Replaces each "1" character in the layout text with the
                                    // remote limit, so text written for a limit of one shows the
                                    // configured number.
                                    String text = dailyLimitDialogBinding.txt2.getText().toString().trim().replace("1", AdsVariable.Image2Image_daily_limit);
                                    dailyLimitDialogBinding.txt2.setText(text);
                                    dailyLimitDialogBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogLimit.dismiss();
                                        }
                                    });
                                    dailyLimitDialogBinding.btnUnlimited.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogLimit.dismiss();
                                            // Upgrade button opens billing with "AIArt" as the
                                            // next-screen value; the counter is not changed.
                                            startActivity(new Intent(requireActivity(), ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIArt"));
                                        }
                                    });
                                }

                            } else if (AdsVariable.native_reward_aiimagetoimage.equalsIgnoreCase("11")) {
                                if (Image2ImageClickCounter.getClickCount(requireActivity()) < Integer.parseInt(AdsVariable.Image2Image_daily_limit)) {
                                    Image2ImageClickCounter.incrementClickCount(requireActivity());
                                    Intent intent = new Intent(context, ResultAiActivity.class);
                                    intent.putExtra("prompt", edittext);
                                    intent.putExtra("style", style);
                                    intent.putExtra("control_model", model);
                                    intent.putExtra("getImage", getImage);
                                    intent.putExtra("path", finalPath);
                                    if (clickAdvance) {
                                        String nagative = ed_nagative_prompt.getText().toString().trim();
                                        String seed = ed_seed.getText().toString().trim();
                                        if (seed.isEmpty()) {
                                            intent.putExtra("seed", 0);
                                        } else {
                                            String s = ed_seed.getText().toString();
                                            if (!s.equals("")) {
                                                long small = Long.parseLong(s);
                                                if (small <= 2000000000L && small > 0) {
                                                    ed_seed.setText(small + "");
                                                    intent.putExtra("seed", small);
                                                } else {
                                                    intent.putExtra("seed", 0);
                                                }
                                            }
                                        }
                                        if (nagative.isEmpty()) {
                                            intent.putExtra("nagative", "");
                                        } else {
                                            intent.putExtra("nagative", nagative);
                                        }
                                        intent.putExtra("steps", stepsSeek.getProgress());
                                        intent.putExtra("guide", guidSeek.getProgress());
                                        Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                                        startActivity(intent);
                                        getActivity().finish();
                                    } else {
                                        Log.d("TAG", "onClick: " + clickAdvance);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                } else {
                                    dialogLimit = new Dialog(requireContext(), R.style.TransparentBackground);
                                    dialogLimit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dailyLimitDialogBinding = DailyLimitDialogBinding.inflate(getLayoutInflater());
                                    dialogLimit.setContentView(dailyLimitDialogBinding.getRoot());
                                    dialogLimit.setCancelable(false);
                                    dialogLimit.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    HelperResizer.setSize(dailyLimitDialogBinding.popupBg, 1000, 700);
                                    HelperResizer.setSize(dailyLimitDialogBinding.imgClose, 80, 80);
                                    HelperResizer.setSize(dailyLimitDialogBinding.btnUnlimited, 770, 170);
                                    dialogLimit.show();
                                    String text = dailyLimitDialogBinding.txt2.getText().toString().trim().replace("1", AdsVariable.Image2Image_daily_limit);
                                    dailyLimitDialogBinding.txt2.setText(text);
                                    dailyLimitDialogBinding.imgClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogLimit.dismiss();
                                        }
                                    });
                                    dailyLimitDialogBinding.btnUnlimited.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogLimit.dismiss();
                                            startActivity(new Intent(requireActivity(), ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AIArt"));
                                        }
                                    });
                                }
                            } else {
                                // Users with neither a subscription nor a counter-flag setting get
                                // a premium prompt: upgrade opens billing, and "not now" plays a
                                // rewarded ad that launches generation when it completes.
                                dialogPrem = new Dialog(requireActivity());
                                dialogPrem.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialogPrem.setCancelable(false);
                                dialogPrem.setContentView(R.layout.dialog_premium);
                                dialogPrem.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                ImageView notNowImg = dialogPrem.findViewById(R.id.notNowImg);
                                TextView txtpopup_bg = dialogPrem.findViewById(R.id.prem_con_sub);
                                txtpopup_bg.setText(getResources().getString(R.string.premium_generate_content_sub));
                                ConstraintLayout consrtoutPopup_bg = dialogPrem.findViewById(R.id.popup_bg);
                                ConstraintLayout linearLayout2 = dialogPrem.findViewById(R.id.linearLayout2);
                                ImageView turnNowImg = dialogPrem.findViewById(R.id.turnNowImg);
                                RelativeLayout rlClose = dialogPrem.findViewById(R.id.rlClose);
                                ImageView imgClose = dialogPrem.findViewById(R.id.imgClose);

                                HelperResizer.getheightandwidth(context);
                                HelperResizer.setWidth(requireActivity(), linearLayout2, 680);
                                HelperResizer.setSize(notNowImg, 300, 120, true);
                                HelperResizer.setSize(turnNowImg, 300, 120, true);
                                HelperResizer.setSize(consrtoutPopup_bg, 890, 570, true);
                                HelperResizer.setSize(imgClose, 44, 44, true);
                                HelperResizer.setSize(rlClose, 60, 60, true);

                                rlClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogPrem.dismiss();
                                    }
                                });

                                // Debounced with the shared timestamp; the check comes before
                                // dismiss, so an ignored tap leaves the dialog open.
                                turnNowImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                                            return;
                                        }
                                        dialogPrem.dismiss();
                                        mLastClickTime = SystemClock.elapsedRealtime();
                                        startActivity(new Intent(requireActivity(), ActivityInAppBilling.class).putExtra(AppConstant.NEXTBACK, "AiArt"));
                                    }
                                });

                                // Launching happens only inside the ad callbacks started here,
                                // never directly from this button.
                                notNowImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogPrem.dismiss();
                                        showRewardedVideo();
                                    }
                                });
                                dialogPrem.show();
                            }
                        }
                    }
                }
            }
        });

        // Sizes the main layout's views once per view creation, after the listeners are set.
        resize();
        // Removes the preview and re-enables the picker; bmOriginal and finalPath keep their
        // values, but getImage false stops Create until a new crop succeeds.
        binding.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.photo.setImageBitmap(null);
                binding.cardBg.setVisibility(View.GONE);
                binding.photo.setVisibility(View.GONE);
                binding.img.setEnabled(true);
                getImage = false;
                binding.txtUploadImg.setVisibility(View.VISIBLE);
                binding.imgAdd.setVisibility(View.VISIBLE);
                binding.rlCancel.setVisibility(View.GONE);
            }
        });
        return binding.getRoot();
    }

    /**
     * Resizes the main layout's views after getheightandwidth has been called.
     */
    private void resize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.img, 1020, 225, true);
        HelperResizer.setSize(binding.imgAdd, 185, 185);
        HelperResizer.setSize(binding.photo, 160, 160, true);
        HelperResizer.setSize(binding.cardBg, 160, 160, true);
        HelperResizer.setSize(binding.imgCancel, 80, 80);
        HelperResizer.setSize(binding.rlCancel, 80, 80);
        HelperResizer.setSize(binding.txtPromptBg, 1020, 410);
        HelperResizer.setSize(binding.btnTextCancel, 80, 80, true);
        HelperResizer.setSize(binding.imgSeeAll, 115, 130, true);
        HelperResizer.setSize(binding.imgSettingAll, 130, 130, true);
        HelperResizer.setSize(binding.imgSeeAllModel, 115, 130, true);
        HelperResizer.setSize(binding.txtBg1, 475, 160, true);
        HelperResizer.setSize(binding.txtModelBg, 475, 160, true);
        HelperResizer.setSize(binding.txtBgAdvance, 1020, 160, true);
        HelperResizer.setSize(binding.btnCreate, 800, 160);
    }

    /**
     * Control models in grid order; the name string is sent as the "control_model" extra, and only
     * the first entry starts checked, matching the default model.
     */
    private void modelAddList() {
        modellist.add(new ItemsViewModel(R.drawable.control_scribble, "scribble", true));
        modellist.add(new ItemsViewModel(R.drawable.control_canny, "canny", false));
        modellist.add(new ItemsViewModel(R.drawable.control_depth, "depth", false));
        modellist.add(new ItemsViewModel(R.drawable.control_lineart, "lineart", false));
        modellist.add(new ItemsViewModel(R.drawable.control_normalbae, "normalbae", false));
        modellist.add(new ItemsViewModel(R.drawable.control_mlsd, "mlsd", false));
        modellist.add(new ItemsViewModel(R.drawable.control_openpose_full, "openpose_full", false));

    }

    /**
     * Styles in grid order; the name string is sent as the "style" extra, and only index 0,
     * "no_style", starts checked, matching the default.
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
        stylelist.add(new ItemsViewModel(R.drawable.ture_diffusion, "texture_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.trinart_2_0, "trinart_2_0", false));
        stylelist.add(new ItemsViewModel(R.drawable.tshirt_diffusion, "tshirt_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.vectorartz_diffusion, "vectorartz_diffusion", false));
        stylelist.add(new ItemsViewModel(R.drawable.vintedois_diffusion_v0_1, "vintedois_diffusion_v0_1", false));
        stylelist.add(new ItemsViewModel(R.drawable.vox_2, "vox_2", false));
        stylelist.add(new ItemsViewModel(R.drawable.waifudiffusion_1_3, "waifudiffusion_1_3", false));
        stylelist.add(new ItemsViewModel(R.drawable.waifudiffusion_1_4, "waifudiffusion_1_4", false));
    }

    /**
     * Handles two stages: request 102 is the crop result, and any other request returning
     * RESULT_OK is treated as the gallery pick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TAG", "onActivityResult:50" + requestCode + "::" + resultCode);
        if (requestCode == 102) {
            // The crop outcome is read from CropActivity's static saveImage flag, not from
            // resultCode; when that flag is false nothing here changes.
            if (CropActivity.saveImage) {
                // The cropped image is read back from "image.png" in the app's internal files
                // directory.
                File file = new File(context.getFilesDir().getAbsolutePath());
                File myImageFile = new File(file, "image.png");
                savepath = myImageFile.toString();
                bmOriginal = AppConstant.getBitmap(savepath);
                // A decoded bitmap shows the preview, disables the picker and sets getImage and
                // finalPath; a null one resets the picker so the user can choose again.
                if (bmOriginal != null) {
                    binding.photo.setImageBitmap(bmOriginal);
                    binding.photo.setVisibility(View.VISIBLE);
                    binding.cardBg.setVisibility(View.VISIBLE);
                    binding.img.setVisibility(View.VISIBLE);
                    getImage = true;
                    finalPath = savepath;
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
        } else if (resultCode == Activity.RESULT_OK) {
            try {
                // Decodes the picked image; an IOException leaves bmOriginal null, which leads to
                // the reset branch below.
                bmOriginal = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
            } catch (IOException e) {
                bmOriginal = null;
                e.printStackTrace();
            }
            Log.d("log", "onActivityResult: " + context + ":::" + data.getData());
            if (bmOriginal != null) {
                // Starts cropping only when the bitmap decoded; the crop result comes back through
                // the request-102 branch above.
                Intent intent = new Intent(context, CropActivity.class);
                startActivityForResult(intent, 102);
            } else {
                binding.img.setEnabled(true);
                binding.txtUploadImg.setVisibility(View.VISIBLE);
                binding.imgAdd.setVisibility(View.VISIBLE);
                binding.rlCancel.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Plays a rewarded ad before generation. With no preloaded ad in the shared static field, it
     * loads one behind a loading dialog: success goes to showRewardedAd, failure to a fullscreen
     * fallback that launches in either of its callbacks. A preloaded ad is shown directly, and
     * generation starts only if the reward was earned.
     */
    public void showRewardedVideo() {
        if (AdsNativeRewardUtils.rewardedAdN == null) {
            // Non-cancelable loading dialog, closed only by the load callbacks.
            dialogp = new Dialog(context, R.style.TransparentBackground);
            dialogp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogp.setCancelable(false);
            dialogBinding = LayoutAdLoadingDialogBinding.inflate(getLayoutInflater());
            dialogp.setContentView(dialogBinding.getRoot());
            dialogp.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogp.show();
            Glide.with(this).load(R.drawable.ad_loading_gif).into(dialogBinding.loadingGif);
            HelperResizer.setSize(dialogBinding.popBg, 778, 425, true);
            HelperResizer.setSize(dialogBinding.loadingGif, 200, 200, true);

            AdRequest adRequest = new AdRequest.Builder().build();
            // Loads with the unit id from AdsVariable.native_reward, the same id used to preload
            // the next ad after a dismissal.
            RewardedAd.load(context, AdsVariable.native_reward, adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On load failure the loading dialog closes and the AdsLoadUtil
                            // fallback runs instead.
                            dialogp.dismiss();
                            adsLoadUtil = new AdsLoadUtil(getActivity());
                            adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_reward_aiImgToImg, getActivity(), new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    // Same extras and seed rules as the Create handler; the values
                                    // come from the fields saved when Create was tapped.
                                    Intent intent = new Intent(context, ResultAiActivity.class);
                                    intent.putExtra("prompt", edittext);
                                    intent.putExtra("style", style);
                                    intent.putExtra("control_model", model);
                                    intent.putExtra("getImage", getImage);
                                    intent.putExtra("path", finalPath);
                                    if (clickAdvance) {
                                        String nagative = ed_nagative_prompt.getText().toString().trim();
                                        String seed = ed_seed.getText().toString().trim();
                                        if (seed.isEmpty()) {
                                            intent.putExtra("seed", 0);
                                        } else {
                                            String s = ed_seed.getText().toString();
                                            if (!s.equals("")) {
                                                long small = Long.parseLong(s);
                                                if (small <= 2000000000L && small > 0) {
                                                    ed_seed.setText(small + "");
                                                    intent.putExtra("seed", small);
                                                } else {
                                                    intent.putExtra("seed", 0);
                                                }
                                            }
                                        }
                                        if (nagative.isEmpty()) {
                                            intent.putExtra("nagative", "");
                                        } else {
                                            intent.putExtra("nagative", nagative);
                                        }
                                        intent.putExtra("steps", stepsSeek.getProgress());
                                        intent.putExtra("guide", guidSeek.getProgress());
                                        Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                                        startActivity(intent);
                                        getActivity().finish();
                                    } else {
                                        Log.d("TAG", "onClick: " + clickAdvance);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }
                                }

                                @Override
                                public void changeFlag() {
                                }

                                @Override
                                public void loadToFail() {
                                    // The fallback's failure callback also launches, so a failed
                                    // fallback ad does not block generation.
                                    Intent intent = new Intent(context, ResultAiActivity.class);
                                    intent.putExtra("prompt", edittext);
                                    intent.putExtra("style", style);
                                    intent.putExtra("control_model", model);
                                    intent.putExtra("getImage", getImage);
                                    intent.putExtra("path", finalPath);
                                    if (clickAdvance) {
                                        String nagative = ed_nagative_prompt.getText().toString().trim();
                                        String seed = ed_seed.getText().toString().trim();
                                        if (seed.isEmpty()) {
                                            intent.putExtra("seed", 0);
                                        } else {
                                            String s = ed_seed.getText().toString();
                                            if (!s.equals("")) {
                                                long small = Long.parseLong(s);
                                                if (small <= 2000000000L && small > 0) {
                                                    ed_seed.setText(small + "");
                                                    intent.putExtra("seed", small);
                                                } else {
                                                    intent.putExtra("seed", 0);
                                                }
                                            }
                                        }
                                        if (nagative.isEmpty()) {
                                            intent.putExtra("nagative", "");
                                        } else {
                                            intent.putExtra("nagative", nagative);
                                        }
                                        intent.putExtra("steps", stepsSeek.getProgress());
                                        intent.putExtra("guide", guidSeek.getProgress());
                                        Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                                        startActivity(intent);
                                        getActivity().finish();
                                    } else {
                                        Log.d("TAG", "onClick: " + clickAdvance);
                                        startActivity(intent);
                                        getActivity().finish();
                                    }

                                }
                            });
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // The loaded ad is passed straight to showRewardedAd and is not stored
                            // in the shared field.
                            dialogp.dismiss();
                            showRewardedAd(ad);
                        }
                    });
        } else {
            // The preloaded ad's callbacks must be set before show; the dismissal callback uses
            // rewardgett to decide whether to launch.
            AdsNativeRewardUtils.rewardedAdN.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    AdsNativeRewardUtils.rewardedAdN = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    AdsNativeRewardUtils.rewardedAdN = null;
                    // Launches only if the reward listener ran before dismissal; an ad closed
                    // early leaves the user on the form with all inputs kept.
                    if (rewardgett) {
                        rewardgett = false;
                        Intent intent = new Intent(context, ResultAiActivity.class);
                        intent.putExtra("prompt", edittext);
                        intent.putExtra("style", style);
                        intent.putExtra("control_model", model);
                        intent.putExtra("getImage", getImage);
                        intent.putExtra("path", finalPath);
                        if (clickAdvance) {
                            String nagative = ed_nagative_prompt.getText().toString().trim();
                            String seed = ed_seed.getText().toString().trim();
                            if (seed.isEmpty()) {
                                intent.putExtra("seed", 0);
                            } else {
                                String s = ed_seed.getText().toString();
                                if (!s.equals("")) {
                                    long small = Long.parseLong(s);
                                    if (small <= 2000000000L && small > 0) {
                                        ed_seed.setText(small + "");
                                        intent.putExtra("seed", small);
                                    } else {
                                        intent.putExtra("seed", 0);
                                    }
                                }
                            }
                            if (nagative.isEmpty()) {
                                intent.putExtra("nagative", "");
                            } else {
                                intent.putExtra("nagative", nagative);
                            }
                            intent.putExtra("steps", stepsSeek.getProgress());
                            intent.putExtra("guide", guidSeek.getProgress());
                            Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            Log.d("TAG", "onClick: " + clickAdvance);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                    // Preloads a replacement into the shared field after every dismissal, rewarded
                    // or not, so the next request can skip the loading dialog.
                    AdsNativeRewardUtils adsNativeRewardUtils = new AdsNativeRewardUtils(context);
                    adsNativeRewardUtils.loadRewardedAd(AdsVariable.native_reward);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }
            });
            // The earned-reward listener only sets the flag; launching waits for the dismissal
            // callback above.
            AdsNativeRewardUtils.rewardedAdN.show(getActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    rewardgett = true;

                }
            });
        }
    }

    /**
     * Shows a freshly loaded rewarded ad with the same reward-then-dismiss rule as the preloaded
     * branch of showRewardedVideo.
     */
    public void showRewardedAd(RewardedAd rewardedAdN) {
        rewardedAdN.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                AdsNativeRewardUtils.rewardedAdN = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                AdsNativeRewardUtils.rewardedAdN = null;
                // Launches only when the reward was earned, and resets the flag first so a later
                // dismissal cannot launch twice.
                if (rewardgett) {
                    rewardgett = false;
                    Intent intent = new Intent(context, ResultAiActivity.class);
                    intent.putExtra("prompt", edittext);
                    intent.putExtra("style", style);
                    intent.putExtra("control_model", model);
                    intent.putExtra("getImage", getImage);
                    intent.putExtra("path", finalPath);
                    if (clickAdvance) {
                        String nagative = ed_nagative_prompt.getText().toString().trim();
                        String seed = ed_seed.getText().toString().trim();
                        if (seed.isEmpty()) {
                            intent.putExtra("seed", 0);
                        } else {
                            String s = ed_seed.getText().toString();
                            if (!s.equals("")) {
                                long small = Long.parseLong(s);
                                if (small <= 2000000000L && small > 0) {
                                    ed_seed.setText(small + "");
                                    intent.putExtra("seed", small);
                                } else {
                                    intent.putExtra("seed", 0);
                                }
                            }
                        }
                        if (nagative.isEmpty()) {
                            intent.putExtra("nagative", "");
                        } else {
                            intent.putExtra("nagative", nagative);
                        }
                        intent.putExtra("steps", stepsSeek.getProgress());
                        intent.putExtra("guide", guidSeek.getProgress());
                        Log.d("TAG", "onClick: " + nagative + "::" + stepsSeek.getProgress() + "::" + guidSeek.getProgress());
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        Log.d("TAG", "onClick: " + clickAdvance);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
                // Starts loading the next rewarded ad into the shared static field after every
                // dismissal.
                AdsNativeRewardUtils adsNativeRewardUtils = new AdsNativeRewardUtils(context);
                adsNativeRewardUtils.loadRewardedAd(AdsVariable.native_reward);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
            }
        });
        // Shown on the current host activity; the reward flag set here is read by the dismissal
        // callback set just above.
        rewardedAdN.show(getActivity(), new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();
                rewardgett = true;

            }
        });
    }
}
