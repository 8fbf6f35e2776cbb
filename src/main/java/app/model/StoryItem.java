/*
 * Represents one story entry that Gson fills from the JSON keys Data, id, cat, image and count,
 * and that can be written to and read from Android Parcels. equals and hashCode compare all six
 * fields, including viewTypes. viewTypes has no JSON key and crosses a parcel as a string made by
 * SharedHelpers.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public final class StoryItem implements Parcelable {
    @Expose
    @SerializedName("Data")
    public String data;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("cat")
    public String category;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("count")
    public String count;

    public int viewTypes;

    /**
     * Bit 0x20 is set in 63, so the no-argument form gives all-null strings, id 0 and viewTypes
     * 13.
     */
    public StoryItem() {
        this(0, 63);
    }

    // Bit 0x20 in defaults replaces viewTypes with its default value.
    public StoryItem(int viewTypes, int defaults) {
        // The other fields always get defaults, meaning null strings and id 0. For example, (5, 0)
        // keeps viewTypes 5, while (5, 32) gives 13.
        this(null,0,null,null,null,(defaults & 0x20) != 0 ? 13 : viewTypes);
    }

    public StoryItem(String data,
                     int id,
                     String category,
                     String image,
                     String count,
                     int viewTypes) {
        this.data = data;
        this.id = id;
        this.category = category;
        this.image = image;
        this.count = count;
        this.viewTypes = viewTypes;
    }

    @Override
    public String toString() {
        return "StoryItems(" +
                "data=" + data + ", " +
                "id=" + id + ", " +
                "cat=" + category + ", " +
                "image=" + image + ", " +
                "count=" + count + ", " +
                "viewTypes=" + android.support.v4.media.SharedHelpers.viewTypeToString(viewTypes) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoryItem)) return false;
        StoryItem item = (StoryItem) o;
        // Intrinsics.areEqual treats two nulls as equal, so items with the same null fields match.
        return Intrinsics.areEqual(data, item.data) &&
                id == item.id &&
                Intrinsics.areEqual(category, item.category) &&
                Intrinsics.areEqual(image, item.image) &&
                Intrinsics.areEqual(count, item.count) &&
                viewTypes == item.viewTypes;
    }

    @Override
    public int hashCode() {
        // Folds each field in with multiplier 31, with nulls counting as 0. It covers the same
        // fields that equals uses, so equal items hash alike.
        int hash = data == null ? 0 : data.hashCode();
        hash = 31 * hash + Integer.hashCode(id);
        hash = 31 * hash + (category == null ? 0 : category.hashCode());
        hash = 31 * hash + (image == null ? 0 : image.hashCode());
        hash = 31 * hash + (count == null ? 0 : count.hashCode());
        hash = 31 * hash + Integer.hashCode(viewTypes);
        return hash;
    }

    //parcelable impl
    public static final Parcelable.Creator<StoryItem> CREATOR =
            new Parcelable.Creator<StoryItem>() {
                @Override
                public StoryItem createFromParcel(Parcel in) {
                    // Reads values in the exact order writeToParcel writes them. Changing one
                    // order without the other shifts every later field.
                    return new StoryItem(in.readString(), in.readInt(),
                            in.readString(), in.readString(),
                            in.readString(), android.support.v4.media.SharedHelpers.viewTypeValueOf(in.readString()));
                }

                @Override
                public StoryItem[] newArray(int size) {
                    return new StoryItem[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // viewTypes is written last, as the string from viewTypeName, and is rebuilt by
        // viewTypeValueOf on read.
        out.writeString(data);
        out.writeInt(id);
        out.writeString(category);
        out.writeString(image);
        out.writeString(count);
        out.writeString(android.support.v4.media.SharedHelpers.viewTypeName(viewTypes));
    }
}
