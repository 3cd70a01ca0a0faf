/*
 * Builds string maps of video error, playback and compression details and sends them as named
 * events through BaseApplication.reportEvent. Each method fetches the app through YYKit.getApp().
 * When the app is not a BaseApplication, the event is silently dropped. The error and playback
 * methods also drop events with a negative source. All three playback variants send xqVideoPlay
 * and differ only in their extra keys.
 */
package app.videostats;

import android.app.Application;

import com.yy.base.BaseApplication;
import com.yy.util.util.YYKit;

import java.util.HashMap;
import java.util.Map;

public class VideoReport {
    public static void reportError(int source,String touseid,String url,String type,String errormsg){
        // A negative source sends nothing, while 0 and above pass.
        if(source < 0){
            return;
        }
        Application application = YYKit.getApp();
        if(application instanceof BaseApplication){
            Map<String,String> map = new HashMap<>(5);
            map.put("source",source+"");
            // String arguments are stored as given, and a null is kept as a null value.
            map.put("touseid",touseid);
            map.put("url",url);
            map.put("type",type);
            map.put("errormsg",errormsg);
            ((BaseApplication)application).reportEvent("xqVideoError",map);

        }
    }


    public static void reportPlay(int source,String touseid,String url,int playResult){
        if(source < 0){
            return;
        }
        Application application = YYKit.getApp();
        if(application instanceof BaseApplication){
            Map<String,String> map = new HashMap<>(4);
            map.put("source",source+"");
            map.put("touseid",touseid);
            map.put("url",url);
            // playResult is sent under the key step.
            map.put("step",String.valueOf(playResult));
            ((BaseApplication)application).reportEvent("xqVideoPlay",map);

        }
    }

    /**
     * Same event as reportPlay, with an added buffertime entry.
     */
    public static void reportPlayBuffer(int source,String touseid,String url,int playResult,long bufferTime){
        if(source < 0){
            return;
        }
        Application application = YYKit.getApp();
        if(application instanceof BaseApplication){
            Map<String,String> map = new HashMap<>(5);
            map.put("source",source+"");
            map.put("touseid",touseid);
            map.put("url",url);
            map.put("step",String.valueOf(playResult));
            map.put("buffertime",String.valueOf(bufferTime));
            ((BaseApplication)application).reportEvent("xqVideoPlay",map);

        }
    }

    /**
     * Adds both num and buffertime, so this is the widest of the three xqVideoPlay key sets.
     */
    public static void reportPlayStats(int source,String touseid,String url,int playResult,int num,long bufferTime){
        if(source < 0){
            return;
        }
        Application application = YYKit.getApp();
        if(application instanceof BaseApplication){
            Map<String,String> map = new HashMap<>(6);
            map.put("source",source+"");
            map.put("touseid",touseid);
            map.put("url",url);
            map.put("step",String.valueOf(playResult));
            map.put("num",String.valueOf(num));
            map.put("buffertime",String.valueOf(bufferTime));
            ((BaseApplication)application).reportEvent("xqVideoPlay",map);

        }
    }

    /**
     * There is no source guard here. The source comes from the static YYKit.uploadVideoSource
     * instead of a parameter.
     */
    public static void reportCompress(int switchStatus,int compressResult,String msg){
        Application application = YYKit.getApp();
        if(application instanceof BaseApplication){
            Map<String,String> map = new HashMap<>(4);
            map.put("source",String.valueOf(YYKit.uploadVideoSource));
            map.put("compressswitch",String.valueOf(switchStatus));
            // compressresult is included only when switchStatus is exactly 1. For example, 0 sends
            // just source and compressswitch.
            if(switchStatus == 1)//开了
                map.put("compressresult",String.valueOf(compressResult));
            // errmsg depends on compressResult alone, so a value of 2 adds it even when
            // switchStatus is not 1.
            if(compressResult == 2)
                map.put("errmsg",msg);
            ((BaseApplication)application).reportEvent("xqVideoCompress",map);
        }
    }
}
