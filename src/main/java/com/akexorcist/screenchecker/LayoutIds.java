package com.akexorcist.screenchecker;

/**
 * A compile-time constant, so callers inline the value and must be recompiled if it changes.
 */
public final class LayoutIds {
   public static final int layoutId = 2131361820;
}
