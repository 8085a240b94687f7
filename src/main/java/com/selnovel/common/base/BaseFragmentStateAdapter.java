/*
 * Serves a list of fragments and optional titles to a ViewPager through FragmentStatePagerAdapter,
 * which saves and destroys pages that leave the offscreen range. The list is set only in a
 * constructor, and getCount and getItem read it directly, so it must be non-null.
 */
package com.selnovel.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Universal FragmentStatePagerAdapter with title support
 */
public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {
    public List<? extends Fragment> fragments = new ArrayList<>();
    public List<String> titles;

    public BaseFragmentStateAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * @param titles    You can pass in an empty list or NULL.
     */
    public BaseFragmentStateAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles list needs an entry for each position; otherwise every title is
        // empty.
        if (ObjectUtils.isNotEmpty(titles)) {
            return titles.get(position);
        } else {
            return "";
        }
    }
}
