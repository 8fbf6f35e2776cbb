/*
 * Holds one product object from a JSON response, which Gson fills by reflection, each field taking
 * the key in its @SerializedName. Gson runs the implicit no-argument constructor first, so the
 * initializers act as defaults: a missing key leaves a String at "", the int at 0, and the
 * Boolean, Double and image list at null. Prices, amounts, flags and stock all stay raw text, and
 * getJsonStock is the only member that converts anything, turning the stock text into an int. The
 * other accessors only read or write their field with no checks, so a setter may put null where ""
 * was.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DiyaLibGetProductList {

    @SerializedName("english_title")
    @Expose
    private String englishTitle = "";
    /**
     * cart_id and cart_qty arrive as text; a caller needing a count must parse cartqty itself, and
     * the "" default left by an absent key will not parse as a number.
     */
    @SerializedName("cart_id")
    @Expose
    private String cartid = "";
    @SerializedName("cart_qty")
    @Expose
    private String cartqty = "";
    @SerializedName("cat_image")
    @Expose
    private String cat_image = "";
    /**
     * Primitive int, so an absent "offer" key leaves 0, and a JSON null also leaves 0, since Gson
     * does not write null into a primitive field.
     */
    @SerializedName("offer")
    @Expose
    private int offerbadge;
    @SerializedName("english_desc")
    @Expose
    private String englishDesc = "";
    @SerializedName("category")
    @Expose
    private String category = "";
    @SerializedName("pname_default")
    @Expose
    private String pnameDefault = "";
    @SerializedName("desc_default")
    @Expose
    private String descDefault = "";
    /**
     * Boxed Boolean with no initializer, so getSale returns null when "sale" is absent; using it
     * in a condition without a null check throws NullPointerException on unboxing.
     */
    @SerializedName("sale")
    @Expose
    private Boolean sale;
    /**
     * Stays null rather than an empty list when "images" is absent, so code iterating getImages()
     * must check for null first; Gson builds the list from a JSON array of DiyaLibGetImage
     * objects.
     */
    @SerializedName("images")
    @Expose
    private List<DiyaLibGetImage> images = null;
    @SerializedName("id")
    @Expose
    private String id = "";
    /**
     * Held as text, like the amount fields below; arithmetic needs the caller to parse it, and the
     * "" default makes Integer.parseInt or Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("price")
    @Expose
    private String price = "";
    @SerializedName("single_category")
    @Expose
    private String singleCategory = "";
    @SerializedName("show_site")
    @Expose
    private String showSite = "";
    @SerializedName("store_discount")
    @Expose
    private String storeDiscount = "";
    @SerializedName("product_url")
    @Expose
    private String productUrl = "";
    @SerializedName("pro_amt")
    @Expose
    private String proAmt = "";
    @SerializedName("discount_amt")
    @Expose
    private String discountAmt = "";
    /**
     * The re_ amounts come from JSON keys separate from pro_amt, discount_amt and total_amt;
     * nothing in this class relates them or checks that they agree.
     */
    @SerializedName("re_discount_percentage")
    @Expose
    private String reDiscountPercentage = "";
    @SerializedName("re_total_amt")
    @Expose
    private String reTotalAmt = "";
    @SerializedName("re_pro_amt")
    @Expose
    private String reProAmt = "";
    @SerializedName("re_discount_amt")
    @Expose
    private String reDiscountAmt = "";
    @SerializedName("total_amt")
    @Expose
    private String totalAmt = "";
    @SerializedName("gst")
    @Expose
    private String gst = "";
    @SerializedName("hsn_no")
    @Expose
    private String hsnNo = "";
    /**
     * "discription" and "description" are different JSON keys held in separate fields, so each
     * getter returns only what was sent under its own key.
     */
    @SerializedName("discription")
    @Expose
    private String discription = "";
    @SerializedName("telecalling_description")
    @Expose
    private String telecallingDescription = "";
    @SerializedName("weight")
    @Expose
    private String weight = "";
    @SerializedName("viewed")
    @Expose
    private String viewed = "";
    /**
     * The is_ fields are Strings, not booleans, and their accessors isDelete(), isBulk(), isCod(),
     * isFav() and isCart() return that text unchanged, "" included; callers must compare it
     * against the values the server sends.
     */
    @SerializedName("is_delete")
    @Expose
    private String isDelete = "";
    @SerializedName("deleted_by")
    @Expose
    private String deletedBy = "";
    @SerializedName("cdate")
    @Expose
    private String cdate = "";
    @SerializedName("cby")
    @Expose
    private String cby = "";
    @SerializedName("is_bulk")
    @Expose
    private String isBulk = "";
    @SerializedName("bulk_by")
    @Expose
    private String bulkBy = "";
    @SerializedName("cip")
    @Expose
    private String cip = "";
    @SerializedName("mdate")
    @Expose
    private String mdate = "";
    @SerializedName("mby")
    @Expose
    private String mby = "";
    /**
     * shipping_charges and shipping_amt are two separate keys, each kept as its own text value.
     */
    @SerializedName("shipping_charges")
    @Expose
    private String shippingCharges = "";
    @SerializedName("shipping_amt")
    @Expose
    private String shippingAmt = "";
    @SerializedName("is_cod")
    @Expose
    private String isCod = "";
    @SerializedName("deleted_date")
    @Expose
    private String deletedDate = "";
    /**
     * Boxed Double, unlike the text store_discount and discount_amt; it is null when "discount" is
     * absent, so getDiscount() needs a null check before unboxing, and a non-numeric value under
     * this key makes Gson's parsing fail.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("video_url")
    @Expose
    private String videoUrl = "";
    @SerializedName("lastupdate")
    @Expose
    private String lastupdate = "";
    @SerializedName("titles")
    @Expose
    private String titles = "";
    @SerializedName("description")
    @Expose
    private String description = "";
    @SerializedName("is_fav")
    @Expose
    private String isFav = "";
    @SerializedName("is_cart")
    @Expose
    private String isCart = "";
    @SerializedName("type")
    @Expose
    private String type = "";
    /**
     * Kept as text; getJsonStock gives the int view of it.
     */
    @SerializedName("stock")
    @Expose
    private String stock = "";
    @SerializedName("stocktext")
    @Expose
    private String stocktext = "";
    @SerializedName("stockcolor")
    @Expose
    private String stockcolor = "";
    /**
     * "new" is a reserved word in Java, so the field is named new_ and its accessors are getNew
     * and setNew.
     */
    @SerializedName("new")
    @Expose
    private String new_ = "";
    @SerializedName("qty")
    @Expose
    private String qty = "";
    @SerializedName("delivery")
    @Expose
    private String delivery = "";

    public final String getCartqty() {
        return cartqty;
    }

    public final void setCartqty(String cartqty) {
        this.cartqty = cartqty;
    }

    /**
     * Returns 0 both when the key was absent and when the server sent 0; the two cases cannot be
     * told apart here.
     */
    public final int getOfferbadge() {
        return this.offerbadge;
    }

    public final void setOfferbadge(int offerbadge) {
        this.offerbadge = offerbadge;
    }

    public final String getCat_image() {
        return this.cat_image;
    }

    public final void setCat_image(String cat_image) {
        this.cat_image = cat_image;
    }

    public final String getEnglishTitle() {
        return this.englishTitle;
    }

    public final void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public final String getEnglishDesc() {
        return this.englishDesc;
    }

    public final void setEnglishDesc(String englishDesc) {
        this.englishDesc = englishDesc;
    }

    public final String getCartid() {
        return this.cartid;
    }

    public final void setCartid(String cartid) {
        this.cartid = cartid;
    }

    public final String getPnameDefault() {
        return this.pnameDefault;
    }

    public final void setPnameDefault(String pnameDefault) {
        this.pnameDefault = pnameDefault;
    }

    public final String getDescDefault() {
        return this.descDefault;
    }

    public final void setDescDefault(String descDefault) {
        this.descDefault = descDefault;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final Boolean getSale() {
        return this.sale;
    }

    public final void setSale(Boolean sale) {
        this.sale = sale;
    }

    /**
     * Returns the stored list object itself, so changes made through it show in this product.
     */
    public final List<DiyaLibGetImage> getImages() {
        return this.images;
    }

    /**
     * Stores the reference given, so later changes the caller makes to that list show through
     * getImages.
     */
    public final void setImages(List<DiyaLibGetImage> images) {
        this.images = images;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getSingleCategory() {
        return this.singleCategory;
    }

    public final void setSingleCategory(String singleCategory) {
        this.singleCategory = singleCategory;
    }

    public final String getShowSite() {
        return this.showSite;
    }

    public final void setShowSite(String showSite) {
        this.showSite = showSite;
    }

    public final String getStoreDiscount() {
        return this.storeDiscount;
    }

    public final void setStoreDiscount(String storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public final String getProductUrl() {
        return this.productUrl;
    }

    public final void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public final String getProAmt() {
        return this.proAmt;
    }

    public final void setProAmt(String proAmt) {
        this.proAmt = proAmt;
    }

    public final String getDiscountAmt() {
        return this.discountAmt;
    }

    public final void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public final String getReDiscountPercentage() {
        return this.reDiscountPercentage;
    }

    public final void setReDiscountPercentage(String reDiscountPercentage) {
        this.reDiscountPercentage = reDiscountPercentage;
    }

    public final String getReTotalAmt() {
        return this.reTotalAmt;
    }

    public final void setReTotalAmt(String reTotalAmt) {
        this.reTotalAmt = reTotalAmt;
    }

    public final String getReProAmt() {
        return this.reProAmt;
    }

    public final void setReProAmt(String reProAmt) {
        this.reProAmt = reProAmt;
    }

    public final String getReDiscountAmt() {
        return this.reDiscountAmt;
    }

    public final void setReDiscountAmt(String reDiscountAmt) {
        this.reDiscountAmt = reDiscountAmt;
    }

    public final String getTotalAmt() {
        return this.totalAmt;
    }

    public final void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public final String getGst() {
        return this.gst;
    }

    public final void setGst(String gst) {
        this.gst = gst;
    }

    public final String getHsnNo() {
        return this.hsnNo;
    }

    public final void setHsnNo(String hsnNo) {
        this.hsnNo = hsnNo;
    }

    public final String getDiscription() {
        return this.discription;
    }

    public final void setDiscription(String discription) {
        this.discription = discription;
    }

    public final String getTelecallingDescription() {
        return this.telecallingDescription;
    }

    public final void setTelecallingDescription(String telecallingDescription) {
        this.telecallingDescription = telecallingDescription;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final void setWeight(String weight) {
        this.weight = weight;
    }

    public final String getViewed() {
        return this.viewed;
    }

    public final void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public final String isDelete() {
        return this.isDelete;
    }

    public final void setDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public final String getDeletedBy() {
        return this.deletedBy;
    }

    public final void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public final String getCdate() {
        return this.cdate;
    }

    public final void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public final String getCby() {
        return this.cby;
    }

    public final void setCby(String cby) {
        this.cby = cby;
    }

    public final String isBulk() {
        return this.isBulk;
    }

    public final void setBulk(String isBulk) {
        this.isBulk = isBulk;
    }

    public final String getBulkBy() {
        return this.bulkBy;
    }

    public final void setBulkBy(String bulkBy) {
        this.bulkBy = bulkBy;
    }

    public final String getCip() {
        return this.cip;
    }

    public final void setCip(String cip) {
        this.cip = cip;
    }

    public final String getMdate() {
        return this.mdate;
    }

    public final void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public final String getMby() {
        return this.mby;
    }

    public final void setMby(String mby) {
        this.mby = mby;
    }

    public final String getShippingCharges() {
        return this.shippingCharges;
    }

    public final void setShippingCharges(String shippingCharges) {
        this.shippingCharges = shippingCharges;
    }

    public final String getShippingAmt() {
        return this.shippingAmt;
    }

    public final void setShippingAmt(String shippingAmt) {
        this.shippingAmt = shippingAmt;
    }

    public final String isCod() {
        return this.isCod;
    }

    public final void setCod(String isCod) {
        this.isCod = isCod;
    }

    public final String getDeletedDate() {
        return this.deletedDate;
    }

    public final void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
    }

    public final Double getDiscount() {
        return this.discount;
    }

    public final void setDiscount(Double discount) {
        this.discount = discount;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final String getLastupdate() {
        return this.lastupdate;
    }

    public final void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public final String getTitles() {
        return this.titles;
    }

    public final void setTitles(String titles) {
        this.titles = titles;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String isFav() {
        return this.isFav;
    }

    public final void setFav(String isFav) {
        this.isFav = isFav;
    }

    public final String isCart() {
        return this.isCart;
    }

    public final void setCart(String isCart) {
        this.isCart = isCart;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stock text exactly as received, which may be "", a decimal, or null after
     * setStock(null); getJsonStock gives the int.
     */
    public final String getStock() {
        return this.stock;
    }

    /** The stock as a number, or 0 when it is missing or not a whole number. */
    public final int getJsonStock() {
        // Integer.parseInt accepts only an optional sign and decimal digits: "12" gives 12, "+3"
        // gives 3, "-2" gives -2, while "12.0", " 5", "" and an out-of-range value such as
        // "3000000000" all throw.
        try {
            return Integer.parseInt(this.stock);
        } catch (NumberFormatException e) {
            // A null stock also ends here, since Integer.parseInt(null) throws
            // NumberFormatException; every failure becomes 0, so a result of 0 looks the same
            // whether the text was "0" or could not be parsed.
            return 0;
        }
    }

    /**
     * Only the text is stored; getJsonStock parses it again on every call, so a new value takes
     * effect at once with no cached number to update.
     */
    public final void setStock(String stock) {
        this.stock = stock;
    }

    public final String getStocktext() {
        return this.stocktext;
    }

    public final void setStocktext(String stocktext) {
        this.stocktext = stocktext;
    }

    public final String getStockcolor() {
        return this.stockcolor;
    }

    public final void setStockcolor(String stockcolor) {
        this.stockcolor = stockcolor;
    }

    public final String getNew() {
        return this.new_;
    }

    public final void setNew(String new_) {
        this.new_ = new_;
    }

    public final String getQty() {
        return this.qty;
    }

    public final void setQty(String qty) {
        this.qty = qty;
    }

    public final String getDelivery() {
        return this.delivery;
    }

    public final void setDelivery(String delivery) {
        this.delivery = delivery;
    }
}
