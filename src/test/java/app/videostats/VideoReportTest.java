/*
 * Checks which VideoReport calls are dropped and which fields each recorded event gets. It reads
 * UmsAgent's shared event list, which is cleared first so events from earlier tests are not
 * counted.
 */
package app.videostats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.yy.leopard.analytics.UmsAgent;
import com.yy.util.util.YYKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * VideoReport's events, sent through LeopardApp (a BaseApplication) to the analytics SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoReportTest {

    @Test
    public void dropsNegativeSourceAndFillsCompressFields() {
        List<UmsAgent.Event> events = UmsAgent.events();
        events.clear();
        // Negative sources drop the event, so of these three calls only the one with source 3 is
        // recorded.
        VideoReport.reportError(-1, "9", "u", "t", "e");
        VideoReport.reportPlay(-2, "9", "u", 1);
        VideoReport.reportError(3, "9", "u", "t", "e");
        assertEquals(1, events.size());
        assertEquals("xqVideoError", events.get(0).name);
        assertEquals("3", events.get(0).fields.get("source"));

        // The compress report takes its source from YYKit.uploadVideoSource. It is reset in
        // finally so that later tests see 0.
        YYKit.uploadVideoSource = 5;
        try {
            VideoReport.reportCompress(0, 2, "bad");
            VideoReport.reportCompress(1, 1, "ignored");
        } finally {
            YYKit.uploadVideoSource = 0;
        }
        // Index 0 is the error event above. Result 0 records errmsg without compressresult, and
        // result 1 records compressresult without errmsg.
        UmsAgent.Event off = events.get(1);
        UmsAgent.Event on = events.get(2);
        assertEquals("5", off.fields.get("source"));
        assertFalse(off.fields.containsKey("compressresult"));
        assertEquals("bad", off.fields.get("errmsg"));
        assertEquals("1", on.fields.get("compressresult"));
        assertFalse(on.fields.containsKey("errmsg"));
    }
}
