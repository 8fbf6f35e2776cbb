/*
 * Stores four required strings, day, weekday, month and festivals, as a Parcelable value object.
 * The constructor rejects null for each one, which lets hashCode call hashCode on the fields
 * directly, and equality compares all four in order. writeToParcel emits the fields in declaration
 * order and the nested creator reads them back in that order, so the two must change together.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImportantEventsEntity implements Parcelable {
    public String day;
    public String weekday;
    public String month;
    public String festivals;

    public static final Creator<ImportantEventsEntity> CREATOR = new ImportantEventsEntityCreator();

    public ImportantEventsEntity(String day, String weekday, String month,
                                 String festivals) {
        // Each check throws, naming the parameter, when its argument is null, so a newly built
        // instance starts with four non-null fields.
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(weekday, "weekday");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(festivals, "festivals");
        this.day = day;
        this.weekday = weekday;
        this.month = month;
        this.festivals = festivals;
    }

    @Override
    public String toString() {
        String day = this.day;
        String weekday = this.weekday;
        String month = this.month;
        String festivals = this.festivals;
        return "ImportantEventsEntity(day=" + day + ", weekday=" + weekday + ", month=" + month + ", festivals=" + festivals + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order day, weekday, month, festivals:
        // ((h(day)*31 + h(weekday))*31 + h(month))*31 + h(festivals). There is no null guard,
        // because the constructor has already checked the values.
        int i = day.hashCode() * 31;
        int result = (weekday.hashCode() + i) * 31;
        i = (month.hashCode() + result) * 31;

        return festivals.hashCode() + i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImportantEventsEntity)) {
            return false;
        }

        ImportantEventsEntity other = (ImportantEventsEntity) o;
        if (!(Intrinsics.areEqual(day, other.day))) return false;
        if (!(Intrinsics.areEqual(weekday, other.weekday))) return false;
        if (!(Intrinsics.areEqual(month, other.month))) return false;
        if (!(Intrinsics.areEqual(festivals, other.festivals))) return false;

        return true;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(day);
        out.writeString(weekday);
        out.writeString(month);
        out.writeString(festivals);
    }

    public static final class ImportantEventsEntityCreator implements Parcelable.Creator<ImportantEventsEntity> {
        @Override
        public ImportantEventsEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four reads run left to right into day, weekday, month and festivals. A null
            // string read from the parcel is passed on to the constructor's checks.
            return new ImportantEventsEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public ImportantEventsEntity[] newArray(int size) {
            return new ImportantEventsEntity[size];
        }
    }
}
