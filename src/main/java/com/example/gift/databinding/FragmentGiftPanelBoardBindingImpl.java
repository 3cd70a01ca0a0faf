/*
 * Concrete binding for the gift panel board layout: a static table maps each view id to a slot,
 * mapBindings walks the inflated tree into a 43-slot array, and the constructor passes those slots
 * to the abstract parent by position. No expressions of its own are evaluated, so the dirty flags
 * mainly forward work to the included send-one-gift binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also call through to that child, and a whole-object
 * change reported by the child marks this binding dirty under the same lock.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gift.R;

import com.example.gift.BR;

public class FragmentGiftPanelBoardBindingImpl extends FragmentGiftPanelBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the include,
        // and slots 2 through 42 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Slot 0, the root, contains the include layout_send_one_gift, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_send_one_gift"},
            new int[] {1},
            new int[] {R.layout.layout_send_one_gift});
        // The constructor reads each slot back by these numbers, so changing one here means
        // changing the matching cast there; for example R.id.bg is slot 3 and becomes the first
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_gift_list, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.cl_audio_room_top, 4);
        sViewsWithIds.put(R.id.iv_audio_room_target, 5);
        sViewsWithIds.put(R.id.tv_audio_room_target, 6);
        sViewsWithIds.put(R.id.recycler_audio_room_target, 7);
        sViewsWithIds.put(R.id.iv_audio_room_target_all, 8);
        sViewsWithIds.put(R.id.g_audio_room_one, 9);
        sViewsWithIds.put(R.id.g_audio_room_many, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_title_gift, 12);
        sViewsWithIds.put(R.id.tv_title_prank, 13);
        sViewsWithIds.put(R.id.tv_title_bag, 14);
        sViewsWithIds.put(R.id.tv_title_prop, 15);
        sViewsWithIds.put(R.id.tv_title_store, 16);
        sViewsWithIds.put(R.id.v_underline, 17);
        sViewsWithIds.put(R.id.tv_diamond_count, 18);
        sViewsWithIds.put(R.id.imageView1, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.view_pager_gift, 21);
        sViewsWithIds.put(R.id.view_pager_bag, 22);
        sViewsWithIds.put(R.id.view_pager_prank, 23);
        sViewsWithIds.put(R.id.dot_guide, 24);
        sViewsWithIds.put(R.id.tv_send_gift, 25);
        sViewsWithIds.put(R.id.cl_count, 26);

        sViewsWithIds.put(R.id.tv_count, 27);
        sViewsWithIds.put(R.id.layout_ad, 28);
        sViewsWithIds.put(R.id.iv_naming_2, 29);
        sViewsWithIds.put(R.id.tv_blind_box,30);
        sViewsWithIds.put(R.id.cl_naming, 31);
        sViewsWithIds.put(R.id.iv_naming_gift, 32);
        sViewsWithIds.put(R.id.tv_naming_gift, 33);
        sViewsWithIds.put(R.id.tv_naming_user_name, 34);

        sViewsWithIds.put(R.id.recycler_count, 35);
        sViewsWithIds.put(R.id.empty_bg, 36);
        sViewsWithIds.put(R.id.textView2, 37);
        sViewsWithIds.put(R.id.g_empty, 38);
        sViewsWithIds.put(R.id.cl_target, 39);
        sViewsWithIds.put(R.id.tv_target, 40);
        sViewsWithIds.put(R.id.recycler_target, 41);
        sViewsWithIds.put(R.id.tv_member_title, 42);
    }

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation; the
     * all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGiftPanelBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 43-element array by walking root and matching ids and include tags
        // against the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.example.gift.widget.DotGuideView) bindings[24]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (com.example.gift.databinding.LayoutSendOneGiftBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );

        // Registers the included binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.layoutSendOneGift);
        // Clears the tag the inflated root carried for view mapping; setRootTag then stores this
        // binding on the root so a later bind on that view returns this instance.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit; 0x2 alone keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rebound on the next pass.
        layoutSendOneGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the child is queried only when they are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSendOneGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        layoutSendOneGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSendOneGift((com.example.gift.databinding.LayoutSendOneGiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSendOneGift(com.example.gift.databinding.LayoutSendOneGiftBinding LayoutSendOneGift, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1; a change to a single named
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no expression here depends on them;
            // executeBindingsOn then runs the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSendOneGift);
    }
}
