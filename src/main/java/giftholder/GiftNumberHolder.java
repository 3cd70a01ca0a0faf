/*
 * Drives one inflated banner view. setData fills the view from a gift message, keeps a running
 * count per sender, receiver and gift, shows the view, and restarts a three-second timer on a
 * main-looper handler. When it fires, the hide task clears the view and the combo key. setData
 * touches views directly, so it must be called on the main thread.
 */
package giftholder;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gift.R;
import com.example.gift.bean.GiftMsg;
import com.yy.util.util.YYKit;

import imageloader.ImageLoader;

/**
 * The "gift ×N" banner: shows who sent which gift to whom. The same gift again from the same
 * sender to the same user while the banner shows adds to N; the banner hides after a quiet spell.
 */
public class GiftNumberHolder {

    private static final long SHOW_TIME = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private final ImageView ivIcon;
    private final ImageView ivGift;
    private final TextView tvContent;
    private final TextView tvNumber;
    private String comboKey;
    private int number;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            view.setVisibility(View.GONE);
            // Clearing the key makes the first gift after a hide start a new count.
            comboKey = null;
        }
    };

    public GiftNumberHolder() {
        view = LayoutInflater.from(YYKit.getApp()).inflate(R.layout.holder_gift_number, null);
        ivIcon = view.findViewById(R.id.iv_icon);
        ivGift = view.findViewById(R.id.iv_gift);
        tvContent = view.findViewById(R.id.tv_content);
        tvNumber = view.findViewById(R.id.tv_number);
    }

    public View getView() {
        return view;
    }

    public void setData(GiftMsg data) {
        // The sender's nickname, the receiver's nickname and the gift id, joined with newlines,
        // identify one combo.
        String key = data.getFromNickName() + "\n" + data.getToNickName() + "\n" + data.getGiftId();
        // e.g. the same sender sends gift 7 to the same user with counts 1 and then 2, less than
        // three seconds apart: N shows 1, then 3.
        number = key.equals(comboKey) ? number + data.getGiftCount() : data.getGiftCount();
        comboKey = key;
        tvContent.setText(data.getFromNickName() + "\n送给 " + data.getToNickName() + " " + data.getGiftName());
        tvNumber.setText("×" + number);
        ImageLoader.getInstance().loadCircleImage(view.getContext(), data.getFromUserIcon(), ivIcon, 0, 0);
        ImageLoader.getInstance().loadImage(view.getContext(), data.getGiftIcon(), ivGift, 0);
        view.setVisibility(View.VISIBLE);
        // Removing the pending hide first means each new gift restarts the full three seconds
        // instead of adding timers.
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, SHOW_TIME);
    }
}
