/*
 * Immutable set of four independent flags, dolbyVision, hdr10, hdr10Plus and hlg, with value
 * equality, a string form and Parcel support. Each flag crosses a Parcel as an int, 1 for true and
 * 0 for false, in declaration order, and HdrTypeCreator turns any nonzero int back into true. The
 * constructor, writeToParcel and createFromParcel all depend on that same order, so adding or
 * reordering a flag means changing all three together.
 */
package com.akexorcist.screenchecker;

import android.os.Parcel;

public final class HdrType implements android.os.Parcelable {
    private final boolean dolbyVision;
    private final boolean hdr10;
    private final boolean hdr10Plus;
    private final boolean hlg;

    public final boolean getDolbyVision() {
        return this.dolbyVision;
    }

    public final boolean getHdr10() {
        return this.hdr10;
    }

    public final boolean getHdr10Plus() {
        return this.hdr10Plus;
    }

    public final boolean getHlg() {
        return this.hlg;
    }

    public HdrType(boolean dolbyVision, boolean hdr10, boolean hdr10Plus, boolean hlg) {
        this.dolbyVision = dolbyVision;
        this.hdr10 = hdr10;
        this.hdr10Plus = hdr10Plus;
        this.hlg = hlg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HdrType) {
                HdrType that = (HdrType) other;
                if (this.dolbyVision == that.dolbyVision && this.hdr10 == that.hdr10 && this.hdr10Plus == that.hdr10Plus && this.hlg == that.hlg) {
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
        int dolbyVisionHash = this.dolbyVision ? 1 : 0;
        int hdr10Hash = this.hdr10 ? 1 : 0;
        int hdr10PlusHash = this.hdr10Plus ? 1 : 0;
        int hlgHash = this.hlg ? 1 : 0;
        // Treats the flags as base-31 digits, so every one of the 16 combinations hashes
        // differently; e.g. only hdr10 and hlg true gives ((0 * 31 + 1) * 31 + 0) * 31 + 1 = 962.
        return ((dolbyVisionHash * 31 + hdr10Hash) * 31 + hdr10PlusHash) * 31 + hlgHash;
    }

    @Override
    public String toString() {
        return "HdrType(dolbyVision=" + this.dolbyVision + ", hdr10=" + this.hdr10 + ", hdr10Plus=" + this.hdr10Plus + ", hlg=" + this.hlg + ")";
    }

    public static final class HdrTypeCreator implements android.os.Parcelable.Creator<HdrType> {
        @Override
        public final HdrType createFromParcel(Parcel in) {
            // Reads four ints by position; left-to-right evaluation assigns them to dolbyVision,
            // hdr10, hdr10Plus and hlg, matching writeToParcel.
            return new HdrType(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public final HdrType[] newArray(int size) {
            return new HdrType[size];
        }
    }

    public static final android.os.Parcelable.Creator<HdrType> CREATOR = new HdrTypeCreator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(dolbyVision ? 1 : 0);
        parcel.writeInt(hdr10 ? 1 : 0);
        parcel.writeInt(hdr10Plus ? 1 : 0);
        parcel.writeInt(hlg ? 1 : 0);
    }

}
