/*
 * Plain holder for a mention's user id, display name and its s and e offsets. buildAitText reads
 * userName to make the "@name" text and attaches the object itself as the span, which AitMethod
 * later looks up by class.
 */
package com.iyao.eastat;

/**
 * An @-mention: set as a span over its "@name" in the input, so it goes along when the draft is
 * copied; s and e are its start and end in the message when it is sent.
 */
public class AitInfo {
    private String uid;
    private String userName;
    private int s;
    private int e;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }
}
