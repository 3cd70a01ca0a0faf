/*
 * Runs the app's startup in a fixed order: the base class registers with YYKit, then the instance
 * is stored, the two databases and toast style are set up, and the network helper is initialised
 * before its common params are updated.
 */
package com.yy.leopard.app;

import com.yy.base.BaseApplication;
import com.yy.leopard.db.AppDatabase;
import com.yy.leopard.easeim.db.EaseImDatabase;
import com.yy.leopard.http.AppNetHelper;

import app.theme.BaseTheme;
import toast.ToastUtils;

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
        // getInstance returns null until this line has run.
        sInstance = this;
        AppDatabase.init(this);
        EaseImDatabase.init(this);
        ToastUtils.setStyle(new BaseTheme());
        AppNetHelper.getInstance().init();
        AppNetHelper.getInstance().updateCommonParams(this);
    }
}
