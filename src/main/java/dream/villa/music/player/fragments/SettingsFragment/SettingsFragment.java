/*
 * Builds the settings screen: a theme card toggles a bottom sheet of color swatches, and three
 * rows open the store page, a more-apps link or the privacy policy when the device is online.
 * Picking a swatch runs applyThemeColor, which saves the color, repaints this screen and several
 * HomeActivity views, notifies the host through ThemeListener and, on API 21 and later, darkens
 * the status bar. The fragment reads and writes HomeActivity fields directly, so those calls rely
 * on the references that onAttach sets.
 */
package dream.villa.music.player.fragments.SettingsFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dream.villa.music.player.R;
import dream.villa.music.player.activities.AdManager;
import dream.villa.music.player.activities.AnalyticsEvents;
import dream.villa.music.player.activities.AppLinks;
import dream.villa.music.player.activities.HomeActivity;
import dream.villa.music.player.activities.PrefsHelper;
import dream.villa.music.player.data.ThemeColors;
import dream.villa.music.player.utils.DisplayUtils;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    ImageView closeButton, backButton, themeColorImage;
    RelativeLayout themeCard, privacyPolicyLayout, moreAppsLayout, rateUsLayout, actionContainer;
    GridView colorGrid;

    AdManager connectionChecker;
    ThemeListener themeListener;
    LinearLayout colorPickerSheet;

    HomeActivity homeActivity;

    Animation fadeInAnimation, fadeOutAnimation;
    View bottomMarginView;
    private FirebaseAnalytics firebaseAnalytics;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a HomeActivity fails at this unguarded cast. The ThemeListener cast
        // below is caught and only logged, which leaves themeListener null.
        homeActivity = (HomeActivity) context;
        try {
            themeListener = (ThemeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // AdManager is used here for its isOnline check, both for the banner and in onClick.
        connectionChecker = new AdManager(getActivity());
        if(connectionChecker.isOnline())
            setupBannerAd(view);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // Analytics errors are logged and ignored so the screen still builds; collection is
        // enabled after the event is logged.
        try {
            Bundle bundle = AnalyticsEvents.createBundle("11","SETTINGS","SETTINGS_ACTIVITY");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadein);
        fadeOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fadeout);


        colorGrid = view.findViewById(R.id.gridview_cp);
        colorPickerSheet = view.findViewById(R.id.layout_bottomsheet_colorpicker);
        backButton = view.findViewById(R.id.settings_back_btn);
        closeButton = view.findViewById(R.id.btn_close_cp);
        bottomMarginView = view.findViewById(R.id.bottom_margin_layout);
        themeCard = view.findViewById(R.id.theme_card);
        themeColorImage = view.findViewById(R.id.theme_color_img);
        actionContainer = view.findViewById(R.id.settings_action_container);
        privacyPolicyLayout = view.findViewById(R.id.layout_privacypolicy_st);
        moreAppsLayout = view.findViewById(R.id.layout_moreapps_st);
        rateUsLayout = view.findViewById(R.id.layout_rateus_st);

        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        themeCard.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);

        // The adapter is set only when ThemeColors has entries; otherwise the sheet shows no
        // swatches.
        if(ThemeColors.getColors().size() != 0) {
            ColorGridAdapter colorGridAdapter = new ColorGridAdapter(this, getActivity(), ThemeColors.getColors());
            colorGrid.setAdapter(colorGridAdapter);
        }

        // The static HomeActivity flag picks the spacer height: zero, or 65dp converted to pixels
        // for this device.
        if (HomeActivity.hideBottomMargin) {
            bottomMarginView.getLayoutParams().height = 0;
        } else {
            bottomMarginView.getLayoutParams().height = DisplayUtils.dpToPx(65, getContext());
        }

        // Both views start in the color HomeActivity currently holds, which applyThemeColor keeps
        // up to date.
        themeColorImage.setBackgroundColor(homeActivity.currentThemeColor);
        actionContainer.setBackgroundColor(homeActivity.currentThemeColor);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close_cp: {
                colorPickerSheet.setVisibility(View.GONE);
            }
            break;

            case R.id.settings_back_btn: {
                getActivity().onBackPressed();
                colorPickerSheet.setVisibility(View.GONE);
            }
            break;


            case R.id.theme_card: {
                // Toggles the sheet: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
                if(colorPickerSheet.getVisibility() == View.GONE) {
                    colorPickerSheet.setVisibility(View.VISIBLE);
                }
                else {
                    colorPickerSheet.setVisibility(View.GONE);
                }
            }
            break;


            case R.id.layout_rateus_st: {
                // Offline taps do nothing. The market URI opens the store app; if no activity
                // handles it, ActivityNotFoundException falls back to the web page.
                if (connectionChecker.isOnline()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dream.villa.music.player")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dream.villa.music.player")));
                    }
                }
            }
            break;


            case R.id.layout_moreapps_st: {
                // A failure to start this intent is only logged.
                if (connectionChecker.isOnline()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.moreAppsUrl)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;

            case R.id.layout_privacypolicy_st: {
                if (connectionChecker.isOnline()) {
                    String url = getString(R.string.privacy_url);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
            break;

        }
    }

    /**
     * Subtracts 25 from each RGB channel, clamped at 0; Color.rgb makes the result opaque. For
     * example, (63,81,181) becomes (38,56,156), and a channel of 10 becomes 0.
     */
    public int darkenColor(int color) {
        return Color.rgb(Math.max(Color.red(color) - 25, 0),
                Math.max(Color.green(color) - 25, 0),
                Math.max(Color.blue(color) - 25, 0));

    }



    /**
     * All steps share one try block. A bad string fails at parseColor before anything is saved,
     * and a later failure keeps the earlier steps while skipping the rest.
     */
    void applyThemeColor(String colorCode) {

        try {
            int themeColor = Color.parseColor(colorCode);
            // The color is stored before any view changes, so the saved value matches the pick
            // even if a later step throws.
            PrefsHelper.putInt("pref_theme_color", themeColor, getActivity());

            // currentThemeColor is what onViewCreated reads to paint this screen when it is built
            // again.
            homeActivity.themeHelper.setColor(themeColor);
            homeActivity.currentThemeColor = themeColor;
            themeColorImage.setBackgroundColor(themeColor);
            actionContainer.setBackgroundColor(themeColor);
            homeActivity.themedBar.setBackgroundColor(themeColor);
            // SRC_ATOP recolors the whole icon drawable while keeping its shape.
            homeActivity.firstAccentIcon.getDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

            homeActivity.secondAccentIcon.getDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            homeActivity.thirdAccentIcon.getDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            homeActivity.fourthAccentIcon.getDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

            // If themeListener is null this throws into the catch below, so the status bar and
            // sheet steps are skipped.
            themeListener.onThemeUpdated();


            // The status bar color can be set only from API 21, and it shows only with translucent
            // status cleared and system bar backgrounds enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // clear FLAG_TRANSLUCENT_STATUS flag:
                Window window = ((Activity) getContext()).getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // finally change the color
                window.setStatusBarColor(darkenColor(themeColor));
            }


            colorPickerSheet.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setupBannerAd(View view) {

        AdView mAdView = view.findViewById(R.id.banner_adView);
        // This repeats the caller's online test. The ad is made visible only when the isAdVisible
        // boolean resource is true; otherwise it keeps its layout visibility.
        if(connectionChecker.isOnline()) {
            if(getResources().getBoolean(R.bool.isAdVisible)) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setVisibility(View.VISIBLE);
            }
        }
        else
            mAdView.setVisibility(View.GONE);

    }




}
