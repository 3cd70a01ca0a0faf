/*
 * Base for data-bound popup windows. Construction inflates the subclass layout through
 * DataBinding, sets it as the content, applies the animation, background and touch settings, and
 * then passes the binding to an initView hook. A new popup registers itself in PopupManager's
 * shared list through togglePopup, and dismiss() takes it out again through removePopup. Closing
 * also restores the host window's alpha and dim flag, which setBackgroundAlpha changes only for
 * popups built with a FragmentActivity.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * 弹窗基类
 */
public abstract class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {
    /**
     * Set only by the FragmentActivity constructor. setBackgroundAlpha does nothing while it is
     * null.
     */
    public FragmentActivity mContext;
    /**
     * Set only when the constructor argument's static type is Context, even if the object is an
     * activity.
     */
    public Context context;

    /**
     * 加载布局
     */
    public abstract
    int addLayout();

    /**
     * The value -1 keeps PopupWindow's default animation. Any other value is passed to
     * setAnimationStyle(int) in initContent.
     */
    public int setAnimationStyle() {
        return -1;
    }


    public BasePopup(Context context) {
        super(context);
        // This runs addLayout and initView before any subclass field initializers, so those
        // overrides cannot rely on subclass fields.
        init(context);
    }

    public BasePopup(FragmentActivity context) {
        super(context);
        init(context);
    }

    private ViewDataBinding initContent(Context context) {
        // A layout id of 0 skips all setup: the popup is not registered, gets no content and no
        // dismiss listener, and initView receives null.
        if (addLayout() == 0) return null;
        // The popup is not yet in the list, so togglePopup adds it.
        PopupManager.getInstance().togglePopup(this);
        setOnDismissListener(this);
        // This inflates with no parent. addLayout() is called a second time here, so it must
        // return the same id both times.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), addLayout(), null, false);
        setContentView(viewDataBinding.getRoot());
        int anim = setAnimationStyle();
        if (anim != -1) {
            setAnimationStyle(anim);
        }
        setBackgroundDrawable(addBackgroundDrawable());
        // Together with a non-null background, these let an outside tap or the back key close the
        // popup.
        setOutsideTouchable(true);
        setFocusable(true);
        return viewDataBinding;
    }

    /**
     * Hook for the FragmentActivity path. The binding is null when addLayout() returns 0.
     */
    public void initView(FragmentActivity context, ViewDataBinding dbind) {

    }

    public void initView(Context context, ViewDataBinding databind) {

    }

    private void init(Context context) {
        this.context = context;
        ViewDataBinding dbind = initContent(context);
        initView(context, dbind);
    }

    private void init(FragmentActivity context) {
        this.mContext = context;
        ViewDataBinding dbind = initContent(context);
        initView(context, dbind);
    }

    /**
     * 设置背景
     */
    public Drawable addBackgroundDrawable() {
        // A ColorDrawable with no color set is transparent.
        return new ColorDrawable();
    }

    /**
     * 正在显示时关闭弹窗
     */
    public void disMissPop() {
        // The isShowing check makes repeated calls on a closed popup harmless.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The popup is still recorded, so removePopup only unlinks it. It does not call dismiss
        // again.
        PopupManager.getInstance().removePopup(this);
    }

    /**
     * This runs only through the listener set in initContent.
     */
    @Override
    public void onDismiss() {
        //弹窗消失，背景恢复
        setBackgroundAlpha(1f);
    }

    /**
     * 设置窗口背景透明度，不为1时背景变暗
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        if (mContext == null) return;
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1 clears FLAG_DIM_BEHIND. Any other value, such as 0.5, sets the flag and lowers
        // the window alpha.
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }
    public void showAtView(View parent,int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void showPopupWindow(View v) {
        showPopupWindow(v, 0, 0, 0);
    }

    public void showPopupWindow(View v, int gravity, int x, int y) {
        // This anchors to v's root view, so gravity and offsets apply to the whole window. The
        // one-argument form passes 0 for all three.
        showAtLocation(v.getRootView(), gravity, x, y);
    }


}
