/*
 * Keeps one process-wide list of open BasePopup instances, held by a lazily loaded holder
 * singleton. BasePopup adds itself through togglePopup when built and leaves through removePopup
 * when dismissed. dismissAll closes every recorded popup on the main thread. The ArrayList has no
 * locking.
 */
package app.popup;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * 弹窗管理器
 */
public class PopupManager {
    private ArrayList<BasePopup> popups = new ArrayList<>();

    public static PopupManager getInstance() {
        //保证工具类唯一
        return PopupManager.Holder.INSTANCE;
    }

    private PopupManager() {
    }

    public static class Holder {
        public static final PopupManager INSTANCE = new PopupManager();

        private Holder() {
        }
    }

    private void clearAll() {
        // The loop runs backward because disMissPop on a showing popup reaches removePopup, which
        // deletes it from the list mid-loop. Going from the end keeps the lower indices valid.
        for (int index = popups.size() - 1; index >= 0; index--) {
            BasePopup popup = popups.get(index);
            if (popup != null) {
                popup.disMissPop();
            }
        }
        // This drops popups that were not showing and so stayed in the list.
        popups.clear();
    }

    /**
     * 已记录则移除并关闭，否则记录
     */
    public void togglePopup(BasePopup popup) {
        if (null == popup) return;
        // A second toggle of the same popup removes it and closes it.
        if (popups.contains(popup)) {
            popups.remove(popup);
            popup.disMissPop();
        } else {
            popups.add(popup);
        }
    }


    public void  dismissAll(){
        // Off the main looper, clearAll runs on the main-thread scheduler rather than on the calling thread.
        if(Looper.myLooper() == Looper.getMainLooper()){
            clearAll();
        } else {
            // The empty string is only a carrier. clearFromWorker ignores it.
            Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(this::clearFromWorker);
        }
    }

    private void clearFromWorker(String s) throws Exception {
        clearAll();
    }

    /**
     * 已记录则移除，否则关闭
     */
    public void removePopup(BasePopup popup) {
        if (null == popup) return;
        // A recorded popup is only unlinked here. An unrecorded one is closed instead, which does
        // nothing once it is no longer showing.
        if (popups.contains(popup)) {
            popups.remove(popup);
        } else {
            popup.disMissPop();
        }
    }

}
