/*
 * Immutable record holding a name, a DisplayMode and a colour-space string, which can be written
 * to and rebuilt from a Parcel. writeToParcel puts the name, then the mode as a nested Parcelable,
 * then the colour space, and DisplayInfoCreator must read in that exact order because a Parcel
 * carries no field tags. Equality and hashing accept null in any of the three fields.
 */
package com.akexorcist.screenchecker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DisplayInfo implements Parcelable {
	private final String name;
	private final DisplayMode mode;
	private final String colorSpace;

	public DisplayInfo(String name, DisplayMode mode, String colorSpace) {
		this.name = name;
		this.mode = mode;
		this.colorSpace = colorSpace;
	}

	public final String getColorSpace() {
		return this.colorSpace;
	}

	public final DisplayMode getMode() {
		return this.mode;
	}

	public final String getName() {
		return this.name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof DisplayInfo) {
				DisplayInfo that = (DisplayInfo) other;
				if (Objects.equals(this.name, that.name) && Objects.equals(this.mode, that.mode) && Objects.equals(this.colorSpace, that.colorSpace)) {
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
		// A null field adds 0; otherwise, with name hash n, mode hash m and colour-space hash c,
		// the result is (n * 31 + m) * 31 + c, wrapping silently on int overflow.
		int hash;
		if (this.name != null) {
			hash = this.name.hashCode();
		} else {
			hash = 0;
		}

		int result = hash * 31;
		if (this.mode != null) {
			hash = this.mode.hashCode();
		} else {
			hash = 0;
		}

		result = (result + hash) * 31;
		if (this.colorSpace != null) {
			hash = this.colorSpace.hashCode();
		} else {
			hash = 0;
		}

		return result + hash;
	}

	@Override
	public String toString() {
		return "DisplayInfo(name=" + this.name + ", mode=" + this.mode + ", colorSpace=" + this.colorSpace + ")";
	}

	public static final class DisplayInfoCreator
			implements Creator<DisplayInfo> {
		@Override
		public final DisplayInfo createFromParcel(Parcel in) {
			// Uses this class's loader so the nested DisplayMode can be found; reading fails if
			// another Parcelable was written there.
			return new DisplayInfo(in.readString(), in.readParcelable(DisplayInfo.class.getClassLoader()), in.readString());
		}

		@Override
		public final DisplayInfo[] newArray(int size) {
			return new DisplayInfo[size];
		}
	}

	public static final Creator<DisplayInfo> CREATOR
			= new DisplayInfoCreator();

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
		// writeParcelable records the class name ahead of the mode's fields so readParcelable can
		// find DisplayMode.CREATOR; a null mode is allowed and reads back as null.
		parcel.writeParcelable(mode, flags);
		parcel.writeString(colorSpace);
	}
}
