/*
 * Base for the room's popup menus. Subclasses add their items in the constructor to the content
 * view, where they stack in the order added. Each tap dismisses the popup before it runs the
 * item's action.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

import java.util.function.Supplier;

import app.popup.BasePopup;

/**
 * 语聊房操作菜单：竖排的文字选项，点一项先关闭菜单再执行
 */
public abstract class AudioRoomMenuPopup extends BasePopup {

    public AudioRoomMenuPopup(FragmentActivity context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int addLayout() {
        return R.layout.pop_audio_room_menu;
    }

    /**
     * 针对某个用户的三项：查看资料、@TA、送礼物
     */
    protected void addUserItems(Supplier<UserActions> listener) {
        // The listener is fetched through the supplier at tap time, so a subclass's
        // setOnItemClickListener can run after the constructor has added the items.
        addItem("查看资料", () -> listener.get().onLookInfo());
        addItem("@TA", () -> listener.get().onAtUser());
        addItem("送礼物", () -> listener.get().onSendGift());
    }

    protected void addItem(String text, Runnable action) {
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setTextSize(14);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        item.setPadding(UIUtils.dip2px(16), UIUtils.dip2px(10), UIUtils.dip2px(16), UIUtils.dip2px(10));
        item.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        ((ViewGroup) getContentView()).addView(item);
    }

    public interface UserActions {
        void onLookInfo();

        void onAtUser();

        void onSendGift();
    }
}
