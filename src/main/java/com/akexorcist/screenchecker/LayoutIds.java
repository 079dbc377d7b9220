/*
 * Exposes the activity_screen_checker layout resource id as one shared constant.
 */
package com.akexorcist.screenchecker;

import com.akexorcist.checkscreen.R;

public final class LayoutIds {
   public static final int layoutId = R.layout.activity_screen_checker;
}
