package com.yy.leopard.bizutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.YYKit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import toast.ToastUtils;

/**
 * Helpers the business screens share.
 */
public class ToolsUtil {

    public static void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public static void L(String msg) {
        ToastUtils.showToast(msg);
    }

    public static String getClientLogHost() {
        return PreferenceUtil.getBaseDomain("URL_LOG_HOST", "http://log.example");
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    /**
     * The product name is the last part of the package name.
     */
    public static String getProduct(String packageName) {
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    /**
     * The channel id, from the manifest's "fid" meta-data ("0" when it has none).
     */
    public static String getFid(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(info.metaData == null ? 0 : info.metaData.getInt("fid"));
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * The day this build was installed, as yyyyMMdd.
     */
    public static String getPublishTime() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(packageInfo().lastUpdateTime));
    }

    private static PackageInfo packageInfo() {
        try {
            return YYKit.getApp().getPackageManager().getPackageInfo(YYKit.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
