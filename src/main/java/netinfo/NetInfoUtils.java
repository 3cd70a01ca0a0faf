/*
 * Reads the device's network state from Java's interface list and Android's system services, and
 * always returns a string. Missing data becomes "" or "NONE" instead of null. The methods share no
 * state: each one asks the platform again on every call.
 */
package netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetInfoUtils {
    /**
     * The first IPv4 address of this device that is not loopback, or "".
     */
    public static String getMobileIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException ignored) {
            // no network interfaces to read
        }
        // Reached when no interface has a non-loopback IPv4 address, or when reading the list
        // threw.
        return "";
    }

    public static String getOperators(Context context) {
        String name = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        // A SIM with no operator name gives "" rather than null.
        return name == null ? "" : name;
    }

    public static String getMacAddress(Context context) {
        try {
            // A RuntimeException anywhere in the chain, such as a null connection info, also gives
            // "".
            String mac = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The active network's type name (WIFI, MOBILE, ...), or "NONE".
     */
    public static String getNetType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that exists but is not connected also reports "NONE".
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
