package com.example.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gift.databinding.FragmentGiftPanelBoardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The data-binding stand-in through the gift panel's first-commit binding: its 43 slots, include and rebinds. */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelBindingTest {

    @Test
    public void mapsEverySlotAndRebindsThroughTheOuterBinding() throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        FragmentGiftPanelBoardBinding binding = FragmentGiftPanelBoardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.root, binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.layoutSendOneGift, DataBindingUtil.getBinding(binding.layoutSendOneGift.getRoot()));
        int views = 0;
        for (Field field : FragmentGiftPanelBoardBinding.class.getFields()) {
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            if (value instanceof View && value != binding.root) {
                String id = binding.getRoot().getResources().getResourceEntryName(((View) value).getId());
                assertEquals(field.getName(), id.replace("_", "").toLowerCase(), field.getName().toLowerCase());
                views++;
            }
        }
        assertEquals(41, views);

        assertTrue(binding.hasPendingBindings());
        assertTrue(binding.layoutSendOneGift.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.layoutSendOneGift.hasPendingBindings());

        binding.layoutSendOneGift.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        ShadowLooper.idleMainLooper();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.layoutSendOneGift.hasPendingBindings());

        ViewDataBinding other = FragmentGiftPanelBoardBinding.inflate(LayoutInflater.from(parent.getContext()));
        assertTrue(other != binding && other.getRoot().getParent() == null);
    }
}
