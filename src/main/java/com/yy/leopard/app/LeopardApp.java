package com.yy.leopard.app;

import com.yy.base.BaseApplication;
import com.yy.leopard.http.AppNetHelper;

/**
 * The app's Application: started first, it sets up what the screens use.
 */
public class LeopardApp extends BaseApplication {

    private static LeopardApp sInstance;

    public static LeopardApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppNetHelper.getInstance().init();
        AppNetHelper.getInstance().updateCommonParams(this);
    }
}
