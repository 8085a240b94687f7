/*
 * Serves a caller-supplied list of fragments to a pager, in list order.
 */
package com.syberel.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TsunamiPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Public and not copied, so outside edits change what getCount and getItem report.
     */
    public List<Fragment> fragments;

    public TsunamiPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list makes List.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
