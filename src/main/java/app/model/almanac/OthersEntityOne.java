/*
 * Pairs a nullable Integer day with a nullable weekday string as a Parcelable value. A Parcel has
 * no direct nullable int, so writeToParcel writes a presence marker before the day, and the nested
 * creator reads that marker to decide whether a day value follows. The weekday string always comes
 * last. The constructor takes weekday first and day second, the reverse of the field and parcel
 * order.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OthersEntityOne implements Parcelable {
    public Integer day;
    public String weekday;

    public static final Parcelable.Creator<OthersEntityOne> CREATOR = new OthersEntityOneCreator();

    /**
     * The parameter order is weekday then day, while the fields and the parcel put day first;
     * callers and the creator must pass arguments in this order.
     */
    public OthersEntityOne(String weekday, Integer day) {
        this.day = day;
        this.weekday = weekday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OthersEntityOne)) {
            return false;
        }

        OthersEntityOne other = (OthersEntityOne) o;
        if (!(Intrinsics.areEqual(day, other.day))) return false;
        if (!(Intrinsics.areEqual(weekday, other.weekday))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        Integer day = this.day;
        int result = day == null ? 0 : day.hashCode();
        int i = result * 31;
        String weekday = this.weekday;
        return i + (weekday == null ? 0 : weekday.hashCode());
    }

    @Override
    public String toString() {
        Integer day = this.day;
        String weekday = this.weekday;
        return "OthersEntityOne(day=" + day + ", weekday=" + weekday + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A single 0 marks a missing day; otherwise 1 is followed by the value.
        Integer day = this.day;
        // x holds the last int written: the 0 marker when day is null, or the unboxed day after
        // the 1 marker. For example, day 7 writes 1 then 7, and a real day of 0 writes 1 then 0,
        // so it is not read back as null.
        int x;
        if (day == null) x = 0;
        else {
            out.writeInt(1);
            x = day;
        }
        out.writeInt(x);
        out.writeString(weekday);
    }

    public static final class OthersEntityOneCreator implements Parcelable.Creator<OthersEntityOne> {
        @Override
        public OthersEntityOne createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the marker. If it is 0, day stays null and no further int is
            // read for it; any other value means the next int is the day, so the ints 1 and 7 give
            // day 7. This has to run before readString because the weekday follows the day data.
            Integer day = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String weekday = parcel.readString();
            return new OthersEntityOne(weekday, day);
        }

        @Override
        public OthersEntityOne[] newArray(int size) {
            return new OthersEntityOne[size];
        }
    }
}
