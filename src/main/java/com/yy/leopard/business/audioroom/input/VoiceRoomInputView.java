package com.yy.leopard.business.audioroom.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.iyao.eastat.AitInfo;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.audioroom.pop.SendMessagePop;

import ait.AitHelper;
import ait.InputConfig;

/**
 * 房间输入相关
 */
public class VoiceRoomInputView extends FrameLayout implements View.OnClickListener {

    private EditText etInput;
    private ImageView sendGift, seatState, micPhoneState, ivMsgTips, moreControl;
    private TextView tvMsgCount;
    private FragmentActivity activity;
    private AddListener addListener;
    private boolean micSeat;
    private AitHelper aitHelper = new AitHelper();
    private boolean giftSpecialEffectsSwitch;
    /**
     * Starts false, so the mic counts as open until the first tap.
     */
    private boolean isMute;
    private String audioRoomId;


    public VoiceRoomInputView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceRoomInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRoomInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated without attaching, then added with full width and wrapped height,
        // which replace the root's own layout params.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.voiceoom_input_view, this, false);
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(rootView);
        initEvent(rootView);
    }

    private void initEvent(View view) {
        etInput.setOnClickListener(this);
        seatState.setOnClickListener(this);
        sendGift.setOnClickListener(this);
        micPhoneState.setOnClickListener(this);
        ivMsgTips.setOnClickListener(this);
        moreControl.setOnClickListener(this);
    }

    private void initView(View view) {
        etInput = view.findViewById(R.id.et_voiceroom_input);
        sendGift = view.findViewById(R.id.iv_voiceroom_gift);
        seatState = view.findViewById(R.id.iv_voiceroom_speak);
        micPhoneState = view.findViewById(R.id.iv_voiceroom_mic_state);
        ivMsgTips = view.findViewById(R.id.iv_voiceroom_msg);
        tvMsgCount = view.findViewById(R.id.tv_msg_count);
        moreControl = view.findViewById(R.id.iv_voiceroom_bottom_more);

        // The config is set before binding, so the bound EditText uses it from the start.
        aitHelper.setInputConfig(InputConfig.DEFAULT);
        aitHelper.bindEditText(etInput);
    }

    @Override
    public void onClick(View v) {
        // Until setAddListener is called, every tap is ignored, including the input, gift and more
        // buttons.
        if (addListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_voiceroom_speak:
                addListener.seatControl();
                break;
            case R.id.et_voiceroom_input:
                openInputPannel();
                break;
            case R.id.iv_voiceroom_gift:
                openGiftPanel();
                break;
            // The listener is called first, then the local flag flips on every tap, whatever the
            // listener did. An outside call to changeMicPhoneState only swaps the icon and leaves
            // isMute as it is.
            case R.id.iv_voiceroom_mic_state:
                addListener.changeMicPhoneState();
                isMute = !isMute;
                changeMicPhoneState(isMute);
                break;
            case R.id.iv_voiceroom_msg:
                addListener.showMsgPannel();
                break;
            case R.id.iv_voiceroom_bottom_more:
                showMorePanel();
                break;
        }
    }

    private void openGiftPanel() {
        if (addListener != null) {
            addListener.openGiftPanel();
        }
    }

    private void openInputPannel() {
        // Does nothing until setActivity is called. The current bar text is passed in so the popup
        // starts from the same draft.
        if (activity == null) {
            return;
        }
        SendMessagePop messagePop = new SendMessagePop(activity).bindData(audioRoomId, etInput.getText());
        messagePop.setTextChangeListener(textChangeListener);
        messagePop.showPopupWindow(this, Gravity.BOTTOM, 0, 0);
    }


    private void showMorePanel() {
        // Uses the view's own context, not the activity field. If that context is not a
        // FragmentActivity, no dialog is shown.
        if (getContext() instanceof FragmentActivity) {
            InputMoreOperateDialog operateDialog = new InputMoreOperateDialog();
            operateDialog.setGiftSpecialEffectsSwitch(giftSpecialEffectsSwitch);
            operateDialog.setOperateListener(new InputMoreOperateDialog.OperateListener() {
                @Override
                public void report() {
                    if (addListener != null) {
                        addListener.reportVoiceRoom();
                    }
                }

                @Override
                public void specialEffects() {
                    if (addListener != null) {
                        addListener.specialEffects();
                    }
                }
            });
            operateDialog.show(((FragmentActivity)getContext()).getSupportFragmentManager());
        }
    }


    /**
     * Zero or a negative count hides the badge. Above 99 it is capped: 99 shows "99", 100 shows
     * "99+".
     */
    public void updateMsgCount(int count) {
        if (count <= 0) {
            tvMsgCount.setVisibility(View.GONE);
        } else {
            tvMsgCount.setVisibility(View.VISIBLE);
            tvMsgCount.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * Besides the icon and micSeat, this writes the shared Constant.audioRoomState: 2 when on the seat, 1 when
     * off. getMicSeat returns the same state.
     */
    public void changeSeatState(boolean isUpSeat) {
        if (isUpSeat) {
            //上麦
            seatState.setImageResource(R.mipmap.icon_voiceroom_disconnect_speak);
            micSeat = true;
            Constant.audioRoomState = 2;
        } else {
            //下麦
            seatState.setImageResource(R.mipmap.icon_voiceroom_connect_speak);
            micSeat = false;
            Constant.audioRoomState = 1;
        }
    }

    public void changeMicPhoneState(boolean isClosedMic) {
        if (isClosedMic) {
            micPhoneState.setImageResource(R.mipmap.icon_voiceroom_mic_closed);
        } else {
            micPhoneState.setImageResource(R.mipmap.icon_voiceroom_mic_opened);
        }
    }

    public void showOrHideMicPhoneView(boolean isShow) {
        if (isShow) {
            micPhoneState.setVisibility(View.VISIBLE);
        } else {
            micPhoneState.setVisibility(View.GONE);
        }
    }

    public boolean getMicSeat() {
        return micSeat;
    }


    private TextWatcher textChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Called with the text reported through this watcher, which openInputPannel hands to
            // the popup. The bar's text is cleared and refilled with s, so it holds the same draft
            // as the last reported change.
            etInput.setText("");
            etInput.append(s);
        }
    };


    /**
     * The mention and a trailing space go onto the bar text before the popup opens, so the popup
     * starts with them. If no activity is set, the text is still appended.
     */
    public void aitUser(String userId, String nickName) {
        AitInfo aitInfo = new AitInfo();
        aitInfo.setUid(userId);
        aitInfo.setUserName(nickName);
        etInput.getText().append(aitHelper.buildAitText(aitInfo)).append(" ");
        openInputPannel();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    public void setGiftSpecialEffectsSwitch(boolean giftSpecialEffectsSwitch) {
        this.giftSpecialEffectsSwitch = giftSpecialEffectsSwitch;
    }

    public void setAudioRoomId(String audioRoomId) {
        this.audioRoomId = audioRoomId;
    }

    public boolean isMute() {
        return isMute;
    }


    public interface AddListener {
        /**
         * 观众、主播操作上麦下麦
         */
        void seatControl();

        /**
         * 关闭、打开麦克风
         */
        void changeMicPhoneState();

        /**
         * 发送消息
         */
        void sendMsg();


        /**
         * 显示消息面板
         */
        void showMsgPannel();

        void specialEffects();

        void reportVoiceRoom();

        void openGiftPanel();
    }

}
