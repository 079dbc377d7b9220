/*
 * Immutable pair of flags, hdr and wideColorGamut, that can be compared by value and sent through
 * a Parcel. writeToParcel stores each flag as an int, 1 or 0, hdr first, and ColorModeCreator
 * reads them back in the same order, treating any nonzero int as true.
 */
package com.akexorcist.screenchecker;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorMode implements Parcelable {
	private final boolean hdr;
	private final boolean wideColorGamut;

	public ColorMode(boolean hdr, boolean wideColorGamut) {
		this.hdr = hdr;
		this.wideColorGamut = wideColorGamut;
	}

	public final boolean getHdr() {
		return hdr;
	}

	public final boolean getWideColorGamut() {
		return wideColorGamut;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ColorMode) {
				ColorMode that = (ColorMode) other;
				if (this.hdr == that.hdr && this.wideColorGamut == that.wideColorGamut) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Each combination hashes differently: the four results are 0, 1, 31 and 32, e.g. hdr true
		// with wideColorGamut false gives 1 * 31 + 0 = 31.
		int hdrHash = hdr ? 1 : 0;
		int wideColorGamutHash = wideColorGamut ? 1 : 0;
		return hdrHash * 31 + wideColorGamutHash;
	}

	@Override
	public String toString() {
		return "ColorMode(hdr=" + hdr + ", wideColorGamut=" + wideColorGamut + ")";
	}

	public static final class ColorModeCreator
			implements Creator<ColorMode> {
		@Override
		public final ColorMode createFromParcel(Parcel in) {
			// Arguments are evaluated left to right, so the first int read becomes hdr, matching
			// the write order.
			return new ColorMode(in.readInt() != 0, in.readInt() != 0);
		}

		@Override
		public final ColorMode[] newArray(int size) {
			return new ColorMode[size];
		}
	}

	public static final Creator<ColorMode> CREATOR
			= new ColorModeCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(hdr ? 1 : 0);
		parcel.writeInt(wideColorGamut ? 1 : 0);
	}
}
