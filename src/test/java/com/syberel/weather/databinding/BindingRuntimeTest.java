/*
 * Inflates the Item24Jieqi binding into a FrameLayout under Robolectric, then checks that its root
 * became the parent's first child and that its ivImg field is the same view found by id.
 */
package com.syberel.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syberel.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    @Test
    public void inflatesTheLayoutAndBindsItsViewById() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Passing true for attachToRoot adds the inflated root to parent, which is what the
        // getChildAt(0) check depends on.
        Item24JieqiBinding binding = Item24JieqiBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, true);

        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.iv_img, binding.ivImg.getId());
        assertSame(binding.ivImg, binding.getRoot().findViewById(R.id.iv_img));
    }
}
