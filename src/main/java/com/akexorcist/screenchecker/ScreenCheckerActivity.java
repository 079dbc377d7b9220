/*
 * Gathers facts about the default display (name, current mode, preferred wide-gamut colour space,
 * real size, supported HDR types) and the configuration's HDR, wide-gamut and UI mode flags, packs
 * them into small value objects, and writes each group into its own TextView through a format
 * string. While the activity is started it listens to the DisplayManager and redraws everything
 * when the default display changes. Add and remove events go to DisplayChangeListener.Callbacks.
 */
package com.akexorcist.screenchecker;

import android.content.res.Configuration;
import android.graphics.ColorSpace;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.checkscreen.R;

import java.util.stream.IntStream;

public final class ScreenCheckerActivity extends AppCompatActivity implements DisplayChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutId);
        showValues();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A null handler makes DisplayManager deliver callbacks on this thread's looper, the main
        // one here. Registering in onStart and removing in onStop means a stopped activity is
        // never redrawn.
        getSystemService(DisplayManager.class).registerDisplayListener(this, null);
    }

    @Override
    protected void onStop() {
        getSystemService(DisplayManager.class).unregisterDisplayListener(this);
        super.onStop();
    }

    @Override
    public void onDisplayAdded(int displayId) {
        DisplayChangeListener.Callbacks.onDisplayAdded(this, displayId);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        DisplayChangeListener.Callbacks.onDisplayRemoved(this, displayId);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Changes to any other display are ignored, since every value shown comes from the default
        // display.
        if (displayId == getWindowManager().getDefaultDisplay().getDisplayId()) {
            showValues();
        }
    }

    private void showValues() {
        Display display = getWindowManager().getDefaultDisplay();
        Display.Mode mode = display.getMode();
        ColorSpace colorSpace = display.getPreferredWideGamutColorSpace();
        // The refresh rate is rounded to a whole number, so 59.94 Hz shows as 60. A null colour
        // space shows the none string instead.
        DisplayInfo info = new DisplayInfo(display.getName(),
                new DisplayMode(mode.getModeId(), Math.round(mode.getRefreshRate()), mode.getPhysicalWidth(), mode.getPhysicalHeight()),
                colorSpace != null ? colorSpace.getName() : getString(R.string.none));
        Point size = new Point();
        display.getRealSize(size);
        Resolution resolution = new Resolution(size.x, size.y);
        Configuration configuration = getResources().getConfiguration();
        ColorMode colorMode = new ColorMode(configuration.isScreenHdr(), configuration.isScreenWideColorGamut());
        // A display without HDR capabilities gives null.
        Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
        // With no capabilities the empty array makes every supports check below false.
        int[] hdrTypes = hdrCapabilities != null ? hdrCapabilities.getSupportedHdrTypes() : new int[0];
        HdrType hdrType = new HdrType(supports(hdrTypes, Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION),
                supports(hdrTypes, Display.HdrCapabilities.HDR_TYPE_HDR10),
                supports(hdrTypes, Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS),
                supports(hdrTypes, Display.HdrCapabilities.HDR_TYPE_HLG));
        // The type keeps the low bits of uiMode, and the night value keeps the bits under
        // UI_MODE_NIGHT_MASK still unshifted, so night yes is stored as 0x20.
        UiMode uiMode = new UiMode(configuration.uiMode & Configuration.UI_MODE_TYPE_MASK,
                configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);

        DisplayMode displayMode = info.getMode();
        show(R.id.display_info, R.string.display_info, info.getName(), displayMode.getId(),
                displayMode.getRefreshRate(), displayMode.getWidth(), displayMode.getHeight(), info.getColorSpace());
        show(R.id.resolution, R.string.resolution, resolution.getX(), resolution.getY());
        show(R.id.color_mode, R.string.color_mode, yesNo(colorMode.getHdr()), yesNo(colorMode.getWideColorGamut()));
        show(R.id.hdr_type, R.string.hdr_type, yesNo(hdrType.getDolbyVision()), yesNo(hdrType.getHdr10()),
                yesNo(hdrType.getHdr10Plus()), yesNo(hdrType.getHlg()));
        // Both values index string arrays, so each array needs an entry for every value the
        // platform can report. The type is used as is, so television (4) picks entry 4. The night
        // bits are shifted down by four, so 0x00, 0x10 and 0x20 pick entries 0, 1 and 2.
        show(R.id.ui_mode, R.string.ui_mode, getResources().getStringArray(R.array.ui_mode_types)[uiMode.getType()],
                getResources().getStringArray(R.array.ui_mode_nights)[uiMode.getNight() >> 4]);
    }

    private static boolean supports(int[] hdrTypes, int hdrType) {
        return IntStream.of(hdrTypes).anyMatch(type -> type == hdrType);
    }

    private String yesNo(boolean value) {
        return getString(value ? R.string.yes : R.string.no);
    }

    private void show(int viewId, int formatId, Object... values) {
        ((TextView) findViewById(viewId)).setText(getString(formatId, values));
    }
}
