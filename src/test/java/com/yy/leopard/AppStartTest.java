/*
 * Checks that Robolectric builds LeopardApp as the application, that YYKit returns the same
 * instance, and that MainActivity's window and main container are shown.
 */
package com.yy.leopard;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.business.main.MainActivity;
import com.yy.util.util.YYKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        // stop needs the server that the test started with serve. With no room opened, it waits
        // only for the app's running calls to end.
        AppStart.stop();
    }

    @Test
    public void startsLeopardAppAndShowsMainActivity() throws IOException {
        AppStart.serve(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(LeopardApp.getInstance(), RuntimeEnvironment.getApplication());
        assertSame(LeopardApp.getInstance(), YYKit.getApp());
        assertTrue(activity.getWindow().getDecorView().isShown());
        assertTrue(activity.findViewById(R.id.fl_main_container).isShown());
    }
}
