/*
 * Queues entry messages and shows them one at a time in one inflated view. setData appends to the
 * queue and starts showing only when the view is not visible. Each entry shown schedules showNext
 * three seconds later on the main-looper handler, which takes the next entry or hides the view
 * once the queue is empty. clear empties the queue and cancels the pending step, so the next
 * setData starts a new chain.
 */
package giftholder;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gift.R;
import com.example.gift.bean.MemberEnterBean;
import com.yy.util.util.YYKit;

import java.util.LinkedList;

import imageloader.ImageLoader;

/**
 * The entry banner: shows the entering users one after another, each for a while, on the entry
 * picture.
 */
public class MemberEnterHolder {

    private static final long SHOW_TIME = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<MemberEnterBean> pending = new LinkedList<>();
    private final View view;
    private final ImageView ivBg;
    private final ImageView ivIcon;
    private final TextView tvContent;
    private final Runnable next = this::showNext;

    public MemberEnterHolder() {
        view = LayoutInflater.from(YYKit.getApp()).inflate(R.layout.holder_member_enter, null);
        ivBg = view.findViewById(R.id.iv_bg);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvContent = view.findViewById(R.id.tv_content);
    }

    public View getView() {
        return view;
    }

    public void setData(MemberEnterBean data) {
        pending.add(data);
        // While the view is visible, the scheduled showNext will reach the new entry; calling it
        // here as well would cut the current entry short.
        if (view.getVisibility() != View.VISIBLE) {
            showNext();
        }
    }

    /** Hides the banner and drops the ones still waiting. */
    public void clear() {
        pending.clear();
        handler.removeCallbacks(next);
        view.setVisibility(View.GONE);
    }

    private void showNext() {
        MemberEnterBean data = pending.poll();
        if (data == null) {
            view.setVisibility(View.GONE);
            return;
        }
        tvContent.setText(Html.fromHtml(data.getMsgContent()));
        ImageLoader.getInstance().loadImage(view.getContext(), data.getContentPic(), ivBg, 0);
        ImageLoader.getInstance().loadCircleImage(view.getContext(), data.getIcon(), ivIcon, 0, 0);
        view.setVisibility(View.VISIBLE);
        // Each display schedules the next one, so the chain ends only at an empty queue or at
        // clear.
        handler.postDelayed(next, SHOW_TIME);
    }
}
