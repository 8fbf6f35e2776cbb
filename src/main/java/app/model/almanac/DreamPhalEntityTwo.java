/*
 * Carries two nullable strings, dream and phal, as a Parcelable value object. writeToParcel writes
 * dream then phal, and the nested creator reads them back in that same order into the constructor,
 * so both sides must change together. Equality compares both fields with null-safe equality, and
 * hashCode combines them so that equal objects hash alike.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DreamPhalEntityTwo implements Parcelable {

    public String dream;
    public String phal;

    public static final Parcelable.Creator<DreamPhalEntityTwo> CREATOR = new DreamPhalEntityTwoCreator();

    public DreamPhalEntityTwo(String dream, String phal) {
        this.dream = dream;
        this.phal = phal;
    }

    @Override
    public String toString() {
        return "DreamPhalEntityTwo(dream=" + dream + ", phal=" + phal + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DreamPhalEntityTwo)) {
            return false;
        }

        DreamPhalEntityTwo other = (DreamPhalEntityTwo) o;
        if (!(Intrinsics.areEqual(dream, other.dream))) return false;
        if (!(Intrinsics.areEqual(phal, other.phal))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String dream = this.dream;
        int result = dream == null ? 0 : dream.hashCode();
        // This is the usual 31-multiplier combine, hash = 31*h(dream) + h(phal), with null
        // counting as 0; for example, both fields null gives 0.
        int i = result * 31;
        String phal = this.phal;
        return i + (phal == null ? 0 : phal.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(dream);
        out.writeString(phal);
    }

    public static final class DreamPhalEntityTwoCreator implements Parcelable.Creator<DreamPhalEntityTwo> {
        @Override
        public DreamPhalEntityTwo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills dream and the
            // second fills phal, matching the write order.
            return new DreamPhalEntityTwo(parcel.readString(), parcel.readString());
        }

        @Override
        public DreamPhalEntityTwo[] newArray(int size) {
            return new DreamPhalEntityTwo[size];
        }
    }
}
