/*
 * Checks under Robolectric that MainActivity, once created, started and resumed, launches
 * ScreenCheckerActivity and finishes itself.
 */
package com.akexorcist.checkscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.akexorcist.screenchecker.ScreenCheckerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsScreenCheckerAndFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Robolectric records started intents instead of launching them, so the shadow hands back
        // the intent MainActivity sent.
        assertEquals(ScreenCheckerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
