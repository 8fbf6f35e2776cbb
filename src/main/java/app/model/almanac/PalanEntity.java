/*
 * Holds two strings, parts and palan, as a Parcelable value whose fields are final, so an instance
 * keeps the values it was built with. equals and hashCode compare and combine both fields with
 * nulls allowed. writeToParcel and the creator move the fields through a Parcel as parts then
 * palan.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PalanEntity implements Parcelable {
    public final String parts;
    public final String palan;

    public static final Parcelable.Creator<PalanEntity> CREATOR = new PalanEntityCreator();

    public PalanEntity(String parts, String palan) {
        this.parts = parts;
        this.palan = palan;
    }

    @Override
    public String toString() {
        return "PalanEntity(parts=" + parts + ", palan=" + palan + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PalanEntity)) {
            return false;
        }

        PalanEntity other = (PalanEntity) o;
        if (!(Intrinsics.areEqual(parts, other.parts))) return false;
        if (!(Intrinsics.areEqual(palan, other.palan))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String parts = this.parts;
        // The hash is 31*h(parts) + h(palan), with null counting as 0, which keeps it consistent
        // with equals.
        int result = parts == null ? 0 : parts.hashCode();
        int i = result * 31;
        String palan = this.palan;
        return i + (palan == null ? 0 : palan.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(parts);
        // The field order here, parts then palan, is the order the creator's two reads assume.
        out.writeString(palan);
    }

    public static final class PalanEntityCreator implements Parcelable.Creator<PalanEntity> {
        @Override
        public PalanEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation gives parts the first string and palan the second, matching
            // writeToParcel.
            return new PalanEntity(parcel.readString(), parcel.readString());
        }

        @Override
        public PalanEntity[] newArray(int size) {
            return new PalanEntity[size];
        }
    }
}
