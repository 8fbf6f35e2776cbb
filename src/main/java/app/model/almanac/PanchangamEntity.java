/*
 * Carries five nullable strings, time, neram, parikaram, neram1 and parikaram1, as a Parcelable
 * value object. The constructor, toString, equals, hashCode, writeToParcel and the nested creator
 * all share one field order. The parcel holds only the strings back to back, with no names, so the
 * write and read sides stay in step only by keeping that order.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PanchangamEntity implements Parcelable {
    public String time;
    public String neram;
    public String parikaram;
    public String neram1;
    public String parikaram1;

    public static final Parcelable.Creator<PanchangamEntity> CREATOR = new PanchangamEntityCreator();

    /**
     * No argument is checked, so every field may hold null; equals and hashCode handle null.
     */
    public PanchangamEntity(String time, String neram, String parikaram, String neram1, String parikaram1) {
        this.time = time;
        this.neram = neram;
        this.parikaram = parikaram;
        this.neram1 = neram1;
        this.parikaram1 = parikaram1;
    }

    @Override
    public String toString() {
        String time = this.time;
        String neram = this.neram;
        String parikaram = this.parikaram;
        String neram1 = this.neram1;
        String parikaram1 = this.parikaram1;
        return "PanchangamEntity(time=" + time + ", neram=" + neram + ", parikaram=" + parikaram +
                ", neram1=" + neram1 + ", parikaram1=" + parikaram1 + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PanchangamEntity)) {
            return false;
        }

        PanchangamEntity other = (PanchangamEntity) o;
        // Null-safe comparisons run in declaration order, and any difference returns false at
        // once.
        if (!(Intrinsics.areEqual(time, other.time))) return false;
        if (!(Intrinsics.areEqual(neram, other.neram))) return false;
        if (!(Intrinsics.areEqual(parikaram, other.parikaram))) return false;
        if (!(Intrinsics.areEqual(neram1, other.neram1))) return false;
        if (!(Intrinsics.areEqual(parikaram1, other.parikaram1))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five hashes as (((h(time)*31 + h(neram))*31 + h(parikaram))*31 +
        // h(neram1))*31 + h(parikaram1), with null counting as 0.
        String time = this.time;
        int result = time == null ? 0 : time.hashCode();
        int i = result * 31;
        String neram = this.neram;
        result = i + (neram == null ? 0 : neram.hashCode());
        i = result * 31;
        String parikaram = this.parikaram;
        result = i + (parikaram == null ? 0 : parikaram.hashCode());
        i = result * 31;
        String neram1 = this.neram1;
        result = i + (neram1 == null ? 0 : neram1.hashCode());
        i = result * 31;
        String parikaram1 = this.parikaram1;
        return i + (parikaram1 == null ? 0 : parikaram1.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The written order is time, neram, parikaram, neram1, parikaram1, and createFromParcel
        // reads the values back by position.
        out.writeString(time);
        out.writeString(neram);
        out.writeString(parikaram);
        out.writeString(neram1);
        out.writeString(parikaram1);
    }

    public static final class PanchangamEntityCreator implements Parcelable.Creator<PanchangamEntity> {
        @Override
        public PanchangamEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The five reads fill the constructor parameters left to right in the written order.
            return new PanchangamEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public PanchangamEntity[] newArray(int size) {
            return new PanchangamEntity[size];
        }
    }
}
