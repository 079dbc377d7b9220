/*
 * Writes each screen model to a Parcel and reads it back through its CREATOR, checking with equals
 * that every field survives.
 */
package com.akexorcist.screenchecker;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    @Test
    public void everyModelComesBackEqualFromAParcel() {
        // Values differ field by field, so fields read in the wrong order would not be equal.
        assertRoundTrip(new DisplayInfo("Screen", new DisplayMode(1, 90, 1080, 2400), "Display P3"), DisplayInfo.CREATOR);
        assertRoundTrip(new DisplayMode(2, 120, 1440, 3200), DisplayMode.CREATOR);
        assertRoundTrip(new Resolution(1080, 2400), Resolution.CREATOR);
        assertRoundTrip(new ColorMode(true, false), ColorMode.CREATOR);
        assertRoundTrip(new HdrType(true, false, true, false), HdrType.CREATOR);
        // The night value 32 is the unshifted 0x20 form, as the activity stores it.
        assertRoundTrip(new UiMode(4, 32), UiMode.CREATOR);
    }

    private static <T extends Parcelable> void assertRoundTrip(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, where reading would find nothing, so the parcel
        // is rewound to the start.
        parcel.setDataPosition(0);
        assertEquals(model, creator.createFromParcel(parcel));
        parcel.recycle();
    }
}
