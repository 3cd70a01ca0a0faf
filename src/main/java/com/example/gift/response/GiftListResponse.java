/*
 * Reply to the gift-list request; the panel pages the gifts and shows the diamond count when the
 * status is 0. getGifts returns a new empty list when no gifts came back, so paging produces zero
 * pages instead of failing on null.
 */
package com.example.gift.response;

import com.example.gift.bean.Gift;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts on sale and the user's diamonds.
 */
public class GiftListResponse extends BaseResponse {

    private List<Gift> gifts;
    private int diamond;

    public List<Gift> getGifts() {
        return gifts == null ? new ArrayList<>() : gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }
}
