/*
 * Reads device identifiers from system services. getImsi turns a null result, or any runtime
 * exception such as a SecurityException without phone-state permission, into "". getAndroidId
 * returns the secure setting unchanged.
 */
package deviceid;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceIdUtils {
    /**
     * The SIM's IMSI, or "" where the system withholds it.
     */
    public static String getImsi(Context context) {
        try {
            String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
