/*
 * Supplies a three-tab pager with fragments taken by index from the list it is given, and titles
 * from a fixed array of three.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    /**
     * The order matches the fragment list: index 0 is Syllabus, index 1 is Previous year, index 2
     * is Model.
     */
    private String[] titles = {"Syllabus", "Previous year \nQuestion papers", "Model \nQuestion papers"};

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to fragment 0 and 1 to fragment 1; every other position returns fragment
        // 2, so the list must hold at least three.
        return (position == 0) ? fragments.get(0) : (position == 1) ? fragments.get(1) : fragments.get(2);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // Fixed at 3, matching titles, whatever size the fragment list has.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so a position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
