/*
 * Bundles eight nullable strings, day, month, weekday, rastriyaMonth, rastriyaDate, thethi, star
 * and time, into a Parcelable value object. The same field order runs through the constructor,
 * writeToParcel, the nested creator, equals and hashCode. The parcel layout is positional, so the
 * writer and the creator must list the fields identically or values land in the wrong fields.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MoogurthamEntity implements Parcelable {
    public String day;
    public String month;
    public String weekday;
    public String rastriyaMonth;
    public String rastriyaDate;
    public String thethi;
    public String star;
    public String time;

    public static final Parcelable.Creator<MoogurthamEntity> CREATOR = new MoogurthamEntityCreator();

    /**
     * Arguments are stored as given, with no null checks, so any field may be null; equals and
     * hashCode allow for that.
     */
    public MoogurthamEntity(String day, String month, String weekday, String rastriyaMonth,
                            String rastriyaDate, String thethi, String star, String time) {
        this.day = day;
        this.month = month;
        this.weekday = weekday;
        this.rastriyaMonth = rastriyaMonth;
        this.rastriyaDate = rastriyaDate;
        this.thethi = thethi;
        this.star = star;
        this.time = time;
    }

    @Override
    public String toString() {
        String day = this.day;
        String month = this.month;
        String weekday = this.weekday;
        String rastriyaMonth = this.rastriyaMonth;
        String rastriyaDate = this.rastriyaDate;
        String thethi = this.thethi;
        String star = this.star;
        String time = this.time;
        // Two labels use underscore names, rastriya_month and rastriya_date, rather than the Java
        // field names.
        return "MoogurthamEntity(day=" + day + ", month=" + month + ", weekday=" +
                weekday + ", rastriya_month=" + rastriyaMonth + ", rastriya_date=" +
                rastriyaDate + ", thethi=" + thethi + ", star=" + star + ", time=" + time + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MoogurthamEntity)) {
            return false;
        }

        MoogurthamEntity other = (MoogurthamEntity) o;
        // Comparisons follow the declaration order and stop at the first field that differs.
        if (!(Intrinsics.areEqual(day, other.day))) return false;
        if (!(Intrinsics.areEqual(month, other.month))) return false;
        if (!(Intrinsics.areEqual(weekday, other.weekday))) return false;
        if (!(Intrinsics.areEqual(rastriyaMonth, other.rastriyaMonth))) return false;
        if (!(Intrinsics.areEqual(rastriyaDate, other.rastriyaDate))) return false;
        if (!(Intrinsics.areEqual(thethi, other.thethi))) return false;
        if (!(Intrinsics.areEqual(star, other.star))) return false;
        if (!(Intrinsics.areEqual(time, other.time))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built over the eight fields in declaration order, multiplying by 31 before
        // adding each next field's hash and using 0 for null; int overflow simply wraps. The
        // locals i and result swap roles from step to step, but each step is the same combine.
        String day = this.day;
        int i = day == null ? 0 : day.hashCode();
        int result = i * 31;
        String month = this.month;
        result = result + (month == null ? 0 : month.hashCode());
        i = result * 31;
        String weekday = this.weekday;
        result = i + (weekday == null ? 0 : weekday.hashCode());
        i = result * 31;
        String rastriyaMonth = this.rastriyaMonth;
        result = i + (rastriyaMonth == null ? 0 : rastriyaMonth.hashCode());
        i = result * 31;
        String rastriyaDate = this.rastriyaDate;
        result = i + (rastriyaDate == null ? 0 : rastriyaDate.hashCode());
        i = result * 31;
        String thethi = this.thethi;
        result = i + (thethi == null ? 0 : thethi.hashCode());
        i = result * 31;
        String star = this.star;
        result = i + (star == null ? 0 : star.hashCode());
        i = result * 31;
        String time = this.time;
        return i + (time == null ? 0 : time.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is day, month, weekday, rastriyaMonth, rastriyaDate, thethi, star, time,
        // and the creator's eight reads depend on exactly this order.
        out.writeString(day);
        out.writeString(month);
        out.writeString(weekday);
        out.writeString(rastriyaMonth);
        out.writeString(rastriyaDate);
        out.writeString(thethi);
        out.writeString(star);
        out.writeString(time);
    }

    public static final class MoogurthamEntityCreator implements Parcelable.Creator<MoogurthamEntity> {
        @Override
        public MoogurthamEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run left to right into the constructor's eight parameters, mirroring the
            // write order.
            return new MoogurthamEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public MoogurthamEntity[] newArray(int size) {
            return new MoogurthamEntity[size];
        }
    }
}
