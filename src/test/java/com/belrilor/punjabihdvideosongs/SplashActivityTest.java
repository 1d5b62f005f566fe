/*
 * Uses Robolectric to check the launch sequence. The splash screen should still be showing at one
 * second. At two seconds it should have started MainActivity and be finishing. The screen it
 * started should then show three tabs titled from their page positions.
 */
package com.belrilor.punjabihdvideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Swaps in the local Picasso before any image is requested.
        TestPicasso.install();
    }

    @Test
    public void splashOpensMainActivityWithThreeTabsAfterTwoSeconds() {
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();

        // Idling the main looper runs only the tasks due within the simulated second, so a start
        // scheduled for the two-second mark has not run yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // After the second idle the clock is at two seconds, so the delayed start should have
        // fired.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the exact Intent the splash screen started, not from a fresh
        // one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Tab 1", tabs.getTabAt(0).getText().toString());
        assertEquals("Tab 3", tabs.getTabAt(2).getText().toString());
    }
}
