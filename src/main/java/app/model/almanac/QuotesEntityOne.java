/*
 * Pairs a nullable Integer perId with a nullable perName string as a Parcelable value. A Parcel
 * has no nullable int, so writeToParcel sends a presence marker before the id, and the creator
 * uses that marker to decide whether to read the id. The name string follows the id data. The
 * constructor takes the name first and the id second, the reverse of the field and parcel order.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesEntityOne implements Parcelable {

    public Integer perId;
    public String perName;

    public static final Parcelable.Creator<QuotesEntityOne> CREATOR = new QuotesEntityOneCreator();

    /**
     * The signature is (perName, perId), so the creator passes the name first even though it reads
     * the id first.
     */
    public QuotesEntityOne(String perName, Integer perId) {
        this.perId = perId;
        this.perName = perName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof QuotesEntityOne)) {
            return false;
        }

        QuotesEntityOne other = (QuotesEntityOne) o;
        if (!(Intrinsics.areEqual(perId, other.perId)))
            return false;
        if (!(Intrinsics.areEqual(perName, other.perName)))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        Integer perId = this.perId;
        // Integer.hashCode is the int value itself, and a null id counts as 0. For example, perId
        // 5 with a null name hashes to 5*31 + 0 = 155.
        int result = perId == null ? 0 : perId.hashCode();
        int i = result * 31;
        String perName = this.perName;
        return i + (perName == null ? 0 : perName.hashCode());
    }

    @Override
    public String toString() {
        Integer perId = this.perId;
        String perName = this.perName;

        return "QuotesEntityOne(per_id=" + perId + ", per_name=" + perName + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A single 0 marks a missing id; otherwise 1 is followed by the value.
        Integer perId = this.perId;
        // x holds the last int written: the 0 marker for a null id, or the unboxed id after the 1
        // marker. An id of 0 is sent as 1 then 0, so it is not mistaken for null.
        int x;
        if (perId == null) x = 0;
        else {
            out.writeInt(1);
            x = perId;
        }
        out.writeInt(x);
        out.writeString(perName);
    }

    public static final class QuotesEntityOneCreator implements Parcelable.Creator<QuotesEntityOne> {
        @Override
        public QuotesEntityOne createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the marker first. If it is 0, perId stays null and nothing more is read for
            // it; any other value means the following int is read as the id. The name string is
            // read only after this, matching the write order.
            Integer perId = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String perName = parcel.readString();
            return new QuotesEntityOne(perName, perId);
        }

        @Override
        public QuotesEntityOne[] newArray(int size) {
            return new QuotesEntityOne[size];
        }
    }
}
