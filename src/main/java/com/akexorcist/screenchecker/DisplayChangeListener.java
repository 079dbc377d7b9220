package com.akexorcist.screenchecker;

import android.hardware.display.DisplayManager;

/**
 * Implementers still declare all three DisplayListener methods; added and removed can delegate to
 * Callbacks.
 */
public interface DisplayChangeListener extends DisplayManager.DisplayListener {


    // Empty default bodies for listener callbacks that implementers may ignore.
    public static final class Callbacks {
      public static void onDisplayAdded(DisplayChangeListener listener, int displayId) {
      }
      public static void onDisplayRemoved(DisplayChangeListener listener, int displayId) {
      }
    }
}
