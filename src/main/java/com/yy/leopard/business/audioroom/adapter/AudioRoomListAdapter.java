/*
 * Binds audio room entries into whichever of three item layouts the caller passes as layoutResId.
 * The branch is chosen by checking the class of the data binding that the view holder carries.
 * Each branch hands the bean to its binding and loads an icon into the binding's ivIcon, using the
 * activity as the image-loading context. If the holder has no binding, or a binding of any other
 * class, the row is left unbound.
 */
package com.yy.leopard.business.audioroom.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import imageloader.ImageLoader;

import com.youyuan.engine.core.adapter.BaseQuickAdapter;
import com.youyuan.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.business.audioroom.bean.AudioRoomInfoBean;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.databinding.ItemAudioroomFamilyListBinding;
import com.yy.leopard.databinding.ItemAudioroomListBinding;
import com.yy.leopard.databinding.ItemFamilyMemberAudioroomBinding;

import java.util.List;

public class AudioRoomListAdapter extends BaseQuickAdapter<AudioRoomInfoBean, BaseViewHolder> {

    /**
     * Used as the image-loading context in every branch of convert.
     */
    private FragmentActivity mActivity;

    public AudioRoomListAdapter(@Nullable List<AudioRoomInfoBean> data, int layoutResId, FragmentActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, AudioRoomInfoBean item) {
        ViewDataBinding databing = helper.getDataBing();
        if (databing != null) {
            if (databing instanceof ItemAudioroomListBinding) {
                ItemAudioroomListBinding listBinding = (ItemAudioroomListBinding) databing;
                listBinding.setBean(item);
                // Only the main list layout receives a position; getLayoutPosition gives the
                // holder's position in the current layout pass.
                listBinding.setPosition(helper.getLayoutPosition());
                ImageView icon = listBinding.ivIcon;
                // Rounded corners with radius 8, the same as in the family-member branch.
                ImageLoader.getInstance().loadRoundImage(mActivity, item.getIcon(), icon, 8);
            } else if (databing instanceof ItemFamilyMemberAudioroomBinding) {
                ItemFamilyMemberAudioroomBinding listBinding = (ItemFamilyMemberAudioroomBinding) databing;
                listBinding.setBean(item);
                ImageView icon = listBinding.ivIcon;
                ImageLoader.getInstance().loadRoundImage(mActivity, item.getIcon(), icon, 8);
            } else if (databing instanceof ItemAudioroomFamilyListBinding) {
                ItemAudioroomFamilyListBinding listBinding = (ItemAudioroomFamilyListBinding) databing;
                listBinding.setBean(item);
                ImageView icon = listBinding.ivIcon;
                // The family list shows the attached user's icon when the bean carries a
                // SimpleUserInfo, otherwise the room icon, and crops it to a circle instead of
                // rounding its corners.
                SimpleUserInfo userInfo = item.getUserInfo();
                String iconUrl = item.getIcon();
                if (userInfo != null) {
                    iconUrl = userInfo.getUserIcon();
                }
                ImageLoader.getInstance().loadCircleImage(mActivity, iconUrl, icon, 0, 0);
            }
        }
    }
}
