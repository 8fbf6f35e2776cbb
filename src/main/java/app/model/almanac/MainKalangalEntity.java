/*
 * Holds five nullable strings, weekday, ragu, kuligai, emakandam and soolam, as a Parcelable value
 * object. writeToParcel writes them in that order and the creator passes five reads to the
 * constructor in the same order. Adding, removing or reordering a field therefore needs matching
 * edits in the constructor, writeToParcel, the creator, equals and hashCode, or values end up in
 * the wrong fields.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MainKalangalEntity implements Parcelable {
    public String weekday;
    public String ragu;
    public String kuligai;
    public String emakandam;
    public String soolam;

    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<MainKalangalEntity> CREATOR = new MainKalangalEntityCreator();

    public MainKalangalEntity(String weekday, String ragu, String kuligai, String emakandam, String soolam) {
        this.weekday = weekday;
        this.ragu = ragu;
        this.kuligai = kuligai;
        this.emakandam = emakandam;
        this.soolam = soolam;
    }

    @Override
    public String toString() {
        String weekday = this.weekday;
        String ragu = this.ragu;
        String kuligai = this.kuligai;
        String emakandam = this.emakandam;
        String soolam = this.soolam;
        return "MainKalangalEntity(weekday=" + weekday + ", ragu=" + ragu + ", kuligai=" +
                kuligai + ", emakandam=" + emakandam + ", soolam=" + soolam + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MainKalangalEntity)) {
            return false;
        }

        MainKalangalEntity other = (MainKalangalEntity) o;
        // Fields are compared one at a time with null-safe equality, and the first mismatch
        // returns false.
        if (!(Intrinsics.areEqual(weekday, other.weekday))) return false;
        if (!(Intrinsics.areEqual(ragu, other.ragu))) return false;
        if (!(Intrinsics.areEqual(kuligai, other.kuligai))) return false;
        if (!(Intrinsics.areEqual(emakandam, other.emakandam))) return false;
        if (!(Intrinsics.areEqual(soolam, other.soolam))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // counting as 0, following the field order. For example, all five null gives 0, and only
        // soolam set gives just soolam's hash.
        String weekday = this.weekday;
        int result = weekday == null ? 0 : weekday.hashCode();
        int i = result * 31;
        String ragu = this.ragu;
        result = i + (ragu == null ? 0 : ragu.hashCode());
        i = result * 31;
        String kuligai = this.kuligai;
        result = i + (kuligai == null ? 0 : kuligai.hashCode());
        i = result * 31;
        String emakandam = this.emakandam;
        result = i + (emakandam == null ? 0 : emakandam.hashCode());
        i = result * 31;
        String soolam = this.soolam;
        return i + (soolam == null ? 0 : soolam.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(weekday);
        out.writeString(ragu);
        out.writeString(kuligai);
        out.writeString(emakandam);
        out.writeString(soolam);
    }

    public static final class MainKalangalEntityCreator implements Parcelable.Creator<MainKalangalEntity> {
        @Override
        public MainKalangalEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The five reads run left to right, filling weekday, ragu, kuligai, emakandam and
            // soolam in the order writeToParcel wrote them.
            return new MainKalangalEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public MainKalangalEntity[] newArray(int size) {
            return new MainKalangalEntity[size];
        }
    }
}
