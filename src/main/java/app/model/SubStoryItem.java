/*
 * Represents a story sub-entry that Gson fills from the JSON keys Data, id, cat, image, title and
 * content, and that can be written to and read from Android Parcels. equals and hashCode cover all
 * seven fields. viewTypes has no JSON key and crosses a parcel as a string made by SharedHelpers.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public final class SubStoryItem implements Parcelable {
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
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("content")
    public String content;

    public int viewTypes;

    /**
     * Unlike in StoryItem, 15 here is the viewTypes value itself, not a mask. All strings start
     * null and id starts at 0.
     */
    public SubStoryItem() {
        this(null,0,null,null,null,null,15);
    }

    public SubStoryItem(String data,
                        int id,
                        String category,
                        String image,
                        String title,
                        String content,
                        int viewTypes) {
        this.data = data;
        this.id = id;
        this.category = category;
        this.image = image;
        this.title = title;
        this.content = content;
        this.viewTypes = viewTypes;
    }

    @Override
    public String toString() {
        return "SubStoryItems(" +
                "data=" + data + ", " +
                "id=" + id + ", " +
                "cat=" + category + ", " +
                "image=" + image + ", " +
                "title=" + title + ", " +
                "content=" + content + ", " +
                "viewTypes=" + android.support.v4.media.SharedHelpers.viewTypeToString(viewTypes) + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubStoryItem)) return false;
        SubStoryItem item = (SubStoryItem) o;
        // Null fields compare equal to null through Intrinsics.areEqual, while id and viewTypes
        // compare as ints.
        return Intrinsics.areEqual(data, item.data) &&
                id == item.id &&
                Intrinsics.areEqual(category, item.category) &&
                Intrinsics.areEqual(image, item.image) &&
                Intrinsics.areEqual(title, item.title) &&
                Intrinsics.areEqual(content, item.content) &&
                viewTypes == item.viewTypes;
    }

    @Override
    public int hashCode() {
        // Uses multiplier 31, with nulls as 0, over the same seven fields as equals, keeping equal
        // items at equal hashes.
        int hash = data == null ? 0 : data.hashCode();
        hash = 31 * hash + Integer.hashCode(id);
        hash = 31 * hash + (category == null ? 0 : category.hashCode());
        hash = 31 * hash + (image == null ? 0 : image.hashCode());
        hash = 31 * hash + (title == null ? 0 : title.hashCode());
        hash = 31 * hash + (content == null ? 0 : content.hashCode());
        hash = 31 * hash + Integer.hashCode(viewTypes);
        return hash;
    }

    //parcelable impl
    public static final Parcelable.Creator<SubStoryItem> CREATOR =
            new Parcelable.Creator<SubStoryItem>() {
                @Override
                public SubStoryItem createFromParcel(Parcel in) {
                    // Reads data, id, category, image, title, content and then the viewTypes
                    // string, in the order writeToParcel writes them. Both sides must change
                    // together.
                    return new SubStoryItem(in.readString(), in.readInt(),
                            in.readString(), in.readString(),in.readString(), in.readString(),
                            android.support.v4.media.SharedHelpers.viewTypeValueOf(in.readString()));
                }

                @Override
                public SubStoryItem[] newArray(int size) {
                    // Only allocates an array of the requested size, and its slots stay null.
                    return new SubStoryItem[size];
                }
            };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and an int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(data);
        out.writeInt(id);
        out.writeString(category);
        out.writeString(image);
        out.writeString(title);
        out.writeString(content);
        // viewTypes goes out as the string from viewTypeName and is turned back into an int by
        // viewTypeValueOf on read.
        out.writeString(android.support.v4.media.SharedHelpers.viewTypeName(viewTypes));
    }
}
