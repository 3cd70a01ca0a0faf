package androidx.databinding;

import android.view.View;

/**
 * The app's layout-id to binding-class map, the data-binding compiler's job, written by hand here:
 * each binding layout gets a case that builds its binding on the inflated root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case com.yy.leopard.R.layout.pop_send_audioroom_message:
                return new com.yy.leopard.databinding.PopSendAudioroomMessageBindingImpl(component, view);
            case com.yy.leopard.R.layout.fragment_party:
                return new com.yy.leopard.databinding.FragmentPartyBindingImpl(component, view);
            case com.yy.leopard.R.layout.fragment_voiceroom_list:
                return new com.yy.leopard.databinding.FragmentVoiceroomListBindingImpl(component, view);
            case com.yy.leopard.R.layout.fragment_create_audioroom:
                return new com.yy.leopard.databinding.FragmentCreateAudioroomBindingImpl(component, view);
            case com.example.gift.R.layout.fragment_gift_panel_board:
                return new com.example.gift.databinding.FragmentGiftPanelBoardBindingImpl(component, view);
            case com.example.gift.R.layout.layout_send_one_gift:
                return new com.example.gift.databinding.LayoutSendOneGiftBindingImpl(component, view);
            case com.yy.leopard.R.layout.pop_audio_room_menu:
                return new com.yy.leopard.databinding.PopAudioRoomMenuBinding(component, view);
            case com.yy.leopard.R.layout.dialog_audio_room_apply_list:
                return new com.yy.leopard.databinding.DialogAudioRoomApplyListBindingImpl(component, view);
            case com.yy.leopard.R.layout.dialog_audio_room_control_center:
                return new com.yy.leopard.databinding.DialogAudioRoomControlCenterBindingImpl(component, view);
            case com.yy.leopard.R.layout.item_audioroom_theme:
                return new com.yy.leopard.databinding.ItemAudioroomThemeBindingImpl(component, view);
            case com.yy.leopard.R.layout.layout_audio_room_top_nav:
                return new com.yy.leopard.databinding.LayoutAudioRoomTopNavBinding(component, view);
            case com.yy.leopard.R.layout.layout_audio_room_host:
                return new com.yy.leopard.databinding.LayoutAudioRoomHostBinding(component, view);
            case com.yy.leopard.R.layout.activity_audience_list:
                return new com.yy.leopard.databinding.ActivityAudienceListBinding(component, view);
            case com.yy.leopard.R.layout.dialog_custom_no_title:
                return new com.yy.leopard.databinding.DialogCustomNoTitleBinding(component, view);
            case com.yy.leopard.R.layout.item_audioroom_list:
                return new com.yy.leopard.databinding.ItemAudioroomListBindingImpl(component, view);
            case com.yy.leopard.R.layout.item_family_member_audioroom:
                return new com.yy.leopard.databinding.ItemFamilyMemberAudioroomBindingImpl(component, view);
            case com.yy.leopard.R.layout.item_audioroom_family_list:
                return new com.yy.leopard.databinding.ItemAudioroomFamilyListBindingImpl(component, view);
            default:
                return null;
        }
    }
}
