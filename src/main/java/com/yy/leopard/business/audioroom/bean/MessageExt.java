/*
 * Extends Gift with extra message data: a content picture, a level icon, lucky rewards and message
 * text. The String getters return "" when a field is unset.
 */
package com.yy.leopard.business.audioroom.bean;

import com.example.gift.bean.Gift;
import com.example.gift.bean.LuckyRewards;

import java.util.ArrayList;
import java.util.List;

public class MessageExt extends Gift {

    private String contentPic;
    private String levelIcon;
    private List<LuckyRewards> luckyRewards;
    private String msgContent;

    public String getContentPic() {
        return contentPic == null ? "" : contentPic;
    }

    public String getLevelIcon() {
        return levelIcon == null ? "" : levelIcon;
    }

    /**
     * Returns a new empty list for an unset field and does not store it. Items added to the
     * returned list are therefore not kept on this object.
     */
    public List<LuckyRewards> getLuckyRewards() {
        return luckyRewards == null ? new ArrayList<>() : luckyRewards;
    }

    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    public void setContentPic(String contentPic) {
        this.contentPic = contentPic;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLuckyRewards(List<LuckyRewards> luckyRewards) {
        this.luckyRewards = luckyRewards;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
