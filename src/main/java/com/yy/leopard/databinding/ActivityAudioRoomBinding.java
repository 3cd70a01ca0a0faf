/*
 * Binds the audio-room screen. mapBindings walks the inflated tree into a fifteen-slot array: slot
 * 0 is the root, slots 1 and 2 hold the bindings of the two included layouts, and slots 3 to 14
 * hold views found by id. The private constructor casts each slot into a final field, links the
 * two included bindings to this one as contained bindings, and tags the root with this binding.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.input.VoiceRoomInputView;
import com.yy.leopard.business.audioroom.input.VoiceRoomMsgListView;

/** Views of activity_audio_room; the top bar and the host seat are bindings of their includes. */
public class ActivityAudioRoomBinding extends AppBinding {

    /**
     * Fifteen matches the array size given to mapBindings, and the includes are declared on the
     * view at index 0, the root.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three arrays pair up by position: layout_audio_room_top_nav goes to slot 1 and
        // layout_audio_room_host to slot 2, so they must keep the same length and order.
        sIncludes.setIncludes(0, new String[]{"layout_audio_room_top_nav", "layout_audio_room_host"},
                new int[]{1, 2}, new int[]{R.layout.layout_audio_room_top_nav, R.layout.layout_audio_room_host});
        // Slots 3 to 14 follow the include slots. A new id would take slot 15 and need the size
        // raised to 16 both here and in mapBindings.
        sViewsWithIds.put(R.id.iv_room_theme, 3);
        sViewsWithIds.put(R.id.rv_mic_list, 4);
        sViewsWithIds.put(R.id.rv_chat, 5);
        sViewsWithIds.put(R.id.input_view, 6);
        sViewsWithIds.put(R.id.msg_list_view, 7);
        sViewsWithIds.put(R.id.gift_container, 8);
        sViewsWithIds.put(R.id.svga_gift, 9);
        sViewsWithIds.put(R.id.tv_apply_list_btn, 10);
        sViewsWithIds.put(R.id.apply_list_red_dot, 11);
        sViewsWithIds.put(R.id.layout_barrage, 12);
        sViewsWithIds.put(R.id.tv_barrage, 13);
        sViewsWithIds.put(R.id.layout_member_enter, 14);
    }

    public final ConstraintLayout layoutRoot;
    public final LayoutAudioRoomTopNavBinding layoutTopNav;
    public final LayoutAudioRoomHostBinding layoutHost;
    public final ImageView ivRoomTheme;
    public final RecyclerView rvMicList;
    public final RecyclerView rvChat;
    public final VoiceRoomInputView inputView;
    public final VoiceRoomMsgListView msgListView;
    public final FrameLayout giftContainer;
    public final SVGAImageView svgaGift;
    public final TextView tvApplyListBtn;
    public final View applyListRedDot;
    public final LinearLayout layoutBarrage;
    public final TextView tvBarrage;
    public final FrameLayout layoutMemberEnter;

    public ActivityAudioRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAudioRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 is the root view itself, so the layout's root must be a ConstraintLayout or this
        // cast throws.
        layoutRoot = (ConstraintLayout) bindings[0];
        // Include slots hold the included layouts' binding objects, not views.
        layoutTopNav = (LayoutAudioRoomTopNavBinding) bindings[1];
        layoutHost = (LayoutAudioRoomHostBinding) bindings[2];
        ivRoomTheme = (ImageView) bindings[3];
        rvMicList = (RecyclerView) bindings[4];
        rvChat = (RecyclerView) bindings[5];
        inputView = (VoiceRoomInputView) bindings[6];
        msgListView = (VoiceRoomMsgListView) bindings[7];
        giftContainer = (FrameLayout) bindings[8];
        svgaGift = (SVGAImageView) bindings[9];
        tvApplyListBtn = (TextView) bindings[10];
        applyListRedDot = (View) bindings[11];
        layoutBarrage = (LinearLayout) bindings[12];
        tvBarrage = (TextView) bindings[13];
        layoutMemberEnter = (FrameLayout) bindings[14];
        // Links each included binding to this one, so a rebind it requests goes through this
        // binding.
        setContainedBinding(layoutTopNav);
        setContainedBinding(layoutHost);
        setRootTag(root);
    }
}
