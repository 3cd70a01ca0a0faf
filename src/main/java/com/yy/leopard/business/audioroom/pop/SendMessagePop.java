/*
 * A bottom popup for typing a text message, with emoticons and @-mentions, and posting it to an
 * audio room. The caller chains bindData(roomId, text) and then shows it. showPopupWindow waits
 * 100 ms, opens the soft keyboard and runs initData, which attaches mention handling to the input
 * and appends the bound text. Sending reads the AitInfo mention spans from the input, turns the
 * text into HTML with getAitMsgContent and posts it together with the mention list as JSON.
 * Closing the keyboard dismisses the popup, except while the showMeme flag marks a switch to the
 * emoticon panel.
 */
package com.yy.leopard.business.audioroom.pop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.popup.BasePopup;

import com.iyao.eastat.AitInfo;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.msg.chat.input.Emoticon;
import com.yy.leopard.business.msg.chat.input.SmileyParser;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.PopSendAudioroomMessageBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.bean.AitExt;
import com.yy.util.util.SoftKeyBroadManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ait.AitMethod;
import ait.AitMethodContext;
import collection.CollectionUtils;

public class SendMessagePop extends BasePopup implements View.OnClickListener {
    private FragmentActivity activity;
    /**
     * True only during the 150 ms switch from keyboard to emoticon panel, so the keyboard-closed
     * callback does not dismiss the popup.
     */
    private boolean showMeme;
    private AitMethodContext methodContext = new AitMethodContext();
    /**
     * Optional outside watcher; only its afterTextChanged is forwarded from the input's own
     * watcher.
     */
    private TextWatcher textChangeListener;
    private PopSendAudioroomMessageBinding binding;
    private String roomID;
    /**
     * Created lazily on the first emoticon pick.
     */
    private SmileyParser parser;
    /**
     * Text handed in by bindData; it is appended to the input in initData.
     */
    private Editable editable;

    public SendMessagePop(FragmentActivity context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Splits the message into plain and @-mention parts and wraps every mention in a
     * profile link, so the server receives HTML content.
     */
    private String getAitMsgContent(String aitMsg, List<AitInfo> aitInfoList) {
        // With no mentions the raw text is returned as is, without HTML escaping.
        if (aitInfoList.size() == 0) return aitMsg;
        // Expects aitInfoList sorted by start offset and not overlapping; otherwise a substring
        // call throws and the catch returns the raw text. Example: "hi @Ann ok" with one mention
        // s=3, e=7 gives the nodes "hi ", "@Ann" (with uid) and " ok", which become escaped text,
        // a profile link and escaped text.
        try {
            int start = 0;
            List<AitInfo> nodes = new ArrayList<>();
            for (int i = 0; i < aitInfoList.size(); i++) {
                AitInfo aitInfo = new AitInfo();
                AitInfo ait = aitInfoList.get(i);
                // The mention begins exactly where the previous part ended, for example at offset
                // 0, so only a mention node is added.
                if (start == ait.getS()) {
                    aitInfo.setS(ait.getE());
                    aitInfo.setUid(ait.getUid());
                    aitInfo.setUserName(aitMsg.substring(start, ait.getE()));
                    nodes.add(aitInfo);
                    start = ait.getE();
                } else {
                    aitInfo.setUserName(aitMsg.substring(start, ait.getS()));
                    nodes.add(aitInfo);
                    AitInfo tempAit = new AitInfo();
                    tempAit.setUid(ait.getUid());
                    tempAit.setUserName(aitMsg.substring(ait.getS(), ait.getE()));
                    nodes.add(tempAit);
                    start = ait.getE();
                }
            }
            // Text after the last mention becomes a final plain node.
            if (start < aitMsg.length()) {
                AitInfo aitInfo = new AitInfo();
                aitInfo.setUserName(aitMsg.substring(start));
                nodes.add(aitInfo);
            }
            StringBuilder msgBuilder = new StringBuilder();
            for (AitInfo aitInfo : nodes) {
                // Nodes without a uid are plain text. They are HTML-encoded so that typed
                // characters such as < or & are not read as markup.
                if (TextUtils.isEmpty(aitInfo.getUid())) {
                    msgBuilder.append(TextUtils.htmlEncode(aitInfo.getUserName()));
                } else {
                    // Each mention becomes an anchor to the user's space page, carrying the
                    // escaped uid, with the escaped name shown in a coloured font.
                    msgBuilder.append("<a href='ydd://jump:8888/com.yy.leopard.business.space.OtherSpaceActivity?i.source=60&l.userid=");
                    msgBuilder.append(TextUtils.htmlEncode(aitInfo.getUid()));
                    msgBuilder.append("'><font color='#4BC2FF'>");
                    msgBuilder.append(TextUtils.htmlEncode(aitInfo.getUserName()));
                    msgBuilder.append("</font></a>");
                }
            }
            return msgBuilder.toString();
        } catch (Exception e) {
            // A bad span offset ends here, and the unformatted message is sent instead.
            e.printStackTrace();
            return aitMsg;
        }
    }

    private void initListener() {
        binding.etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showMeme makes the input non-focusable, so this click is what restores focus. It
                // also hides the emoticon panel and opens the keyboard after 150 ms.
                binding.etContent.setFocusable(true);
                binding.etContent.setFocusableInTouchMode(true);
                binding.etContent.requestFocus();
                binding.emoticon.setVisibility(View.GONE);
                Observable.timer(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> SoftKeyBroadManager.showKeyboard(activity, binding.etContent));
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the send icon changes here: disabled image for empty text, enabled image
                // otherwise. sendMsg does its own empty check.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.audioroomSend.setBackgroundResource(R.mipmap.icon_chat_bottom_send_dis);
                } else {
                    binding.audioroomSend.setBackgroundResource(R.mipmap.icon_chat_bottom_send);
                }
                if (textChangeListener != null) textChangeListener.afterTextChanged(editable);
            }
        });
        binding.emoticon.setEmoticonListener(new Emoticon.EmoticonListener() {
            @Override
            public void emoticonCallBack(HashMap<String, Object> emoConfig) {
                if (parser == null) {
                    parser = SmileyParser.getInstance(activity);
                }
                // The emoticon name is turned into smiley spans and appended at the end, then the
                // cursor is moved to the end.
                binding.etContent.append(parser.addSmileySpans((CharSequence) emoConfig.get("emo_name")));
                setEtTextFocus();
            }

            @Override
            public void deleteEmoticon() {
                // Sends a DEL key down/up pair to the input, so deletion from the panel behaves
                // like the backspace key at the cursor.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent event2 = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                binding.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                binding.etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event2);
            }
        });
    }

    private void sendMsg() {
        String content = binding.etContent.getText().toString();
        // Empty text only shows a toast; nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToolsUtil.showToast("内容不能为空");
        } else {
            Editable text = binding.etContent.getText();
            int length = binding.etContent.length();
            // Mention spans are AitInfo objects attached to the text. Their current start and end
            // are written into s and e because edits may have moved them since they were inserted.
            AitInfo[] aitInfos = text.getSpans(0, length, AitInfo.class);
            List<AitInfo> ats = new ArrayList<>();
            if (aitInfos != null) {
                for (AitInfo info : aitInfos) {
                    int s = text.getSpanStart(info);
                    int e = text.getSpanEnd(info);
                    info.setS(s);
                    info.setE(e);
                    ats.add(info);
                }
                // getSpans gives them in the order they were added; getAitMsgContent() needs the
                // order they stand in the text.
                Collections.sort(ats, (a, b) -> a.getS() - b.getS());
            }
            String atExt = null;
            // atExt is built only when there are mentions. userName is cleared on the span objects
            // first; getAitMsgContent still works because it takes names from the message text,
            // not from userName.
            if (!CollectionUtils.isEmpty(ats)) {
                AitExt ext = new AitExt();
                ext.setAt(ats);
                for (AitInfo at : ats) {
                    at.setUserName(null);
                }
                atExt = JsonUtils.toJson(ats);
            }
            String aitMsgContent = getAitMsgContent(content, ats);
            // roomId and the HTML content are always sent; atExt is added only when it is not
            // empty.
            HashMap<String, Object> params = new HashMap<>(3);
            params.put("roomId", roomID);
            params.put("content", aitMsgContent);
            if (!TextUtils.isEmpty(atExt)) params.put("atExt", atExt);
            HttpApiManger.getInstance().post("/audioRoom/sendMsg", params,
                    new GeneralRequestCallBack<BaseResponse>() {
                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            super.onFailure(errorCode, errorMsg);
                            // Runs after the base callback's own failure handling and shows the
                            // error text from the request.
                            ToolsUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                            // Status 0 clears the input. "Diamond not enough" opens the diamond
                            // payment page, and "real person auth" opens the reality intercept
                            // dialog. Any other status shows the server's toast text.
                            if (response.getStatus() == 0) {
                                binding.etContent.setText("");
                            } else if (response.getStatus() == SystemStatus.CHAT_ROOM_DIAMOND_NOT_ENOUGH.getCode()) {
                                PayInterceptH5Activity.openDiamond(activity, 54);
                            } else if (response.getStatus() == SystemStatus.REAL_PERSON_AUTH_SEND_MSG_NO.getCode()) {
                                RealityInterceptDialog.newInstance(0.0).show(activity.getSupportFragmentManager());
                            } else if (response.getStatus() != 0) {
                                ToolsUtil.showToast(response.getToastMsg());
                            }
                        }
                    });
        }
    }

    private void showMeme() {
        // The flag is raised before the keyboard is hidden, so the keyboard-closed listener
        // returns early instead of dismissing. The 150 ms timer shows the panel and then clears
        // the flag.
        showMeme = true;
        SoftKeyBroadManager.hideKeyboard(activity, binding.etContent);
        binding.etContent.clearFocus();
        // While non-focusable, a tap on the input goes to its click listener, which restores focus
        // and brings the keyboard back.
        binding.etContent.setFocusable(false);
        Observable.timer(150, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            binding.emoticon.setVisibility(View.VISIBLE);
            showMeme = false;
        });
    }

    /**
     * Only stores the values; they are used once the popup is shown. Returns this for chaining.
     */
    public SendMessagePop bindData(String roomId, Editable text) {
        editable = text;
        this.roomID = roomId;
        return this;
    }

    public void initData() {
        // The default mention method is set and bound to the input before the stored text is
        // appended.
        methodContext.setMethod(AitMethod.DEFAULT);
        methodContext.init(binding.etContent);
        binding.etContent.append(editable);
    }

    @Override
    public void initView(FragmentActivity context, ViewDataBinding b) {
        binding = (PopSendAudioroomMessageBinding) b;
        initListener();
        binding.audioroomMeme.setOnClickListener(this);
        binding.audioroomSend.setOnClickListener(this);
        activity = context;
        // Watches the keyboard through the activity's content view; a close dismisses the popup
        // unless showMeme is true.
        new SoftKeyBroadManager(context.findViewById(android.R.id.content)).
                addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                    }

                    @Override
                    public void onSoftKeyboardClosed() {
                        if (showMeme) return;
                        dismiss();
                    }
                });
    }

    @Override
    public int addLayout() {
        return R.layout.pop_send_audioroom_message;
    }

    @Override
    public int setAnimationStyle() {
        return R.style.pop_bottom_to_top_animation;
    }

    @Override
    public void onClick(View view) {
        // The emoticon button opens the panel, and the send button sends.
        switch (view.getId()) {
            case R.id.audioroom_meme:
                showMeme();
                break;
            case R.id.audioroom_send:
                sendMsg();
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Hides the keyboard before the base dismiss runs.
        SoftKeyBroadManager.hideKeyboard(activity, binding.etContent);
        super.onDismiss();
    }

    public void setEtTextFocus() {
        // When text exists, the cursor moves to its end; otherwise the input only requests focus.
        if (binding.etContent.getText() != null) {
            binding.etContent.setSelection(binding.etContent.getText().toString().length());
        } else {
            binding.etContent.requestFocus();
        }
    }

    public void setTextChangeListener(TextWatcher textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    @Override
    public void showPopupWindow(View parent, int gravity, int x, int y) {
        super.showPopupWindow(parent, gravity, x, y);
        // The 100 ms delay comes after the window is shown. The keyboard opens and initData then
        // attaches mention handling and the stored text.
        Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            SoftKeyBroadManager.showKeyboard(activity, binding.etContent);
            initData();
        });
    }
}
