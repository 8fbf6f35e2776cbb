/*
 * Holds a category list read from JSON by Gson. The outer object carries one array under the key
 * categorylist, and each element becomes a CategoryList whose string fields come from the keys in
 * the annotations. @Keep stops code shrinking from removing or renaming these classes and members,
 * so reflection-based parsing can still find them.
 */
package com.brinoria.diya_library.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class DiyaLibCategoryModelNew {
    public DiyaLibCategoryModelNew() {
    }

    /**
     * Starts as an empty list, so a new instance, or one parsed from JSON without this key,
     * returns an empty list rather than null.
     */
    @SerializedName("categorylist")
    @Expose
    private ArrayList<CategoryList> categoryList = new ArrayList<>();

    public final ArrayList<CategoryList> getCategoryList() {
        return this.categoryList;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through the getter, and passing null makes the getter return null.
     */
    public final void setCategoryList(ArrayList<CategoryList> arrayList) {
        this.categoryList = arrayList;
    }

    /**
     * Each field starts as an empty string, so a key absent from the JSON reads as an empty string
     * rather than null.
     */
    @Keep
    public static final class CategoryList {
        public CategoryList() {

        }

        /**
         * The key cat_id is stored in id, and further down ctitle is stored in title while titles
         * keeps its own key, so check the annotation when matching server keys to accessors.
         */
        @SerializedName("cat_id")
        @Expose
        private String id = "";

        @SerializedName("product_url")
        @Expose
        private String product_url = "";

        @SerializedName("pimage")
        @Expose
        private String pimage = "";

        @SerializedName("category_url")
        @Expose
        private String category_url = "";

        /**
         * Kept as a String like every other field here, so callers must convert it themselves
         * before any arithmetic.
         */
        @SerializedName("pcount")
        @Expose
        private String pcount = "";

        @SerializedName("titles")
        @Expose
        private String titles = "";

        @SerializedName("ctitle")
        @Expose
        private String title = "";

        public final String getCategory_url() {
            return this.category_url;
        }

        public final String getId() {
            return this.id;
        }

        public final String getPcount() {
            return this.pcount;
        }

        public final String getPimage() {
            return this.pimage;
        }

        public final String getProduct_url() {
            return this.product_url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getTitles() {
            return this.titles;
        }

        public final void setCategory_url(String str) {
            this.category_url = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setPcount(String str) {
            this.pcount = str;
        }

        public final void setPimage(String str) {
            this.pimage = str;
        }

        public final void setProduct_url(String str) {
            this.product_url = str;
        }

        public final void setTitle(String str) {
            this.title = str;
        }

        public final void setTitles(String str) {
            this.titles = str;
        }
    }
}
