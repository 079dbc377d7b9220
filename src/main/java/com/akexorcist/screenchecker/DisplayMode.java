/*
 * Immutable value made of four plain ints, id, refreshRate, width and height, with value equality,
 * a string form and Parcel support. writeToParcel emits the ints in that order and
 * DisplayModeCreator reads them back by position, so the two must change together. DisplayInfo
 * embeds it as a nested Parcelable.
 */
package com.akexorcist.screenchecker;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayMode implements Parcelable {
	private final int id;
	private final int refreshRate;
	private final int width;
	private final int height;

	public DisplayMode(int id, int refreshRate, int width, int height) {
		this.id = id;
		this.refreshRate = refreshRate;
		this.width = width;
		this.height = height;
	}

	public final int getHeight() {
		return this.height;
	}

	public final int getId() {
		return this.id;
	}

	public final int getRefreshRate() {
		return this.refreshRate;
	}

	public final int getWidth() {
		return this.width;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DisplayMode) {
				DisplayMode that = (DisplayMode) other;
				if (this.id == that.id && this.refreshRate == that.refreshRate && this.width == that.width && this.height == that.height) {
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
		// Folds the four ints with multiplier 31, e.g. id 1, refreshRate 60, width 1080, height
		// 2400 gives ((31 + 60) * 31 + 1080) * 31 + 2400 = 123331; large values wrap on int
		// overflow.
		return ((this.id * 31 + this.refreshRate) * 31 + this.width) * 31 + this.height;
	}

	@Override
	public String toString() {
		return "DisplayMode(id=" + this.id + ", refreshRate=" + this.refreshRate + ", width=" + this.width + ", height=" + this.height + ")";
	}

	public static final class DisplayModeCreator
			implements Creator<DisplayMode> {
		@Override
		public final DisplayMode createFromParcel(Parcel in) {
			// Left-to-right argument evaluation maps the four reads to id, refreshRate, width and
			// height, matching writeToParcel.
			return new DisplayMode(in.readInt(), in.readInt(), in.readInt(), in.readInt());
		}

		@Override
		public final DisplayMode[] newArray(int size) {
			return new DisplayMode[size];
		}
	}

	public static final Creator<DisplayMode> CREATOR
			= new DisplayModeCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(id);
		parcel.writeInt(refreshRate);
		parcel.writeInt(this.width);
		parcel.writeInt(this.height);
	}
}
