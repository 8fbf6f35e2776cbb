/*
 * Wraps two nullable strings, subCatName and fileName, in a Parcelable value object with value
 * equality. writeToParcel writes subCatName then fileName, and the creator reads them back in that
 * order into the constructor. equals, hashCode and toString all cover both fields.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PoojapaatTableOne implements Parcelable {
    public String subCatName;
    public String fileName;

    public static final Parcelable.Creator<PoojapaatTableOne> CREATOR = new PoojapaatTableOneCreator();

    public PoojapaatTableOne(String subCatName, String fileName) {
        this.subCatName = subCatName;
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        // The labels use the underscore spellings sub_cat_name and file_name, not the field names.
        return "PoojapaatTableOne(sub_cat_name=" + subCatName + ", file_name=" + fileName + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PoojapaatTableOne)) {
            return false;
        }

        PoojapaatTableOne other = (PoojapaatTableOne) o;
        if (!(Intrinsics.areEqual(subCatName, other.subCatName))) return false;
        if (!(Intrinsics.areEqual(fileName, other.fileName))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String subCatName = this.subCatName;
        // The hash is 31*h(subCatName) + h(fileName), with 0 for null, so objects that are equal
        // under equals hash alike.
        int result = subCatName == null ? 0 : subCatName.hashCode();
        int i = result * 31;
        String fileName = this.fileName;
        return i + (fileName == null ? 0 : fileName.hashCode());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(subCatName);
        // The creator expects subCatName first and fileName second; reordering these writes would
        // swap the fields on read.
        out.writeString(fileName);
    }

    public static final class PoojapaatTableOneCreator implements Parcelable.Creator<PoojapaatTableOne> {
        @Override
        public PoojapaatTableOne createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first read fills subCatName and the second fills fileName, since arguments are
            // evaluated left to right.
            return new PoojapaatTableOne(parcel.readString(), parcel.readString());
        }

        @Override
        public PoojapaatTableOne[] newArray(int size) {
            return new PoojapaatTableOne[size];
        }
    }
}
