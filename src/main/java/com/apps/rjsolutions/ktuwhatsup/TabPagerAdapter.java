package com.apps.rjsolutions.ktuwhatsup;

import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private final List<android.support.v4.app.Fragment> fragments;
    private String[] titles = {"Syllabus", "Previous year \nQuestion papers", "Model \nQuestion papers"};

    public TabPagerAdapter(android.support.v4.app.FragmentManager fm, List<android.support.v4.app.Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // Any position other than 0 or 1 maps to the third fragment, so the list must hold at
        // least three.
        return (position == 0) ? fragments.get(0) : (position == 1) ? fragments.get(1) : fragments.get(2);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid positions are 0 to 2, matching the fixed count of 3.
        return titles[position];
    }
}
