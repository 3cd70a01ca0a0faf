/*
 * Binds the audio room's title bar. It looks up twelve views once from the inflated layout and
 * exposes them as final fields. It holds no data and binds nothing itself, so every text, image
 * and list adapter on these views is set elsewhere.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;

/** Views of layout_audio_room_top_nav, the room's title bar. */
public class LayoutAudioRoomTopNavBinding extends AppBinding {

    /**
     * Each layout id gets the slot its field is cast from in the private constructor. The slots
     * run from 1 to 12 with no gaps.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.rv_top_people, 2);
        sViewsWithIds.put(R.id.tv_room_people_number, 3);
        sViewsWithIds.put(R.id.iv_room_icon, 4);
        sViewsWithIds.put(R.id.tv_room_name, 5);
        sViewsWithIds.put(R.id.tv_room_name_title, 6);
        sViewsWithIds.put(R.id.tv_room_name_info, 7);
        sViewsWithIds.put(R.id.tv_room_id, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.layout_family, 10);
        sViewsWithIds.put(R.id.tv_family_name, 11);
        sViewsWithIds.put(R.id.iv_room_more, 12);
    }

    public final LinearLayout layoutTitle;
    /**
     * This class gives the list of top people neither an adapter nor a layout manager.
     */
    public final RecyclerView rvTopPeople;
    public final TextView tvRoomPeopleNumber;
    public final ImageView ivRoomIcon;
    public final TextView tvRoomName;
    public final TextView tvRoomNameTitle;
    public final TextView tvRoomNameInfo;
    public final TextView tvRoomId;
    public final TextView tvFollow;
    public final LinearLayout layoutFamily;
    public final TextView tvFamilyName;
    public final ImageView ivRoomMore;

    public LayoutAudioRoomTopNavBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the twelve views fill slots 1 to 12, and this class never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LayoutAudioRoomTopNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // To add a view, give it a new id in sViewsWithIds, a new field and a cast here, all with
        // the same slot number, and raise the slot count by one.
        layoutTitle = (LinearLayout) bindings[1];
        rvTopPeople = (RecyclerView) bindings[2];
        tvRoomPeopleNumber = (TextView) bindings[3];
        ivRoomIcon = (ImageView) bindings[4];
        tvRoomName = (TextView) bindings[5];
        tvRoomNameTitle = (TextView) bindings[6];
        tvRoomNameInfo = (TextView) bindings[7];
        tvRoomId = (TextView) bindings[8];
        tvFollow = (TextView) bindings[9];
        layoutFamily = (LinearLayout) bindings[10];
        tvFamilyName = (TextView) bindings[11];
        ivRoomMore = (ImageView) bindings[12];
        setRootTag(root);
    }
}
