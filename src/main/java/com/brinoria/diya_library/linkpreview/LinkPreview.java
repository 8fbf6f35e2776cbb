package com.brinoria.diya_library.linkpreview;

import java.io.File;

/** What a web page says about itself: its title, its description and its picture (saved to a file). */
public class LinkPreview {
    private final String title;
    private final String description;
    private final File imageFile;

    public LinkPreview(String title, String description, File imageFile) {
        this.title = title;
        this.description = description;
        this.imageFile = imageFile;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public File getImageFile() {
        return imageFile;
    }
}
