/*
 * Maps the JSON for one product's full view onto plain Kotlin properties for Gson, with nested
 * types for the ratings block and its comments, top-level images, related products and a two-list
 * dynamic description. The class has no methods. Gson builds each object through its no-argument
 * constructor and then sets fields by reflection, so every property first takes its initializer
 * and keeps it whenever the JSON lacks that key. Most top-level values, prices included, are typed
 * String, while RelatedProduct types many of the same keys as Int, Double or Boolean, so one
 * server key can parse differently at the two levels.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every serialized name in this class must stay unique, because Gson refuses to build an adapter
 * for a class in which two fields claim the same JSON name; adding a second "description" field
 * here would make the first parse throw. Nested classes are separate types, so Comments may reuse
 * "cdate" and RelatedProduct may reuse "id".
 */
class DiyaLibGetProductFullView {
    @Expose
    @SerializedName("status")
    var status: String? = ""

    /**
     * Unlike their neighbours, offerTiming, offerTitle and variant are declared non-null, so code
     * reading them skips null checks and relies on the empty default when the key is missing.
     */
    @Expose
    @SerializedName("offerTiming")
    var offerTiming: String = ""

    @Expose
    @SerializedName("offerTitle")
    var offerTitle: String = ""

    /**
     * The JSON key "variant_name" differs from the property name, so the property can be renamed
     * freely, but the key text must stay as it is.
     */
    @Expose
    @SerializedName("variant_name")
    var variant: String = ""

    @Expose
    @SerializedName("meta_keywords_seo")
    var metaKeywordsSeo: String? = ""

    @Expose
    @SerializedName("meta_description_seo")
    var metaDescriptionSeo: String? = ""

    @Expose
    @SerializedName("meta_title_seo")
    var metaTitleSeo: String? = ""

    @Expose
    @SerializedName("pname_default")
    var pnameDefault: String? = ""

    @Expose
    @SerializedName("purchase_count")
    var purchaseCount: String? = ""

    @Expose
    @SerializedName("video")
    var video: String? = ""

    @Expose
    @SerializedName("eng_video")
    var engVideo: String? = ""

    @Expose
    @SerializedName("desc_default")
    var descDefault: String? = ""

    @Expose
    @SerializedName("english_title")
    var englishTitle: String? = ""

    @Expose
    @SerializedName("english_desc")
    var englishDesc: String? = ""

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("shipping_charges")
    var shippingCharges: String? = ""

    @Expose
    @SerializedName("shipping_amt")
    var shippingAmt: String? = ""

    @Expose
    @SerializedName("weight")
    var weight: String? = ""

    /**
     * Gson's string adapter also accepts JSON numbers and booleans, so "price": 120 arrives as the
     * text "120"; the same holds for every String field here, and arithmetic must parse the value
     * first.
     */
    @Expose
    @SerializedName("price")
    var price: String? = ""

    @Expose
    @SerializedName("discount")
    var discount: String? = ""

    @Expose
    @SerializedName("single_category")
    var singleCategory: String? = ""

    @Expose
    @SerializedName("category")
    var category: String? = ""

    @Expose
    @SerializedName("store_discount")
    var storeDiscount: String? = ""

    @Expose
    @SerializedName("show_site")
    var showSite: String? = ""

    @Expose
    @SerializedName("product_url")
    var productUrl: String? = ""

    @Expose
    @SerializedName("pro_amt")
    var proAmt: String? = ""

    @Expose
    @SerializedName("discount_amt")
    var discountAmt: String? = ""

    @Expose
    @SerializedName("re_discount_percentage")
    var reDiscountPercentage: String? = ""

    @Expose
    @SerializedName("re_total_amt")
    var reTotalAmt: String? = ""

    @Expose
    @SerializedName("re_pro_amt")
    var reProAmt: String? = ""

    @Expose
    @SerializedName("re_discount_amt")
    var reDiscountAmt: String? = ""

    @Expose
    @SerializedName("total_amt")
    var totalAmt: String? = ""

    @Expose
    @SerializedName("gst")
    var gst: String? = ""

    @Expose
    @SerializedName("hsn_no")
    var hsnNo: String? = ""

    /**
     * "discription" and the later "description" are two different keys feeding two different
     * fields. "app_discriptions" and "telecalling_description" are also separate keys.
     */
    @Expose
    @SerializedName("discription")
    var discription: String? = ""

    @Expose
    @SerializedName("app_discriptions")
    var app_discriptions: String? = ""

    @Expose
    @SerializedName("telecalling_description")
    var telecallingDescription: String? = ""

    @Expose
    @SerializedName("viewed")
    var viewed: String? = ""

    @Expose
    @SerializedName("is_delete")
    var isDelete: String? = ""

    @Expose
    @SerializedName("deleted_by")
    var deletedBy: String? = ""

    @Expose
    @SerializedName("cdate")
    var cdate: String? = ""

    @Expose
    @SerializedName("cby")
    var cby: String? = ""

    @Expose
    @SerializedName("is_bulk")
    var isBulk: String? = ""

    @Expose
    @SerializedName("bulk_by")
    var bulkBy: String? = ""

    @Expose
    @SerializedName("cip")
    var cip: String? = ""

    @Expose
    @SerializedName("mdate")
    var mdate: String? = ""

    @Expose
    @SerializedName("mby")
    var mby: String? = ""

    @Expose
    @SerializedName("is_cod")
    var isCod: String? = ""

    @Expose
    @SerializedName("deleted_date")
    var deletedDate: String? = ""

    @Expose
    @SerializedName("video_url")
    var videoUrl: String? = ""

    @Expose
    @SerializedName("lastupdate")
    var lastupdate: String? = ""

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = ""

    @Expose
    @SerializedName("titles")
    var titles: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("keywords")
    var keywords: String? = ""

    @Expose
    @SerializedName("is_fav")
    var isFav: String? = ""

    @Expose
    @SerializedName("is_cart")
    var isCart: String? = ""

    @Expose
    @SerializedName("cart_id")
    var cartid: String? = ""

    @Expose
    @SerializedName("cart_qty")
    var cartqty: String? = ""

    @Expose
    @SerializedName("stock")
    var stock: String? = ""

    @Expose
    @SerializedName("stocktext")
    var stocktext: String? = ""

    @Expose
    @SerializedName("stockcolor")
    var stockcolor: String? = ""

    /**
     * The JSON key "new" maps to a property of the same name; new is not a reserved word in
     * Kotlin.
     */
    @Expose
    @SerializedName("new")
    var new: String? = ""

    /**
     * cartcount and, below, delivery start at "0" instead of "", so a response without these keys
     * reads as the text "0".
     */
    @Expose
    @SerializedName("cartcount")
    var cartcount: String? = "0"

    @Expose
    @SerializedName("filter_group")
    var filterGroup: String? = ""

    @Expose
    @SerializedName("delivery")
    var delivery: String? = "0"

    @SerializedName("ratings")
    var ratings: Ratings? = null

    /**
     * This defaults to an empty list rather than null, so iterating it is fine when the key is
     * absent.
     */
    @SerializedName("relatedProduct")
    var relatedProduct: ArrayList<RelatedProduct> = ArrayList()

    /**
     * tags and images stay null when their keys are absent, unlike relatedProduct, so readers must
     * null-check them.
     */
    @SerializedName("tags")
        @Expose
    var tags: List<String>? = null

    @SerializedName("images")
        @Expose
    var images: List<Image>?= null

    var isselect: Int = 0

    /**
     * The five percentage-named fields are Int and default to 0, while the counts and per-star
     * values are Strings defaulting to "". Gson accepts 40 or "40" for an Int, but "" or "n/a"
     * throws JsonSyntaxException and fails the whole product parse.
     */
    class Ratings {
        @SerializedName("rating_1_per")
        var rating1Per: Int = 0
        @SerializedName("rating_2_per")
        var rating2Per: Int = 0
        @SerializedName("rating_3_per")
        var rating3Per: Int = 0
        @SerializedName("rating_4_per")
        var rating4Per: Int = 0
        @SerializedName("rating_5_per")
        var rating5Per: Int = 0
        @SerializedName("overall_rating")
        var overallRating: String = ""
        @SerializedName("reviews")
        var reviews: String = ""
        @SerializedName("ratings")
        var ratings: String = ""
        @SerializedName("commented")
        var commented: String = ""
        @SerializedName("rating_1")
        var rating1: String = ""
        @SerializedName("rating_2")
        var rating2: String = ""
        @SerializedName("rating_3")
        var rating3: String = ""
        @SerializedName("rating_4")
        var rating4: String = ""
        @SerializedName("rating_5")
        var rating5: String = ""
        /**
         * comments starts as an empty list, so a ratings block without comments still iterates
         * safely.
         */
        @SerializedName("comments")
        var comments: ArrayList<Comments> = ArrayList()
    }

    /**
     * All four fields default to null. Gson fills rating from 4 or "4.5" as a Float, and it stays
     * null when the key is missing.
     */
    class Comments {
        @SerializedName("uname")
        var uname: String? = null
        @SerializedName("cdate")
        var cdate: String? = null
        @SerializedName("comments")
        var comments: String? = null
        @SerializedName("rating")
        var rating: Float? = null
    }

    /**
     * Image keeps img_id as a String for the top-level images list, while Images, used by related
     * products, declares it as Int, so the same key is typed differently in the two lists.
     */
    class Image {
        @Expose
        @SerializedName("src")
        var src: String? = ""

        @Expose
        @SerializedName("alt")
        var alt: String? = ""

        @Expose
        @SerializedName("img_id")
        var imgId: String? = ""
    }

    /**
     * description and descHead are two independent lists that are each null when missing; nothing
     * in this class pairs them by index or checks that their sizes match.
     */
    class DynamicDesc {
        @Expose
        @SerializedName("description")
        var description: List<String>? = null

        @Expose
        @SerializedName("desc_head")
        var descHead: List<String>? = null
    }

    /**
     * Numeric keys here are Int or Double, so a related product carrying "stock": "" or a
     * non-numeric "gst" throws during parsing, whereas the same value at the top level would be
     * kept as text. price, weight and shipping_amt remain Strings.
     */
    class RelatedProduct {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("category")
        var category: Int? = null

        @SerializedName("pname_default")
        var pnameDefault: String? = null

        @SerializedName("desc_default")
        var descDefault: String? = null

        @SerializedName("english_title")
        var englishTitle: String? = null

        @SerializedName("english_desc")
        var englishDesc: String? = null

        @SerializedName("price")
        var price: String? = null

        /**
         * discount is a Double: 12 and "12.5" both parse, to 12.0 and 12.5.
         */
        @SerializedName("discount")
        var discount: Double? = null

        @SerializedName("gst")
        var gst: Int? = null

        @SerializedName("discription")
        var discription: String? = null

        @SerializedName("viewed")
        var viewed: Int? = null

        @SerializedName("is_delete")
        var isDelete: Int? = null

        @SerializedName("deleted_by")
        var deletedBy: String? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("stock")
        var stock: Int? = null


        @SerializedName("new")
        var new: String? = null

        @SerializedName("cdate")
        var cdate: String? = null

        @SerializedName("cby")
        var cby: String? = null

        @SerializedName("cip")
        var cip: String? = null

        @SerializedName("mdate")
        var mdate: String? = null

        @SerializedName("mby")
        var mby: String? = null

        @SerializedName("is_cod")
        var isCod: Int? = null

        @SerializedName("deleted_date")
        var deletedDate: String? = null

        @SerializedName("video_url")
        var videoUrl: String? = null

        @SerializedName("bulk_by")
        var bulkBy: String? = null

        @SerializedName("lastupdate")
        var lastupdate: String? = null

        @SerializedName("is_fav")
        var isFav: Int? = null

        @SerializedName("is_cart")
        var isCart: Int? = null

        @SerializedName("cart_id")
        var cartId: Int? = null

        @SerializedName("cart_qty")
        var cartQty: Int? = null

        @SerializedName("weight")
        var weight: String? = null

        @SerializedName("shipping_charges")
        var shippingCharges: Int? = null

        @SerializedName("shipping_amt")
        var shippingAmt: String? = null

        @SerializedName("pro_amt")
        var proAmt: Int? = null

        @SerializedName("discount_amt")
        var discountAmt: Int? = null

        @SerializedName("re_discount_percentage")
        var reDiscountPercentage: Int? = null

        @SerializedName("re_total_amt")
        var reTotalAmt: Int? = null

        @SerializedName("re_pro_amt")
        var reProAmt: Int? = null

        @SerializedName("re_discount_amt")
        var reDiscountAmt: Int? = null

        @SerializedName("total_amt")
        var totalAmt: Int? = null

        @SerializedName("store_discount")
        var storeDiscount: Int? = null

        @SerializedName("is_promotion")
        var isPromotion: Int? = null

        @SerializedName("is_bulk")
        var isBulk: Int? = null

        @SerializedName("single_category")
        var singleCategory: Int? = null

        @SerializedName("show_site")
        var showSite: Int? = null

        @SerializedName("product_url")
        var productUrl: String? = null

        @SerializedName("hsn_no")
        var hsnNo: String? = null

        @SerializedName("is_hsn")
        var isHsn: Int? = null

        @SerializedName("hsn_verify")
        var hsnVerify: String? = null

        @SerializedName("is_verify")
        var isVerify: Int? = null

        @SerializedName("telecalling_description")
        var telecallingDescription: String? = null

        @SerializedName("stocktext")
        var stocktext: String? = null

        @SerializedName("stockcolor")
        var stockcolor: String? = null

        /**
         * Gson's boolean adapter reads true or false, and also the string "true"; any other string
         * becomes false, and a number throws.
         */
        @SerializedName("sale")
        var sale: Boolean? = null

        @SerializedName("product_nickname")
        var productNickname: String? = null

        /**
         * images defaults to an empty list and holds Images, not Image, so img_id must be numeric
         * here.
         */
        @SerializedName("images")
        var images: ArrayList<Images> = ArrayList()

        @SerializedName("titles")
        var titles: String? = null

    }

    /**
     * imgId is an Int, so 7 or "7" parses, but an empty string throws.
     */
    class Images {
        @SerializedName("img_id")
        var imgId: Int? = null

        @SerializedName("src")
        var src: String? = null

        @SerializedName("alt")
        var alt: String? = null
    }

    /**
     * Being typed Any, metaTitle and metaDescription take whatever shape arrives: Gson yields a
     * String for text, a Double for numbers (5 becomes 5.0), a Boolean, a List or a Map, so
     * readers must check the runtime type.
     */
    @SerializedName("meta_title")
    @Expose
    var metaTitle: Any? = null

    @SerializedName("meta_description")
    @Expose
    var metaDescription: Any? = null

    /**
     * dynamicDesc stays null when the key is missing; once present, each of its two lists may
     * still be null on its own.
     */
    @SerializedName("dynamic_desc")
    @Expose
    var dynamicDesc: DynamicDesc? = null

    /**
     * The top-level sale follows the same Boolean rules as RelatedProduct.sale and stays null when
     * absent.
     */
    @SerializedName("sale")
    @Expose
    var sale: Boolean? = null

}
