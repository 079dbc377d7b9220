/*
 * Pair of ints, x and y, with value equality, Parcel support and component1 and component2
 * accessors that return the same values as getX and getY. Unlike the other value types here its
 * fields are not final, though no method shown changes them after construction. The Parcel order
 * is x then y on both write and read.
 */
package com.akexorcist.screenchecker;

import android.os.Parcel;
import android.os.Parcelable;

public final class Resolution implements Parcelable {
    private int x;
    private int y;

    public Resolution(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public final int component1() {
        return this.x;
    }

    public final int component2() {
        return this.y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Resolution) {
                Resolution that = (Resolution)other;
                if (this.x == that.x && this.y == that.y) {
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
        // Order matters: x 1080, y 2400 gives 1080 * 31 + 2400 = 35880, while the swapped pair
        // gives 2400 * 31 + 1080 = 75480, so transposed sizes hash apart.
        return this.x * 31 + this.y;
    }

    @Override
    public String toString() {
        return "Resolution(x=" + this.x + ", y=" + this.y + ")";
    }

    public static final class ResolutionCreator
            implements Creator<Resolution> {
        @Override
        public final Resolution createFromParcel(Parcel in) {
            // The first int read becomes x and the second becomes y, matching writeToParcel.
            return new Resolution(in.readInt(), in.readInt());
        }

        @Override
        public final Resolution[] newArray(int size) {
            return new Resolution[size];
        }
    }

    public static final Creator<Resolution> CREATOR
            = new ResolutionCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(x);
        parcel.writeInt(this.y);
    }
}
