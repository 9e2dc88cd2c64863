/*
 * Tests the settings screen and the ad features. These are choosing a theme colour, the rate,
 * more-apps and privacy links, banner ads with analytics logging, and the exit dialog filled with
 * ads from a local AdServer. offline() clears the active network so the same actions can be
 * repeated without a connection, and nextStarted() takes the next launched intent. requests() and
 * waitFor() watch the server's log of .php calls, which need real time to arrive.
 */
package dream.villa.music.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import dream.villa.music.player.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.music.player.activities.AppLinks;
import dream.villa.music.player.activities.HomeActivity;

import host.AdServer;
import host.Host;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsAndAdsTest extends AppTest {
    /**
     * Expects a plain ColorDrawable background; any other drawable makes the cast fail.
     */
    static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    void offline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Each call takes the next started intent off the queue and returns null when none is left.
     */
    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Keeps only the log lines of .php calls, so other traffic the server logs is not counted.
     */
    static List<String> requests(AdServer server) {
        return server.log().stream().filter(line -> line.contains(".php")).collect(Collectors.toList());
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds in all, and runs pending work after each
     * sleep. It returns quietly on timeout, so the assertions that follow report the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Host.idle();
        }
    }

    @Test
    public void aColourFromTheGridIsSavedAppliedAndSurvivesARestart() {
        start();
        click(R.id.nav_settings);
        View sheet = view(R.id.layout_bottomsheet_colorpicker);
        // Before any choice the theme colour is #8e0076.
        assertEquals(Color.parseColor("#8e0076"), color(view(R.id.theme_color_img)));
        click(R.id.theme_card);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        click(R.id.btn_close_cp);
        assertEquals(View.GONE, sheet.getVisibility());
        click(R.id.theme_card);
        Host.idle();
        // Grid cell 1 is the red #c62828. Choosing it closes the sheet and recolours both the
        // themed bar and the play bar at once.
        click(((GridView) view(R.id.gridview_cp)).getChildAt(1).findViewById(R.id.img_colorselection_row));
        int red = Color.parseColor("#c62828");
        assertEquals(View.GONE, sheet.getVisibility());
        assertEquals(red, color(activity.themedBar));
        assertEquals(red, color(view(R.id.play_bar)));
        click(R.id.settings_back_btn);
        assertEquals(0, activity.fragmentManager.getBackStackEntryCount());

        restart();
        assertEquals(red, HomeActivity.currentThemeColor);
        assertEquals(red, color(activity.themedBar));
        click(R.id.nav_settings);
        assertEquals(red, color(view(R.id.theme_color_img)));
    }

    @Test
    public void theLinksOpenTheirPagesOnlineAndNothingOffline() {
        start();
        click(R.id.nav_settings);
        click(R.id.layout_rateus_st);
        // Each online click starts one view intent. After going offline the three clicks start
        // nothing, so the queue is left empty.
        assertEquals("market://details?id=dream.villa.music.player", nextStarted().getDataString());
        click(R.id.layout_moreapps_st);
        assertEquals(AppLinks.moreAppsUrl, nextStarted().getDataString());
        click(R.id.layout_privacypolicy_st);
        assertEquals(activity.getString(R.string.privacy_url), nextStarted().getDataString());
        offline();
        click(R.id.layout_rateus_st);
        click(R.id.layout_moreapps_st);
        click(R.id.layout_privacypolicy_st);
        assertNull(nextStarted());
    }

    @Test
    public void bannerAdsLoadOnlineAndTheScreensAreLogged() {
        start();
        click(R.id.new_playlist_btn);
        assertTrue(((AdView) view(R.id.banner_adView)).isLoaded());
        activity.onBackPressed();
        click(R.id.nav_settings);
        assertTrue(((AdView) view(R.id.banner_adView)).isLoaded());
        // Opening settings logs a select_content event that names the screen.
        assertTrue(FirebaseAnalytics.getInstance(activity).getLoggedEvents().contains(
                "select_content content_type=SETTINGS_ACTIVITY item_id=11 item_name=SETTINGS"));
        activity.onBackPressed();
        offline();
        click(R.id.new_playlist_btn);
        // Offline, the banner stays unloaded, but the screen's analytics event is still logged.
        assertFalse(((AdView) view(R.id.banner_adView)).isLoaded());
        assertTrue(FirebaseAnalytics.getInstance(activity).getLoggedEvents().contains(
                "select_content content_type=NEW_PLAYLIST_ACTIVITY item_id=8 item_name=NEW_PLAYLIST"));
    }

    @Test
    public void theAdsOfTheServerFillTheExitGridAndInstallAndClicksAreReported() throws Exception {
        AdServer server = AdServer.start(0);
        // The ad client takes its base URL from this property, so it calls the local server. The
        // finally block clears the property so later tests do not use it.
        System.setProperty("mitads.base.url", server.baseUrl());
        try {
            // Empties the stored ad list so the four ads can only come from this server.
            AdItem.setAds(new ArrayList<>());
            start();
            waitFor(() -> requests(server).size() >= 2 && AdItem.getAds().size() == 4);
            // Back on the home screen opens the exit dialog with its grid of ads.
            activity.onBackPressed();
            GridView grid = (GridView) dialog().findViewById(R.id.ads_grid);
            waitFor(() -> grid.getAdapter().getCount() == 4);
            Host.idle();
            assertEquals("Sample Radio", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_grid_appname)).getText().toString());
            // Clicking the first ad opens its store page and reports the click as the third
            // request.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            assertEquals("market://details?id=com.example.radio", nextStarted().getDataString());
            waitFor(() -> requests(server).size() >= 3);
            restart();
            waitFor(() -> requests(server).size() >= 4);
            Thread.sleep(300);
            Host.idle();
            // After the restart the fourth request is getad.php with adtype=3, and there are
            // exactly four in all. The download count is reported once, not again on the second
            // launch.
            assertEquals("getad.php adtype=3 packagename=dream.villa.music.player", requests(server).get(3));
            assertEquals(4, requests(server).size());
            assertEquals(1, requests(server).stream().filter(line -> line.startsWith("updatedownloadcount.php packagename=dream.villa.music.player")).count());
            assertTrue(requests(server).contains("updatecount.php frompackagename=dream.villa.music.player clickedpackagename=com.example.radio"));
            dialog().findViewById(R.id.exit_btn).performClick();

            // Offline, a further restart must send nothing, so the count stays at four.
            offline();
            restart();
            Thread.sleep(300);
            Host.idle();
            assertEquals(4, requests(server).size());
        } finally {
            server.stop();
            System.clearProperty("mitads.base.url");
        }
    }
}
