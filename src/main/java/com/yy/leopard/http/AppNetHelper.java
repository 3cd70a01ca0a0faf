/*
 * Builds the device and build description that goes out as the common platformInfo request
 * parameter, and configures the HTTP engine with it and the service host table. init has to run
 * first. It saves version, product, fid and release to preferences, builds the static
 * PlatformInfo, passes the hosts and parameters to HttpEngineConfig, and adds the response
 * interceptor. getPlatformInfo rebuilds the same object from those saved preferences whenever the
 * static field is empty. updateCommonParams then writes network and device identifiers into that
 * shared object and pushes it again through applyParams.
 */
package com.yy.leopard.http;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.youyuan.engine.core.http.HttpEngineConfig;
import com.yy.http.HttpManager;
import com.yy.http.model.HttpParams;
import com.yy.leopard.app.Constant;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.comutils.SystemUtils;
import com.yy.leopard.http.interceptor.ResponseInterceptor;
import com.yy.leopard.http.model.base.PlatformInfo;
import com.yy.util.util.PreferenceUtil;
import com.yy.util.util.StringUtils;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;

import deviceid.DeviceIdUtils;

import netinfo.NetInfoUtils;

/**
 * 描述信息 app的网络请求帮助类
 */
public class AppNetHelper {
    /**
     * Eager singleton; the PlatformInfo is held in a static field, separate from this instance.
     */
    private static final AppNetHelper instance = new AppNetHelper();
    /**
     * One PlatformInfo shared by all callers. initPlatformInfo and getPlatformInfo assign it, and
     * updateCommonParams changes it in place.
     */
    private static PlatformInfo platformInfo;

    private AppNetHelper() {
    }

    /**
     * host映射
     */
    private Map<String, String> buildHostMap() {
        // Keys are the host names handed to HttpEngineConfig.init. Each value comes from a saved
        // domain preference with a built-in default, except the log host, which comes from
        // ToolsUtil.
        Map<String, String> map = new HashMap();
        //baseUrl 业务服务
        map.put("baseUrl", PreferenceUtil.getBaseDomain("URL_HOST", "http://api.example"));
        //上传图片
        map.put("imageUrl", PreferenceUtil.getBaseDomain("URL_UPLOAD_IMAGE_HOST", "http://img.example"));
        //audio 音频
        map.put("audioUrl", PreferenceUtil.getBaseDomain("URL_UPLOAD_AUDIO_HOST", "http://audio.example"));
        //上传视频
        map.put("videoUrl", PreferenceUtil.getBaseDomain("URL_UPLOAD_VIDEO_JJ_HOST", "http://video.example/upload"));
        //记录日志
        map.put("logUrl", ToolsUtil.getClientLogHost());
        //直播信息服务
        map.put("liveUrl", PreferenceUtil.getBaseDomain("URL_LIVE_HOST", "http://api.example"));
        return map;
    }

    /**
     * Round-tripping through a JSON string produces a JSONObject snapshot of the current field
     * values, not a live view, so later setter calls only reach requests after another
     * applyParams.
     */
    private static HttpParams buildHttpParams() {
        HttpParams httpParams = new HttpParams();
        //设备信息
        JSONObject platformInfoObj = getPlatformInfo() != null ? JSON.parseObject(JSON.toJSONString( getPlatformInfo())) : null;
        httpParams.put("platformInfo", platformInfoObj);
        return httpParams;
    }

    /**
     * 初始化设备信息并保存版本参数
     */
    private static void initPlatformInfo(Context context, String version, String product, int fid, String release) {
        // The same arguments are saved to preferences so getPlatformInfo can rebuild an equal
        // object later without a Context.
        platformInfo = PlatformInfo.getPlatformInfo(context, version, product, fid, release);
        PreferenceUtil.saveString("k_version",version);
        PreferenceUtil.saveInt("k_fid",fid);
        PreferenceUtil.saveString("k_release",release);
        PreferenceUtil.saveString("k_product",product);
        // The device id is not computed here; it is read back from whatever was saved earlier
        // under did.
        platformInfo.did = PreferenceUtil.getString("did");
        Log.i("\u6570\u76df", "AppNetHelper-local_did = " + platformInfo.did);
    }

    /**
     * 应用请求参数
     */
    public static void applyParams() {
        HttpManager.getInstance().addCommonParams(buildHttpParams());
    }

    public static AppNetHelper getInstance() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first callers build only one instance. Unlike
     * initPlatformInfo, this path also sets oaid from Constant.OAID.
     */
    public static synchronized PlatformInfo getPlatformInfo() {
        if (platformInfo == null) {
            platformInfo = PlatformInfo.getPlatformInfo(YYKit.getApp(), PreferenceUtil.getString("k_version"),
                    PreferenceUtil.getString("k_product"),
                    PreferenceUtil.getInt("k_fid"),
                    PreferenceUtil.getString("k_release"));
            platformInfo.did = PreferenceUtil.getString("did");
            platformInfo.oaid = Constant.OAID;

        }
        return platformInfo;
    }

    /**
     * 添加OkHttp拦截器
     */
    public void addInterceptor(Interceptor interceptor) {
        HttpManager.getInstance().addInterceptor(interceptor);
    }

    /**
     * 更新普通参数
     */
    public void updateCommonParams(Context context) {
        // Changes the shared object, so every later getPlatformInfo caller sees these fields.
        PlatformInfo platformInfo = getPlatformInfo();
        // The IMEI is looked up only while it is empty; once a non-empty value is stored, later
        // calls keep it.
        if (StringUtils.isEmpty(platformInfo.getImei())) {
            platformInfo.setImei(SystemUtils.getImei(context));
            YYKit.setImei(platformInfo.getImei());
            Log.e(getClass().getSimpleName(), "" + platformInfo.getImei());
        }
        platformInfo.setMobileIP(NetInfoUtils.getMobileIp());
        // 移动网络运营商
        platformInfo.setOperators(NetInfoUtils.getOperators(context));
        Log.e(getClass().getSimpleName(), "" + platformInfo.getOperators());
        //设备唯一标识
        String imsi = DeviceIdUtils.getImsi(context);
        platformInfo.setImsi(imsi);
        platformInfo.setPid(imsi);
        platformInfo.setMac(NetInfoUtils.getMacAddress(context));
        YYKit.setMac(platformInfo.getMac());
        platformInfo.setNetType(NetInfoUtils.getNetType(context));
        platformInfo.setAndroidId(DeviceIdUtils.getAndroidId(context));

        // Without this call the new network and device fields would stay only in memory, because
        // the engine holds the older JSON snapshot.
        applyParams();
        Log.e(getClass().getSimpleName(), "updateCommonParmsa");
    }

    /**
     * 初始化网络配置
     */
    public void init() {
        // Integer.valueOf throws NumberFormatException if the fid string is not numeric, which
        // stops init before the hosts or interceptor are set up.
        initPlatformInfo(LeopardApp.getInstance(), ToolsUtil.getVersionName(), ToolsUtil.getProduct(LeopardApp.getInstance().getPackageName()), Integer.valueOf(ToolsUtil.getFid(LeopardApp.getInstance())), ToolsUtil.getPublishTime());
        Map<String, String> hostMap = buildHostMap();
        HttpEngineConfig.getInstance();
        // The parameters passed here come from the PlatformInfo just built, before
        // updateCommonParams has added network and device ids.
        HttpEngineConfig.init("",buildHttpParams(),hostMap);
        //添加拦截器
        addInterceptor(new ResponseInterceptor());
    }


}
