/*
 * Checks that GroupActivity, opened with an intent from PageUtils.buildIntentWithTitle, shows the
 * given title in its CToolBar and hosts the named fragment class, with the given arguments, in its
 * fragment container. PageFragment is the hosted page: it shows its "text" argument in a bare
 * TextView, so the test can read what arrived.
 */
package com.selnovel.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selnovel.common.R;
import com.selnovel.common.utils.PageUtils;
import com.selnovel.library.view.CToolBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import model.TitleInfo;

@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    /**
     * Public, static and with the implicit no-argument constructor, since the host builds the
     * fragment from its class.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            // requireArguments throws IllegalStateException if no arguments were set, so a host
            // that drops the Bundle fails here.
            text.setText(requireArguments().getString("text"));
            return text;
        }
    }

    @Test
    public void hostsTheFragmentUnderItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("text", "潮汐");
        // Only the title is given; the other two TitleInfo fields are null.
        Intent intent = PageUtils.buildIntentWithTitle(from, PageFragment.class, args, new TitleInfo("港口", null, null));

        GroupActivity activity = Robolectric.buildActivity(GroupActivity.class, intent).setup().get();

        CToolBar toolBar = activity.findViewById(R.id.cToolBar);
        assertEquals(View.VISIBLE, toolBar.getVisibility());
        assertTrue(textShown(toolBar, "港口"));
        ViewGroup container = activity.findViewById(R.id.fragment);
        // The container's first child is the fragment's root view, the TextView built above.
        assertEquals("潮汐", ((TextView) container.getChildAt(0)).getText().toString());
    }

    /**
     * Looks only at direct children, so a title nested deeper is not found; contentEquals compares
     * the characters, so a styled CharSequence still matches.
     */
    private static boolean textShown(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return true;
            }
        }
        return false;
    }
}
