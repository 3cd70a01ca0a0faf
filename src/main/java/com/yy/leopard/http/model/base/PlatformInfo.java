/*
 * Carries the device and build identifiers sent with requests. The factory fills only the build
 * values, version, product, fid and release. The device fields, such as imei, mac, imsi, androidId
 * and netType, start null and are set afterwards through the setters or the public fields.
 */
package com.yy.leopard.http.model.base;

import android.content.Context;

/**
 * The device and build a request comes from; sent with every request as "platformInfo".
 */
public class PlatformInfo {
    public String version;
    public String product;
    public int fid;
    public String release;
    public String did;
    public String oaid;
    public String imei;
    public String mobileIP;
    public String operators;
    public String imsi;
    public String pid;
    public String mac;
    public String netType;
    public String androidId;

    /**
     * Only the four build values are copied in as given; every device field is left null for the
     * caller to fill.
     */
    public static PlatformInfo getPlatformInfo(Context context, String version, String product, int fid, String release) {
        PlatformInfo info = new PlatformInfo();
        info.version = version;
        info.product = product;
        info.fid = fid;
        info.release = release;
        return info;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMobileIP(String mobileIP) {
        this.mobileIP = mobileIP;
    }

    public String getOperators() {
        return operators;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
