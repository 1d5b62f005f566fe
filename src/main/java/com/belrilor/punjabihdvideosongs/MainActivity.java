/*
 * Builds the main screen from a ViewPager and a TabLayout. The pager's adapter creates Tab1, Tab2
 * or Tab3 by page position and titles the pages "Tab 1" to "Tab 3". The TabLayout is then tied to
 * the pager, so tapping a tab turns the page and swiping a page selects the tab.
 */
package com.belrilor.punjabihdvideosongs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The main screen: the three video tabs in a ViewPager under a TabLayout.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen has its fragment
        // resumed. Neighbouring pages the adapter has already built stay at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new Tab1();
                    case 1:
                        return new Tab2();
                    // getCount keeps positions at 0 to 2, so default serves only position 2. It
                    // would also hand out a Tab3 for any larger position.
                    default:
                        return new Tab3();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions count from zero, so page 0 is titled "Tab 1" and page 2 is titled "Tab
                // 3".
                return "Tab " + (position + 1);
            }
        });
        // The tabs are read from the adapter's getCount and getPageTitle, so the adapter has to be
        // set before this call.
        tabLayout.setupWithViewPager(viewPager);
    }
}
