/*
 * Drives ScreenCheckerActivity under Robolectric. One test fixes the display and configuration and
 * checks every text. The other changes the default display and checks that the texts follow it
 * only while the activity is started.
 */
package com.akexorcist.screenchecker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Display;
import android.widget.TextView;

import com.akexorcist.checkscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenCheckerActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-widecg-highdr-television-night-mdpi")
    public void showsEveryValueOfTheDisplay() {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setName("Test screen");
        // The activity rounds 59.94 Hz to the 60 Hz expected below.
        display.setRefreshRate(59.94f);
        // Only HDR10 and HLG are listed, so Dolby Vision and HDR10+ must read No.
        display.setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 1000f, 500f, 0.1f,
                Display.HdrCapabilities.HDR_TYPE_HDR10, Display.HdrCapabilities.HDR_TYPE_HLG);

        ScreenCheckerActivity activity = Robolectric.setupActivity(ScreenCheckerActivity.class);

        assertEquals("Display\nName: Test screen\nMode ID: 0\nRefresh rate: 60 Hz\nMode size: 360 × 640 px\n"
                + "Colour space: None", text(activity, R.id.display_info));
        assertEquals("Resolution\n360 × 640 px", text(activity, R.id.resolution));
        assertEquals("Colour mode\nHDR: Yes\nWide colour gamut: Yes", text(activity, R.id.color_mode));
        assertEquals("HDR types\nDolby Vision: No\nHDR10: Yes\nHDR10+: No\nHLG: Yes", text(activity, R.id.hdr_type));
        assertEquals("UI mode\nType: Television\nNight: Yes", text(activity, R.id.ui_mode));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void refreshesOnDisplayChangesUntilStopped() {
        ActivityController<ScreenCheckerActivity> controller =
                Robolectric.buildActivity(ScreenCheckerActivity.class).setup();
        ScreenCheckerActivity activity = controller.get();

        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "w400dp-h800dp");
        // Display listener callbacks are posted to the main looper, so it must be idled before the
        // text can change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Resolution\n400 × 800 px", text(activity, R.id.resolution));

        // Stopping removes the listener, so the change back to 360 × 640 leaves the old 400 × 800
        // text in place.
        controller.stop();
        ShadowDisplayManager.changeDisplay(Display.DEFAULT_DISPLAY, "w360dp-h640dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Resolution\n400 × 800 px", text(activity, R.id.resolution));
    }

    private static String text(ScreenCheckerActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
