/*
 * Shows the template types in a pager, one tab each. TYPES and TITLES are parallel arrays: the
 * pager makes a ClassTypesFragment for TYPES[i], and the mediator labels tab i with TITLES[i].
 * Both arrays must therefore keep the same length and order. The back button only finishes the
 * page.
 */
package com.melririx.watercameralib.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melririx.watercameralib.R;
import com.melririx.watercameralib.fragment.ClassTypesFragment;

import oa.WaterMarkRepository;

/**
 * All watermark templates, one tab per type.
 */
public class WaterMarkTypePage extends AppCompatActivity {
    private static final String[] TYPES = {WaterMarkRepository.TYPE_PROJECT, WaterMarkRepository.TYPE_CHECK_IN};
    /**
     * Index-matched to TYPES, so adding a type needs a title at the same index.
     */
    private static final String[] TITLES = {"工程记录", "考勤打卡"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_mark_type_page);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ViewPager2 pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return ClassTypesFragment.instance(TYPES[position]);
            }

            @Override
            public int getItemCount() {
                // The page count comes from TYPES, so a shorter TITLES would throw an index error
                // when the tabs are labelled.
                return TYPES.length;
            }
        });
        TabLayout tabs = findViewById(R.id.tab_layout);
        // attach must run after the adapter is set, because the mediator builds the tabs from the
        // adapter's items.
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(TITLES[position])).attach();
    }
}
