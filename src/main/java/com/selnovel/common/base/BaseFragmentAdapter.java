/*
 * Serves a list of fragments and optional titles to a ViewPager through FragmentPagerAdapter.
 * replaceData swaps in a new list: it removes the old fragments from the FragmentManager, runs
 * that removal at once, then notifies the pager. Because getItemPosition always answers
 * POSITION_NONE, the pager drops and re-requests every page after each notify.
 */
package com.selnovel.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Universal FragmentPagerAdapter with title support
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    public List<? extends Fragment> fragments = new ArrayList<>();
    public List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * @param titles    You can pass in an empty list or NULL.
     */
    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        // fragments still holds the empty list from its initializer here, so this commits an empty
        // removal before storing the given list.
        replaceData(fm, fragments, titles);
    }

    public void replaceData(FragmentManager fm, List<? extends Fragment> data, List<String> titles) {
        this.titles = titles;
        if (this.fragments != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : this.fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragments = data;
        notifyDataSetChanged();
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
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles list must hold an entry for every position; a null or empty list
        // gives each page an empty title.
        if (ObjectUtils.isNotEmpty(titles)) {
            return titles.get(position);
        } else {
            return "";
        }
    }
}
