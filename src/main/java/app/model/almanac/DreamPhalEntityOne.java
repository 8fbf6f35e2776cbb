/*
 * Holds one nullable string as a value object that Android can pass between components through a
 * Parcel. Equality and hashing go by the string alone, so two instances with the same letter, or
 * both with null, are equal and hash alike. writeToParcel and the nested creator must keep the
 * same single-string layout.
 */
package app.model.almanac;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DreamPhalEntityOne implements Parcelable {
    public String letter;

    public DreamPhalEntityOne(String letter) {
        this.letter = letter;
    }

    /**
     * Android finds the creator through this public static field named CREATOR, so it must keep
     * that name and modifiers.
     */
    public static final Parcelable.Creator<DreamPhalEntityOne> CREATOR = new DreamPhalEntityOneCreator();

    @Override
    public String toString() {
        return "DreamPhalEntityOne(letter=" + letter + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DreamPhalEntityOne)) {
            return false;
        }

        DreamPhalEntityOne other = (DreamPhalEntityOne) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so no separate
        // null check is needed.
        if (!(Intrinsics.areEqual(letter, other.letter))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String letter = this.letter;
        // A null letter hashes to 0, which agrees with equals treating two nulls as equal.
        return letter == null ? 0 : letter.hashCode();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(letter);
    }

    public static final class DreamPhalEntityOneCreator implements Parcelable.Creator<DreamPhalEntityOne> {
        @Override
        public DreamPhalEntityOne createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DreamPhalEntityOne(parcel.readString());
        }

        @Override
        public DreamPhalEntityOne[] newArray(int size) {
            return new DreamPhalEntityOne[size];
        }
    }
}
