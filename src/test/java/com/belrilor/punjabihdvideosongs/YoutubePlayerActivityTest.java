/*
 * Checks the player screen as reached by tapping the first tab's video. Before any assertion,
 * open() reports the network as available and plays the YouTube web player's part through its
 * JavaScript bridge. Tests then press next, previous, the up-next thumbnails, full screen and
 * back, and read the last javascript: URL the WebView loaded as the player command.
 * Splash_activity.adsCounter and the static ad fill settings carry over between tests, so setUp
 * and tearDown reset them. Ad answers are posted to the main looper, so each step idles it.
 */
package com.belrilor.punjabihdvideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {
    /**
     * The views full screen is expected to hide and back is expected to show again.
     */
    private static final int[] FULL_SCREEN_HIDES = {R.id.full_screen_bar_a, R.id.nextVideo_a, R.id.previousvideo_a, R.id.nextthumblayout_a, R.id.bannerAdLayout};

    private YoutubePlayerActivity player;
    private WebView webView;
    private YouTubePlayerBridge bridge;

    @Before
    public void setUp() {
        TestPicasso.install();
        // Reset so every test counts steps from zero. The tests expect an ad wait on each even
        // step.
        Splash_activity.adsCounter = 0;
    }

    @After
    public void tearDown() {
        UnityAds.setTestFill(false);
        StartAppAd.setTestFill(false);
    }

    /** Opens the player with the Intent that a tap on the first tab's video builds. */
    private void open(int position) {
        Intent intent = VideoTabsTest.tapFirstTab(VideoTabsTest.openMain(), position);
        // Clears what the tab screen requested and toasted, so assertions see only the player's
        // own output.
        TestPicasso.requested.clear();
        ShadowToast.reset();
        player = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback the player registered hears that the active network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        idle();
        webView = findWebView(player.findViewById(R.id.activity_main_youtubePlayerView));
        // The player registers this object on its WebView under the name "YouTubePlayerBridge";
        // calling it plays the web page's role.
        bridge = (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");
        // The YouTube web player's part: its API is loaded and the player is ready.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        // Lets the ready callbacks posted by the bridge run, so the first loadVideo call is made.
        idle();
    }

    /**
     * Depth-first search that returns the first WebView found, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
    }

    private String playerCall() {
        // Each player action is loaded into the WebView as a javascript: URL, so the last one is
        // the latest command.
        return shadowOf(webView).getLastLoadedUrl();
    }

    private String label(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFullScreenWithTheNextTwoUpNextAndLoadsTheTappedVideo() {
        open(2);
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // From position 2, up next shows positions 3 and 0, wrapping past the end.
        assertEquals("Page one song 4", label(R.id.next_title_label1_a));
        assertEquals("Page one song 1", label(R.id.next_title_label2_a));
        assertTrue(TestPicasso.requested.contains("https://img.youtube.com/vi/pageOneVid4/hqdefault.jpg"));
        assertTrue(TestPicasso.requested.contains("https://img.youtube.com/vi/pageOneVid1/hqdefault.jpg"));
        // The tapped video is loaded starting at 0.0 seconds.
        assertEquals("javascript:loadVideo('pageOneVid3',0.0)", playerCall());
    }

    @Test
    public void nextAndPreviousWrapAtTheEndsWithoutAnAd() {
        // Opens the last entry, so next wraps to position 0 and up next then shows position 1.
        open(3);
        click(R.id.nextVideo_a);
        idle();
        assertEquals("javascript:loadVideo('pageOneVid1',0.0)", playerCall());
        assertEquals("Page one song 2", label(R.id.next_title_label1_a));
        assertEquals("https://img.youtube.com/vi/pageOneVid3/hqdefault.jpg",
                TestPicasso.requested.get(TestPicasso.requested.size() - 1));

        click(R.id.previousvideo_a);
        idle();
        // Previous from position 0 wraps to position 3, whose first up-next entry is position 0.
        assertEquals("javascript:loadVideo('pageOneVid4',0.0)", playerCall());
        assertEquals("Page one song 1", label(R.id.next_title_label1_a));
        // The test expects no wait dialog or toast for this next-then-previous pair.
        assertFalse(player.progressDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everySecondStepWithNoUnityAdFallsBackToStartAppThenPlaysOrClosesTheWait() {
        StartAppAd.setTestFill(true);
        open(0);
        click(R.id.nextVideo_a);
        idle();
        assertEquals("javascript:loadVideo('pageOneVid2',0.0)", playerCall());
        // The first step plays right away with no wait.
        assertFalse(player.progressDialog.isShowing());

        click(R.id.nextVideo_a);
        // The second step puts up the wait before any ad answer has run.
        assertTrue(player.progressDialog.isShowing());
        idle();
        assertEquals("onUnityAdsFailedToLoad", ShadowToast.getTextOfLatestToast());
        // After the failed UnityAds load and the filled StartApp ad, the command is playVideo()
        // rather than loadVideo. Position 2 is current, so up next shows position 3.
        assertEquals("javascript:playVideo()", playerCall());
        assertEquals("Page one song 4", label(R.id.next_title_label1_a));
        assertFalse(player.progressDialog.isShowing());

        click(R.id.nextVideo_a);
        idle();
        click(R.id.previousvideo_a);
        // The StartApp ad loads; it is gone by the time it is to be shown.
        Handler main = new Handler(Looper.getMainLooper());
        // The switch is posted from inside a posted task, so it runs one queue turn later. That
        // lets the StartApp load answer through with an ad while the show that follows finds none.
        main.post(() -> main.post(() -> StartAppAd.setTestFill(false)));
        idle();
        // The fourth step's failed show still closes the wait.
        assertFalse(player.progressDialog.isShowing());
    }

    @Test
    public void aUnityAdIsShownThenTheVideoPlaysAndAFailedShowClosesTheWait() {
        UnityAds.setTestFill(true);
        open(3);
        // From position 3, the first previous gives position 2 with no wait; the second previous
        // gives position 1 with a wait.
        click(R.id.previousvideo_a);
        idle();
        click(R.id.previousvideo_a);
        assertTrue(player.progressDialog.isShowing());
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:playVideo()", playerCall());
        // After the ad, position 1 plays, so up next shows position 2.
        assertEquals("Page one song 3", label(R.id.next_title_label1_a));
        assertFalse(player.progressDialog.isShowing());

        click(R.id.nextVideo_a);
        idle();
        click(R.id.nextVideo_a);
        // The ad loads; it is gone by the time it is to be shown.
        new Handler(Looper.getMainLooper()).post(() -> UnityAds.setTestFill(false));
        // The load answer, queued by the tap, runs before the switch; the show answer runs after
        // it and fails.
        idle();
        assertEquals("onUnityAdsShowFailure", ShadowToast.getTextOfLatestToast());
        assertFalse(player.progressDialog.isShowing());
    }

    @Test
    public void upNextTapsPlayThatEntryAndEveryEvenTapShowsAnAd() {
        open(0);
        // From position 0 the second up-next cell is position 2; this tap is step 1 and shows no
        // wait.
        click(R.id.video_thumbnail_image_view2_a);
        idle();
        assertEquals("javascript:loadVideo('pageOneVid3',0.0)", playerCall());
        assertEquals(1, Splash_activity.adsCounter);
        assertFalse(player.progressDialog.isShowing());

        click(R.id.video_thumbnail_image_view1_a);
        assertTrue(player.progressDialog.isShowing());
        idle();
        // Step 2 shows the wait. Position 3 then plays, so up next wraps to position 0.
        assertEquals(2, Splash_activity.adsCounter);
        assertEquals("Page one song 1", label(R.id.next_title_label1_a));
        assertFalse(player.progressDialog.isShowing());
    }

    @Test
    public void anEndedVideoStartsTheNextOne() {
        open(1);
        // An ENDED state from position 1 loads position 2.
        bridge.sendStateChange("ENDED");
        idle();
        assertEquals("javascript:loadVideo('pageOneVid3',0.0)", playerCall());
    }

    @Test
    public void fullScreenHidesTheControlsAndBackRestoresThemThenCloses() {
        open(0);
        click(R.id.full_screen_bar_a);
        // Full screen turns the screen to landscape and hides every control in FULL_SCREEN_HIDES.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        for (int id : FULL_SCREEN_HIDES) {
            assertEquals(View.GONE, player.findViewById(id).getVisibility());
        }

        // The first back only leaves full screen, restoring portrait and the controls.
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        for (int id : FULL_SCREEN_HIDES) {
            assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        }
        assertFalse(player.isFinishing());

        // With full screen already off, back closes the player.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
