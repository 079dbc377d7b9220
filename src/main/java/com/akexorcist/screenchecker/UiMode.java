/*
 * Immutable pair of ints, type and night, compared by value and carried across a Parcel in that
 * order. The class does no checking or decoding of either value: whatever ints are passed in are
 * stored, compared, hashed and parcelled unchanged.
 */
package com.akexorcist.screenchecker;

import android.os.Parcel;
import android.os.Parcelable;

public final class UiMode implements Parcelable {
    private final int type;
    private final int night;

    public UiMode(int type, int night) {
        this.type = type;
        this.night = night;
    }

    public final int getNight() {
        return this.night;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UiMode) {
                UiMode that = (UiMode) other;
                if (this.type == that.type && this.night == that.night) {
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
        // e.g. type 1 and night 2 gives 1 * 31 + 2 = 33; swapping them gives 2 * 31 + 1 = 63, so
        // field order affects the hash.
        return this.type * 31 + this.night;
    }

    @Override
    public String toString() {
        return "UiMode(type=" + this.type + ", night=" + this.night + ")";
    }

    public static final class UiModeCreator
            implements Creator<UiMode> {
        @Override
        public final UiMode createFromParcel(Parcel in) {
            // The first int read is type and the second is night, matching the order writeToParcel
            // uses.
            return new UiMode(in.readInt(), in.readInt());
        }

        @Override
        public final UiMode[] newArray(int size) {
            return new UiMode[size];
        }
    }

    public static final Creator<UiMode> CREATOR
            = new UiModeCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeInt(night);
    }
}
