package com.chat.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.HistoryFragment;
import unnamed.HomeFragment;
import unnamed.SettingsFragment;

/**
 * The main screen's pages in bottom-navigation order: home, history, settings. Each page is made
 * once, so the main screen reaches the same fragment every time it asks.
 */
public class MainFragmentPager extends FragmentPagerAdapter {
    private final Fragment[] pages = {new HomeFragment(), new HistoryFragment(), new SettingsFragment()};

    public MainFragmentPager(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }
}
