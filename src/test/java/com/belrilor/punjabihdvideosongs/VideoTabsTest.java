/*
 * Drives the three video tabs through MainActivity's pager with Robolectric. It checks what each
 * tab lists from its bundled file, that a list ends at an entry without a title, and what a tap
 * does. A tap with no network shows an alert. Otherwise the tab shows "Ads Loading..." and waits
 * for the ad answers UnityAds posts to the main looper. Whether the ad loads, shows or fails, the
 * player is then opened with the tapped video and the whole list. Tests idle the main looper to
 * let those posted answers run.
 */
package com.belrilor.punjabihdvideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {
    /**
     * Holds the archive the title test writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestPicasso.install();
    }

    @After
    public void tearDown() {
        // UnityAds keeps its fill setting in a static field, so it is turned off here so it does
        // not leak into the next test.
        UnityAds.setTestFill(false);
    }

    static MainActivity openMain() {
        // setup() takes the activity through create, start, resume and visible, so the pager and
        // its first page exist.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows the tab's page, as a swipe would, and returns its fragment. */
    static <T extends Fragment> T showTab(MainActivity main, int page, Class<T> tabClass) {
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(page);
        // Idling runs the pending fragment work the page change queued, so the page's fragment is
        // attached before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        // The search goes by class rather than by position, because the manager may also hold
        // neighbouring pages.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(fragment)) {
                return tabClass.cast(fragment);
            }
        }
        throw new AssertionError("no " + tabClass.getSimpleName());
    }

    static String cellTitle(Tab1 tab, int position) {
        // Passing a null convertView makes the adapter build a fresh cell, so the title can be
        // read without the grid laying out any children.
        return ((TextView) tab.videoCustomAdapter.getView(position, null, tab.gridView)
                .findViewById(R.id.video_title_label)).getText().toString();
    }

    /** Taps a video of the first tab and returns the Intent it starts for the player. */
    static Intent tapFirstTab(MainActivity main, int position) {
        Tab1 tab = showTab(main, 0, Tab1.class);
        // No view or row id is needed; the click is handled by position alone.
        tab.gridView.performItemClick(null, position, 0);
        // Lets the posted ad answers run, since the player is only started from them.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started nothing, as in the no-network case.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachTabListsTheVideosOfItsOwnFile() {
        MainActivity main = openMain();
        Tab1 tab1 = showTab(main, 0, Tab1.class);
        // Each bundled file yields four entries; for page one, cells 0 and 3 carry the first and
        // last titles.
        assertEquals(4, tab1.gridView.getAdapter().getCount());
        assertEquals("Page one song 1", cellTitle(tab1, 0));
        assertEquals("Page one song 4", cellTitle(tab1, 3));
        // Thumbnails are requested from an address built from the entry's video id.
        assertTrue(TestPicasso.requested.contains("https://img.youtube.com/vi/pageOneVid4/hqdefault.jpg"));

        Tab2 tab2 = showTab(main, 1, Tab2.class);
        assertEquals(4, tab2.gridView.getAdapter().getCount());
        assertEquals("Page two song 2", tab2.arrayList.get(1).getTitle());

        Tab3 tab3 = showTab(main, 2, Tab3.class);
        assertEquals(4, tab3.gridView.getAdapter().getCount());
        assertEquals("pageThrVid3", tab3.arrayList.get(2).getVideoID());
        assertEquals(2, tab3.arrayList.get(2).getVideoCount());
    }

    /** An activity whose assets come from a test file, for Tab1 to read. */
    public static class AssetsActivity extends FragmentActivity {
        /**
         * Static because Robolectric creates the activity itself, so the test sets the value
         * before building it.
         */
        static AssetManager assets;

        /**
         * Tab1 gets its XML through this method, so it reads the test's archive instead of the
         * app's assets.
         */
        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void anEntryWithoutTitleEndsTheList() throws Exception {
        // The entry sits under "assets/", which is where an AssetManager built over an APK looks
        // for asset files.
        File apk = folder.newFile("assets.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/page_one_video.xml"));
            zip.write(("<videos>"
                    + "<video><id>aaaaaaaaaa1</id><title>First</title><desc>d</desc></video>"
                    + "<video><id>aaaaaaaaaa2</id><title>Second</title><desc>d</desc></video>"
                    + "<video><id>aaaaaaaaaa3</id><desc>no title</desc></video>"
                    + "<video><id>aaaaaaaaaa4</id><title>Fourth</title><desc>d</desc></video>"
                    + "</videos>").getBytes(StandardCharsets.UTF_8));
        }
        // The AssetManager covers only the new archive, so page_one_video.xml resolves to the XML
        // written above.
        AssetsActivity.assets = new AssetManager.Builder()
                .addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        AssetsActivity activity = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        Tab1 tab = new Tab1();
        // commitNow runs the add at once, so the fragment's view and grid exist for the
        // assertions.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The third entry has no title. Two cells remain, so the list stops there, and the fourth
        // entry, which does have a title, is left out as well.
        assertEquals(2, tab.gridView.getAdapter().getCount());
        assertEquals("Second", cellTitle(tab, 1));
    }

    @Test
    public void aTapWithNoNetworkShowsTheAlertAndOpensNothing() {
        MainActivity main = openMain();
        // A null active network info makes the device look offline to the tab.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Expects nothing started and, below, the alert with its "Ok" button.
        assertNull(tapFirstTab(main, 0));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Alert", dialog.getTitleView().getText().toString());
        assertEquals("No Internet Connection !", dialog.getContentView().getText().toString());
        assertEquals("Ok", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
    }

    @Test
    public void aTapWithNoAdOpensThePlayerWithTheVideo() {
        MainActivity main = openMain();
        Tab1 tab = showTab(main, 0, Tab1.class);
        tab.gridView.performItemClick(null, 2, 0);
        // The wait dialog is checked before idling, because the ad answer has not run yet.
        assertTrue(tab.progressDialog.isShowing());
        assertEquals("Ads Loading...", shadowOf(tab.progressDialog).getMessage().toString());

        // With fill off, the posted load answer fails. The test expects a toast naming that
        // callback and the player opened anyway.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("pageOneVid3", intent.getStringExtra("video_id"));
        // The player gets the tapped video's id, position, title and description, plus all four
        // entries under "arr".
        assertEquals(2, intent.getIntExtra("video_position", -1));
        assertEquals("Page one song 3", intent.getStringExtra("video_title"));
        assertEquals("Sample entry 3 of page one", intent.getStringExtra("video_description"));
        assertEquals(4, ((ArrayList<?>) intent.getSerializableExtra("arr")).size());
        assertEquals("onUnityAdsFailedToLoad", ShadowToast.getTextOfLatestToast());
        assertFalse(tab.progressDialog.isShowing());
    }

    @Test
    public void aTapWithAnAdOpensThePlayerAfterTheAd() {
        // With fill on, a load succeeds and a show reports start and then completion in one posted
        // task.
        UnityAds.setTestFill(true);
        MainActivity main = openMain();
        Tab2 tab = showTab(main, 1, Tab2.class);
        tab.gridView.performItemClick(null, 0, 0);
        // One idle runs the load answer, then the show answer it posts, and with it the player
        // start.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("pageTwoVid1", intent.getStringExtra("video_id"));
        // A successful ad leaves no toast, unlike the failing cases.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(tab.progressDialog.isShowing());
    }

    @Test
    public void aFailedShowStillOpensThePlayerFromTheThirdTab() {
        UnityAds.setTestFill(true);
        MainActivity main = openMain();
        Tab3 tab = showTab(main, 2, Tab3.class);
        tab.gridView.performItemClick(null, 1, 0);
        // The ad loads; it is gone by the time it is to be shown.
        new Handler(Looper.getMainLooper()).post(() -> UnityAds.setTestFill(false));
        // Queue order matters here. The tap posted the load answer first, and the switch is posted
        // after it. So the load finds an ad, the switch turns fill off, and the show answer posted
        // from the load callback runs last and fails.
        shadowOf(Looper.getMainLooper()).idle();

        // The tap on page 2 opens position 1's video even though the show failed.
        assertEquals("onUnityAdsShowFailure", ShadowToast.getTextOfLatestToast());
        assertEquals("pageThrVid2", shadowOf(main).getNextStartedActivity().getStringExtra("video_id"));
        assertFalse(tab.progressDialog.isShowing());
    }
}
