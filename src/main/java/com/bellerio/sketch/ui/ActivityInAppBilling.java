/*
 * Shows a subscription paywall with three parts: a six-page feature carousel with a dot indicator,
 * two plan cards (week and month), and a buy button that starts a purchase or a plan change
 * through IapConnector. The launching intent's extra picks the opening page, and each page change
 * repaints the dots and background through the pos methods. Once the billing client reports
 * connected, owned purchases are queried. Each restored purchase marks its plan as current and
 * sets isSub, which changes what the card taps and the buy button do. A new purchase saves the
 * subscription data, turns off ads through InAppBillingUtils and closes the screen, and onDestroy
 * releases the connector.
 */
package com.bellerio.sketch.ui;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.aemerse.iap.DataWrappers;
import com.aemerse.iap.IapConnector;
import com.aemerse.iap.SubscriptionServiceListener;
import com.bellerio.sketch.AdsUtils.AdsVariable;
import com.bellerio.sketch.HelperResizer;
import com.bellerio.sketch.Model.BillingModel;
import com.bellerio.sketch.R;
import com.bellerio.sketch.adapter.HomeAdapter;
import com.bellerio.sketch.databinding.ActivityInAppBillingBinding;
import com.bellerio.sketch.databinding.HeadsIpDialogBinding;
import com.bellerio.sketch.helper.AppConstant;
import com.bellerio.sketch.inAppBilling.InAppBillingSpHelp;
import com.bellerio.sketch.inAppBilling.InAppBillingUtils;
import com.bellerio.sketch.inAppBilling.InAppUtilsjava;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Map;

/**
 * The activity keeps plan-selection flags that the billing callbacks write and the click listeners
 * read, so what a tap does depends on whether restore has already reported a plan.
 */
public class ActivityInAppBilling extends BaseActivity {

    ActivityInAppBillingBinding binding;
    ArrayList<BillingModel> items;
    /**
     * True once any owned subscription (week, month or year product) is reported by restore or
     * purchase. It makes the card taps guard the current plan and turns the buy action into an
     * upgrade call instead of a fresh subscribe.
     */
    Boolean isSub = false;


    HomeAdapter adapter;
    String s1;
    SharedPreferences sh;
    IapConnector iapConnector;
    /**
     * Index of the carousel page to open on, 0 to 5, chosen from the intent extra. The same index
     * picks which pos method draws the indicator.
     */
    public int pagerpos;
    /**
     * weekcheck and monthcheck record the card the user has chosen, while currentWeek and
     * currentMonth record the plan already owned. Card taps keep exactly one choice flag true, but
     * restore can set weekcheck without clearing monthcheck, and then week wins in the buy dialog.
     */
    boolean weekcheck, monthcheck, splash, currentWeek, currentMonth;
    /**
     * Purchase from the latest restore or purchase callback. It is passed to subscribeUpgrade as
     * the plan being replaced, so it only carries a value once a callback has run.
     */
    DataWrappers.PurchaseInfo purchaseInfos;
    /**
     * Set together with currentWeek or currentMonth when that plan is owned. The buy dialog reads
     * them to refuse buying the plan already held.
     */
    boolean weekPlan, monthPlan;
    Dialog headsUp;
    /**
     * Product id for the manage-subscription link, filled only inside the txtGPS click handler.
     */
    String sku;
    public InAppBillingSpHelp inAppBillingSpHelp;
    InAppBillingUtils inAppBillingUtils;
    SharedPreferences.Editor myEdit;
    HeadsIpDialogBinding headsIpDialogBinding;
    InAppUtilsjava inAppUtilsjava;
    /**
     * Name of the screen that opened this one, from the AppConstant.NEXTBACK extra. It is used
     * only to pick the first page.
     */
    String activityCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityInAppBillingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(this);
        inAppBillingUtils = new InAppBillingUtils(this);
        Log.d("splash", "onCreate: " + splash);
        activityCall = getIntent().getStringExtra(AppConstant.NEXTBACK);
        // A missing extra falls back to a value that matches none of the names below, so the
        // carousel opens on page 0.
        if (activityCall == null) {
            activityCall = "SkectList";
        }
        weekPlan = false;
        monthPlan = false;
        resize();
        items = new ArrayList<>();
        // Matching ignores case, so "VIDEO" still opens page 5. No name maps to page 3, which is
        // reached only by swiping.
        if (activityCall.equalsIgnoreCase("LearnToDraw")) {
            pagerpos = 1;
        } else if (activityCall.equalsIgnoreCase("video")) {
            pagerpos = 5;
        } else if (activityCall.equalsIgnoreCase("AIArt")) {
            pagerpos = 2;
        } else if (activityCall.equalsIgnoreCase("AIremove")) {
            pagerpos = 4;
        } else {
            pagerpos = 0;
        }

        // Six pages are added in a fixed order. Each index must line up with pos0 to pos5 and with
        // the scroll0 to scroll5 dots, since both the switch and the page listener call the pos
        // methods by index.
        items.add(new BillingModel(R.drawable.billing_logo_2, getResources().getString(R.string.title_2), getResources().getString(R.string.feature2)));
        items.add(new BillingModel(R.drawable.billing_logo_1, getResources().getString(R.string.title_1), getResources().getString(R.string.feature1)));
        items.add(new BillingModel(R.drawable.billing_logo_3, getResources().getString(R.string.title_3), getResources().getString(R.string.feature3)));
        items.add(new BillingModel(R.drawable.billing_logo_4, getResources().getString(R.string.title_4), getResources().getString(R.string.feature4)));
        items.add(new BillingModel(R.drawable.billing_logo_5, getResources().getString(R.string.title_5), getResources().getString(R.string.feature5)));
        items.add(new BillingModel(R.drawable.billing_logo_6, getResources().getString(R.string.title_6), getResources().getString(R.string.billing_6)));

        adapter = new HomeAdapter(this, items);
        binding.viewpager.setAdapter(adapter);
        // The page is set before the page listener is added, so the switch below paints the
        // indicator for the opening page by hand.
        binding.viewpager.setCurrentItem(pagerpos);
        Log.d("TAG", "onCreate:current " + binding.viewpager.getCurrentItem());

        switch (pagerpos) {
            case 0:
                pos0();
                break;
            case 1:
                pos1();
                break;
            case 2:
                pos2();
                break;
            case 3:
                pos3();
                break;
            case 4:
                pos4();
                break;
            case 5:
                pos5();
                break;
        }
        // ContinueWithoutPremium is a string flag: "0" hides the continue link and any other value
        // shows it.
        if (AdsVariable.ContinueWithoutPremium.equalsIgnoreCase("0")) {
            binding.tctContinue.setVisibility(View.GONE);
        } else {
            binding.tctContinue.setVisibility(View.VISIBLE);
        }
        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityInAppBilling.this, Privacy_Policy.class));
            }
        });
        binding.txtGPS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With MySubscriptionCode "0", the link names a product: the owned plan when
                // subscribed, otherwise the chosen card, with month checked before week in both
                // cases. Any other code opens the same page without a product id.
                if (AdsVariable.MySubscriptionCode.equalsIgnoreCase("0")) {
                    if (isSub) {
                        if (currentMonth) {
                            sku = "draw_sketch_art_one_month_auto_renew";
                        } else if (currentWeek)
                            sku = "draw_sketch_art_one_week_auto_renew";
                    } else {
                        if (monthcheck) {
                            sku = "draw_sketch_art_one_month_auto_renew";
                        } else if (weekcheck) {
                            sku = "draw_sketch_art_one_week_auto_renew";
                        }
                    }
                    // Opens the Play Store subscription management page through a view intent. If
                    // no app can handle it, ActivityNotFoundException is caught and a toast is
                    // shown instead of a crash.
                    try {
                        String url = "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    try {
                        final String url = "https://play.google.com/store/account/subscriptions?sku&package=" + getPackageName();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.sorry_some_issue), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        });
        // Continue closes the screen without buying, through the overridden onBackPressed, which
        // only finishes.
        binding.tctContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires repeatedly during a drag with the index of the leftmost
                // visible page. During a swipe from page 2 to 3 the indicator keeps showing 2 and
                // switches only once page 3 is fully in place, while a swipe back from 3 to 2
                // switches as soon as the drag starts.
                if (position == 0) {
                    pos0();
                } else if (position == 1) {
                    pos1();
                } else if (position == 2) {
                    pos2();
                } else if (position == 3) {
                    pos3();
                } else if (position == 4) {
                    pos4();
                } else if (position == 5) {
                    pos5();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // These defaults are set after the listeners but before billing starts. Month therefore
        // stays the chosen card until the user taps week or a restored week plan sets weekcheck.
        weekcheck = false;
        monthcheck = true;

        inAppUtilsjava = new InAppUtilsjava();
        // The connector comes from InAppUtilsjava built on the application context. The same
        // InAppUtilsjava object exposes the connection state observed below.
        iapConnector = inAppUtilsjava.getIapConnector(getApplicationContext());
        // The observer is bound to this activity's lifecycle. Each time the LiveData reports true,
        // owned purchases are queried and the results arrive in onSubscriptionRestored.
        inAppUtilsjava.isBillingClientConnected.observe(this, aBoolean -> {
            if (aBoolean) {
                iapConnector.callQueryPurchases();
            }
        });

        // Both cards start unselected and the stored subscription flag is reset to false. It turns
        // true again only if restore or purchase reports a plan, so a plan that restore no longer
        // reports is not kept as active.
        binding.img1Month.setSelected(false);
        binding.img1week.setSelected(false);
        inAppBillingUtils.saveSubscriptionState(false);

        // Restore, purchase and price callbacks all write the shared flags and views that the
        // click listeners below read.
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {

            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                // Each restored purchase is saved, the stored state set to true and ads turned off
                // before the UI changes. A week or month product marks its card as current, shows
                // its current label and renames the buy button. A year product only sets isSub, so
                // neither card is marked and the buy button later takes the upgrade path with this
                // purchase.
                purchaseInfos = purchaseInfo;
                purchaseInfo.getPurchaseToken();
                inAppBillingUtils.saveSubscriptionData(purchaseInfo);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();
                Log.d("TAG", "onSubscriptionPurchased:1 " + purchaseInfo.getSku());

                // A product id that matches no case leaves the flags untouched, although its data
                // has already been saved and ads turned off above.
                switch (purchaseInfo.getSku()) {
                    case "draw_sketch_art_one_week_auto_renew":
                        binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                        currentWeek = true;
                        weekcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentWeek.setVisibility(View.VISIBLE);
                        isSub = true;
                        weekPlan = true;
                        break;

                    case "draw_sketch_art_one_month_auto_renew":
                        binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                        currentMonth = true;
                        monthcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentMonth.setVisibility(View.VISIBLE);
                        isSub = true;
                        monthPlan = true;
                        break;
                    case "draw_sketch_art_one_year_auto_renew":
                        isSub = true;
                        break;
                }
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                // A new purchase shows a success toast, then cancels a posted notification by id.
                // Any failure to get the service or cancel is ignored.
                Toasty.success(ActivityInAppBilling.this, getResources().getString(R.string.sub_success), Toast.LENGTH_SHORT, true)
                        .show();

                try {
                    NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(12345);
                } catch (Exception e) {
                }
                // Saving, state and ad switch-off follow the same order as in restore.
                inAppBillingUtils.saveSubscriptionData(purchaseInfo);
                inAppBillingUtils.saveSubscriptionState(true);
                inAppBillingUtils.disableAdsId();

                purchaseInfos = purchaseInfo;
                Log.d("TAG", "onSubscriptionPurchased: " + purchaseInfo.getSku());
                // Flags are set as in restore, but the screen closes right after, so they matter
                // only until finish runs.
                switch (purchaseInfo.getSku()) {
                    case "draw_sketch_art_one_week_auto_renew":
                        binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                        currentWeek = true;
                        weekcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentWeek.setVisibility(View.VISIBLE);
                        isSub = true;
                        weekPlan = true;
                        break;

                    case "draw_sketch_art_one_month_auto_renew":
                        binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                        binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                        binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                        currentMonth = true;
                        monthcheck = true;
                        binding.txtGetPremium.setText(getResources().getString(R.string.upgrade_plan));
                        binding.txtCurrentMonth.setVisibility(View.VISIBLE);
                        isSub = true;
                        monthPlan = true;
                        break;
                    case "draw_sketch_art_one_year_auto_renew":
                        isSub = true;
                        break;
                }

                // When opened from a notification, the splash screen is started before this screen
                // closes.
                if (getIntent().getBooleanExtra("isFromNotification", false)) {
                    try {
                        startActivity(new Intent(ActivityInAppBilling.this, SplashActivity.class));
                        finish();
                    } catch (Exception ex) {
                    }
                }
                onBackPressed();
            }

            @Override
            public void onPricesUpdated(Map<String, DataWrappers.ProductDetails> map) {
                try {
                    // Enables the buy button first, then fills the week and month prices from the
                    // map. A missing product id makes map.get return null and the getPrice call
                    // throws, which disables the button again and shows a toast. For example, with
                    // the month id absent the week price is already shown but buying stays off.
                    binding.conGetPremium.setEnabled(true);
                    binding.txt1weekPrice.setText((map.get("draw_sketch_art_one_week_auto_renew").getPrice()));
                    binding.txt1Price.setText((map.get("draw_sketch_art_one_month_auto_renew").getPrice()));
                    String temp1 = map.get("draw_sketch_art_one_year_auto_renew").getPriceCurrencyCode();
                    String.format(temp1 + "\n%.2f", (map.get("draw_sketch_art_one_year_auto_renew").getPriceAmount().doubleValue() / 12.0));
                } catch (NullPointerException exception) {
                    binding.conGetPremium.setEnabled(false);
                    Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.something_went), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.conGetPremium.setOnClickListener(v -> {
            // Connectivity is checked first. With no connection only a toast is shown and no
            // dialog is built.
            if (isNetworkAvailable()) {
                // A new dialog and binding are made on each tap. setCancelable(false) stops the
                // back key from closing it, so its button is the way out.
                headsUp = new Dialog(ActivityInAppBilling.this, R.style.TransparentBackground);
                headsUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                headsIpDialogBinding = HeadsIpDialogBinding.inflate(getLayoutInflater());
                headsUp.setContentView(headsIpDialogBinding.getRoot());
                headsUp.setCancelable(false);
                headsUp.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                HelperResizer.setSize(headsIpDialogBinding.popupBg, 1000, 700);
                HelperResizer.setSize(headsIpDialogBinding.btnUnlimited, 770, 170);
                headsUp.show();
                // Dismisses the dialog, vibrates for 200 ms, then picks the action from the flags.
                // Week chosen and not subscribed calls subscribe with the week product. Month
                // chosen while owning a year plan calls subscribeUpgrade with purchaseInfos and
                // the month product. Choosing the plan already owned only shows the this_plan
                // toast.
                headsIpDialogBinding.btnUnlimited.setOnClickListener(v1 -> {
                    headsUp.dismiss();
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(200L);
                    // weekcheck is tested first, so if both flags are true the week branch runs
                    // and the month branch is never reached.
                    if (weekcheck) {
                        if (isSub) {
                            if (weekPlan) {
                                Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                            } else {
                                iapConnector.subscribeUpgrade(ActivityInAppBilling.this, purchaseInfos, "draw_sketch_art_one_week_auto_renew");
                            }
                        } else {
                            iapConnector.subscribe(ActivityInAppBilling.this, "draw_sketch_art_one_week_auto_renew");
                        }
                    } else if (monthcheck) {
                        if (isSub) {
                            if (monthPlan) {
                                Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                            } else {
                                iapConnector.subscribeUpgrade(ActivityInAppBilling.this, purchaseInfos, "draw_sketch_art_one_month_auto_renew");
                            }
                        } else {
                            iapConnector.subscribe(ActivityInAppBilling.this, "draw_sketch_art_one_month_auto_renew");
                        }
                    }
                });
            } else {
                Toast.makeText(ActivityInAppBilling.this, getResources().getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping month while owning month only shows a toast. Otherwise month becomes the choice
        // and the two cards swap text colours and backgrounds. Tapping month while owning week
        // still switches, which sets up an upgrade.
        binding.img1Month.setOnClickListener(v -> {

            if (isSub) {
                if (currentMonth) {
                    Toast.makeText(this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();

                } else {
                    weekcheck = false;
                    monthcheck = true;
                    binding.txt1week.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                    binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                    binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);
                }
            } else {
                weekcheck = false;
                monthcheck = true;
                binding.txt1week.setTextColor(getResources().getColor(R.color.black));
                binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.black));
                binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                binding.txt1Price.setTextColor(getResources().getColor(R.color.white));
                binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);
            }

        });

        // Mirrors the month handler. The guard checks currentWeek, so a user owning only the year
        // plan can choose either card.
        binding.img1week.setOnClickListener(v -> {
            if (isSub) {
                if (currentWeek) {
                    Toast.makeText(this, getResources().getString(R.string.this_plan), Toast.LENGTH_SHORT).show();
                } else {
                    weekcheck = true;
                    monthcheck = false;
                    binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1Month.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1Price.setTextColor(getResources().getColor(R.color.black));
                    binding.img1week.setBackgroundResource(R.drawable.with_text_press);
                    binding.img1Month.setBackgroundResource(R.drawable.with_text_unpress);

                }
            } else {
                weekcheck = true;
                monthcheck = false;
                binding.txt1week.setTextColor(getResources().getColor(R.color.white));
                binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.white));
                binding.txt1Month.setTextColor(getResources().getColor(R.color.black));
                binding.txt1Price.setTextColor(getResources().getColor(R.color.black));
                binding.img1Month.setBackgroundResource(R.drawable.with_text_unpress);
                binding.img1week.setBackgroundResource(R.drawable.with_text_press);

            }

        });

        binding.btnClose.setOnClickListener(view -> onBackPressed());

    }

    /**
     * Each pos method highlights one of the six dots: the chosen dot gets the press drawable at 50
     * by 20, and the other five get the unpress drawable at 20 by 20. It also sets the page
     * background. These calls run on every onPageScrolled callback, so they repeat many times per
     * swipe.
     */
    public void pos0() {
        binding.scroll0.setImageResource(R.drawable.scroll_press);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        binding.scroll5.setImageResource(R.drawable.scroll_unpress);
        binding.layoutBG.setBackgroundResource(R.drawable.appbiling_bg);

        HelperResizer.setSize(binding.scroll0, 50, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
        HelperResizer.setSize(binding.scroll5, 20, 20);
    }

    /**
     * Page 1 uses its own background, billing_bg2.
     */
    public void pos1() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_press);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        binding.scroll5.setImageResource(R.drawable.scroll_unpress);
        binding.layoutBG.setBackgroundResource(R.drawable.billing_bg2);

        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 50, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
        HelperResizer.setSize(binding.scroll5, 20, 20);
    }

    /**
     * Page 2 shares the appbiling_bg background with pages 0, 4 and 5.
     */
    public void pos2() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_press);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        binding.scroll5.setImageResource(R.drawable.scroll_unpress);
        binding.layoutBG.setBackgroundResource(R.drawable.appbiling_bg);

        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 50, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
        HelperResizer.setSize(binding.scroll5, 20, 20);
    }

    /**
     * Page 3 uses billing_bg4 and is reached only by swiping, since no intent value maps to it.
     */
    public void pos3() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_press);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        binding.scroll5.setImageResource(R.drawable.scroll_unpress);
        binding.layoutBG.setBackgroundResource(R.drawable.billing_bg4);

        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 50, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
        HelperResizer.setSize(binding.scroll5, 20, 20);
    }

    /**
     * Same as pos0 apart from the highlighted dot, which is at index 4.
     */
    public void pos4() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_press);
        binding.scroll5.setImageResource(R.drawable.scroll_unpress);
        binding.layoutBG.setBackgroundResource(R.drawable.appbiling_bg);

        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 50, 20);
        HelperResizer.setSize(binding.scroll5, 20, 20);
    }

    /**
     * Last page. There is no dot beyond scroll5, so a seventh page would need a new dot and its
     * own pos method.
     */
    public void pos5() {
        binding.scroll0.setImageResource(R.drawable.scroll_unpress);
        binding.scroll1.setImageResource(R.drawable.scroll_unpress);
        binding.scroll2.setImageResource(R.drawable.scroll_unpress);
        binding.scroll3.setImageResource(R.drawable.scroll_unpress);
        binding.scroll4.setImageResource(R.drawable.scroll_unpress);
        binding.scroll5.setImageResource(R.drawable.scroll_press);
        binding.layoutBG.setBackgroundResource(R.drawable.appbiling_bg);
        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
        HelperResizer.setSize(binding.scroll5, 50, 20);
    }

    /**
     * Used only by the buy button. It reads the active network from ConnectivityManager, so it
     * reports whether a network is connected, not whether billing can reach its server.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sh = getSharedPreferences("MySharedPref3", MODE_PRIVATE);
        s1 = sh.getString("name", "");
        // isSub is read when the 2000 ms delay ends. If no plan has been restored by then and month
        // is the chosen plan, the month card is painted as the default choice; a restore arriving
        // later repaints its own card.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The progress bar is hidden once the delay ends, whatever the billing state.
                binding.progressBar.setVisibility(View.GONE);
                if (!isSub && monthcheck) {
                    binding.img1Month.setBackgroundResource(R.drawable.with_text_press);
                    binding.img1week.setBackgroundResource(R.drawable.with_text_unpress);
                    // Only this path resizes the month card to 360 by 400. resize() set it to 480
                    // by 220 in onCreate.
                    HelperResizer.setSize(binding.img1Month, 360, 400, true);
                    binding.txt1week.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1weekPrice.setTextColor(getResources().getColor(R.color.black));
                    binding.txt1Month.setTextColor(getResources().getColor(R.color.white));
                    binding.txt1Price.setTextColor(getResources().getColor(R.color.white));

                }
            }
        }, 2000);

    }

    /**
     * Sizes the fixed views once in onCreate, before the opening page is painted, and calls
     * HelperResizer.getheightandwidth before every setSize here. All dots start at 20 by 20, and
     * the pos method chosen in onCreate then widens one of them.
     */
    private void resize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.conGetPremium, 995, 170, true);
        HelperResizer.setSize(binding.img1week, 480, 220, true);
        HelperResizer.setSize(binding.img1Month, 480, 220, true);
        HelperResizer.setSize(binding.txtCurrentWeek, 180, 40, true);
        HelperResizer.setSize(binding.txtCurrentMonth, 180, 40, true);
        HelperResizer.setSize(binding.btnClose, 80, 80, true);

        HelperResizer.setSize(binding.conTopBar, 1080, 150);
        HelperResizer.setSize(binding.scroll0, 20, 20);
        HelperResizer.setSize(binding.scroll1, 20, 20);
        HelperResizer.setSize(binding.scroll2, 20, 20);
        HelperResizer.setSize(binding.scroll3, 20, 20);
        HelperResizer.setSize(binding.scroll4, 20, 20);
        HelperResizer.setSize(binding.scroll5, 20, 20);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connector created in onCreate, where the field is always assigned, so it is
        // set here after a normal create.
        iapConnector.destroy();
    }
}
