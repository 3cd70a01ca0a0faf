/*
 * Reads the device IMEI through TelephonyManager. Both a null result and any runtime exception,
 * such as a SecurityException when permission is refused, become an empty string.
 */
package com.yy.leopard.comutils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SystemUtils {
    /**
     * The device's IMEI, or "" where the system withholds it.
     */
    public static String getImei(Context context) {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
