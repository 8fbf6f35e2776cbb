package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slide of the image slider: the image and the link a tap opens.
 */
public final class DiyaSliderItem {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("image_url_click")
    @Expose
    private String imageUrlClick;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final String getImageUrlClick() {
        return this.imageUrlClick;
    }

    public final void setImageUrlClick(String imageUrlClick) {
        this.imageUrlClick = imageUrlClick;
    }
}
