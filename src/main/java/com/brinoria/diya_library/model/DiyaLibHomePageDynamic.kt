/*
 * Holds the Gson-mapped data for one dynamic home page section: a header with template metadata
 * and offer timing, then one item list per numbered template key. Gson builds each object through
 * its no-arg constructor, so every initializer runs first. A key absent from the JSON leaves its
 * field at 0, "" or an empty list, and a present key overwrites it. The nested classes hold data
 * only and have no behaviour. Template21Data items each carry their own StatusImageUrl list.
 * template22 is a single object with its own inner list rather than a list of items. Fields
 * without @Expose hold on-device state, not server data.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The root object for one section. Its template1 to template22 fields are independent: nothing
 * here checks that only the list matching templateType is filled, so any number of them may hold
 * data at once.
 */
class DiyaLibHomePageDynamic {
    /**
     * Gson's int adapter also accepts a quoted number, so "1" and 1 both give 1. A missing key
     * leaves 0.
     */
    @SerializedName("offerExpired")
    @Expose
    var `offer_expired`: Int = 0

    /**
     * Read from JSON key "template", not "templateType". This is a plain number, while
     * template22Data.template, read from the same key name inside that object, is a String.
     */
    @SerializedName("template")
    @Expose
    var templateType: Int = 0

    /**
     * Nullable: an explicit JSON null replaces the "" default, so readers must handle null as well
     * as empty text.
     */
    @SerializedName("templateDesc")
    @Expose
    var `templatedesc`: String? = ""

    @SerializedName("templateHeading")
    @Expose
    var `templateHeading`: String? = ""

    /**
     * Kept as text. A numeric JSON value such as 42 is still accepted, because Gson's string
     * adapter reads number tokens as their text, giving "42".
     */
    @SerializedName("collection_id")
    @Expose
    var `collection_id`: String? = ""

    @SerializedName("collection_name")
    @Expose
    var `collection_name`: String? = ""

    /**
     * The end of the offer as sent text, read from "offersEND". Nothing here parses it or checks
     * that it agrees with offer_end_time_millis.
     */
    @SerializedName("offersEND")
    @Expose
    var `offer_end_date`: String? = ""

    /**
     * Read from "offersENDMsec". The literal 0 is typed as Long here, so a missing key gives 0L.
     * An explicit JSON null gives null, so callers need a null check before doing arithmetic with
     * it.
     */
    @SerializedName("offersENDMsec")
    @Expose
    var `offer_end_time_millis`: Long? = 0

    /**
     * Each templateN list is declared nullable with an empty default. A missing key yields an
     * empty list, but "template1": null yields null, so both cases must be handled before
     * iterating.
     */
    @SerializedName("template1")
    @Expose
    var `template1`: ArrayList<Template1Data>? = ArrayList()

    @SerializedName("template2")
    @Expose
    var `template2`: ArrayList<Template2Data>? = ArrayList()

    @SerializedName("template3")
    @Expose
    var `template3`: ArrayList<Template3Data>? = ArrayList()

    @SerializedName("template4")
    @Expose
    var `template4`: ArrayList<Template4Data>? = ArrayList()

    @SerializedName("template5")
    @Expose
    var `template5`: ArrayList<Template5Data>? = ArrayList()

    @SerializedName("template6")
    @Expose
    var `template6`: ArrayList<Template6Data>? = ArrayList()

    @SerializedName("template7")
    @Expose
    var `template7`: ArrayList<Template7Data>? = ArrayList()

    @SerializedName("template8")
    @Expose
    var `template8`: ArrayList<Template8Data>? = ArrayList()

    @SerializedName("template9")
    @Expose
    var `template9`: ArrayList<Template9Data>? = ArrayList()

    @SerializedName("template10")
    @Expose
    var `template10`: ArrayList<Template10Data>? = ArrayList()

    @SerializedName("template11")
    @Expose
    var `template11`: ArrayList<Template11Data>? = ArrayList()

    @SerializedName("template12")
    @Expose
    var `template12`: ArrayList<Template12Data>? = ArrayList()

    @SerializedName("template13")
    @Expose
    var `template13`: ArrayList<Template13Data>? = ArrayList()

    @SerializedName("template14")
    @Expose
    var `template14`: ArrayList<Template14Data>? = ArrayList()

    @SerializedName("template15")
    @Expose
    var `template15`: ArrayList<Template15Data>? = ArrayList()

    @SerializedName("template16")
    @Expose
    var `template16`: ArrayList<Template16Data>? = ArrayList()

    @SerializedName("template17")
    @Expose
    var `template17`: ArrayList<Template17Data>? = ArrayList()

    /**
     * Follows template17 directly. A JSON key that matches no field is skipped by Gson without
     * error.
     */
    @SerializedName("template19")
    @Expose
    var `template19`: ArrayList<Template19Data>? = ArrayList()

    @SerializedName("template20")
    @Expose
    var `template20`: ArrayList<Template20Data>? = ArrayList()

    /**
     * Items here carry nested story lists (see Template21Data). Its element type holds local
     * viewed counters that start at 0 on every parse.
     */
    @SerializedName("template21")
    @Expose
    var `template21`: ArrayList<Template21Data>? = ArrayList()

    /**
     * Unlike the list fields, this is one object and is declared non-null. Its default instance is
     * replaced only when the "template22" key is present, and an explicit JSON null would still be
     * written through, because Gson does not enforce Kotlin nullability.
     */
    @SerializedName("template22")
    @Expose
    var `template22`: template22Data = template22Data()

    /**
     * A banner-style item: an image, a target link and the c/s/m keys. Its link is read from
     * "link", whereas Template4Data, Template8Data, Template16Data and Template19Data read theirs
     * from "url".
     */
    class Template1Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("link")
        @Expose
        var `link`: String? = ""

        // Mapped from the short key "c", and the next two fields from "s" and "m". These three are
        // declared non-null, unlike the other item fields, so the payload must not send null for
        // them. Gson fills fields by reflection and ignores Kotlin's non-null type.
        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * A product card. The key "pid" maps to id and "ptitle" maps to title. The same renaming
     * recurs in every class that reads pid and ptitle.
     */
    class Template2Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        /**
         * Price, total and discount are all strings. Any comparison or sum needs parsing first,
         * and a JSON number such as 499 arrives as the text "499".
         */
        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Product item without any price fields: only id, title, image and product link, plus c/s/m.
     */
    class Template3Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Image with url and action. Template8Data, Template16Data and Template19Data declare the same
     * fields under the same keys, so a change to this shape must be repeated in each of them if
     * they are meant to stay alike.
     */
    class Template4Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("url")
        @Expose
        var `url`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Product item with two offer texts instead of prices. "offer" and "offer1" map to separate
     * fields with no relation enforced between them.
     */
    class Template5Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        /**
         * Free text. An absent key leaves "" and a JSON null leaves null.
         */
        @SerializedName("offer")
        @Expose
        var `offer`: String? = ""

        @SerializedName("offer1")
        @Expose
        var `offer1`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * The smallest item shape: an id plus c/s/m, with no image or link field.
     */
    class Template6Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Id plus short_description text and c/s/m.
     */
    class Template7Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("short_description")
        @Expose
        var `short_description`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Same shape and keys as Template4Data.
     */
    class Template8Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("url")
        @Expose
        var `url`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Same fields as Template2Data. Only the declaration order differs, and that has no effect on
     * Gson key matching.
     */
    class Template9Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Extended product item: on top of the price fields it adds availability, discount amount,
     * action and description. Template12Data has an identical field set.
     */
    class Template10Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        /**
         * The JSON key is "Available" with a capital A. Gson matches names case-sensitively, so
         * "available" in the payload would not fill this field.
         */
        @SerializedName("Available")
        @Expose
        var `available`: String? = ""

        /**
         * A second discount value next to discount, read from "discount_amnt". Both are
         * independent strings.
         */
        @SerializedName("discount_amnt")
        @Expose
        var `discount_amnt`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        @SerializedName("description")
        @Expose
        var `description`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Same product field set as Template2Data, Template9Data, Template13Data, Template14Data,
     * Template17Data and Template20Data.
     */
    class Template11Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Duplicate of Template10Data's fields and keys, including the capitalised "Available".
     */
    class Template12Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("Available")
        @Expose
        var `available`: String? = ""

        @SerializedName("discount_amnt")
        @Expose
        var `discount_amnt`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        @SerializedName("description")
        @Expose
        var `description`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Standard product field set, identical to Template11Data.
     */
    class Template13Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Standard product field set, identical to Template11Data.
     */
    class Template14Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Standard product field set plus one local flag, isPlaceholder.
     */
    class Template15Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""

        var isPlaceholder: Boolean = false
    }

    /**
     * Same shape and keys as Template4Data.
     */
    class Template16Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("url")
        @Expose
        var `url`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Standard product field set.
     */
    class Template17Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Same shape and keys as Template4Data.
     */
    class Template19Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("url")
        @Expose
        var `url`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * Standard product field set.
     */
    class Template20Data {
        @SerializedName("pid")
        @Expose
        var `id`: String? = ""

        @SerializedName("ptitle")
        @Expose
        var `title`: String? = ""

        @SerializedName("product_url")
        @Expose
        var `product_url`: String? = ""

        @SerializedName("total")
        @Expose
        var `total`: String? = ""

        @SerializedName("price")
        @Expose
        var `price`: String? = ""

        @SerializedName("discount")
        @Expose
        var `discount`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * A story group: a cover image and id, plus image_array holding the individual StatusImageUrl
     * entries.
     */
    class Template21Data {
        @SerializedName("id")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        var viewedStoryParent: Int = 0

        /**
         * Declared non-null with an empty default. An absent key gives an empty list, but an
         * explicit null would still be stored.
         */
        @SerializedName("image_array")
        @Expose
        var `image_array`: ArrayList<StatusImageUrl> = ArrayList()

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""
    }

    /**
     * One entry in a story group. It implements Serializable, so it can be written through java.io
     * object streams. Each field type here is Int?, Long?, Int or String, and all of these
     * serialize. Unlike the Gson-ignored viewedStory, no field is transient, so viewedStory is
     * also included in java.io output.
     */
    class StatusImageUrl : Serializable {
        /**
         * Nullable with a null default, not 0, so an absent key can be told apart from a sent 0.
         */
        @SerializedName("story_type")
        @Expose
        var `storyType`: Int? = null

        /**
         * Read from "storyduration". It is null when absent, so any caller that needs a length
         * must pick its own fallback.
         */
        @SerializedName("storyduration")
        @Expose
        var `storyduration`: Long? = null

        var viewedStory: Int = 0

        /**
         * The JSON key is "ids", plural, even though the field is a single String.
         */
        @SerializedName("ids")
        @Expose
        var `id`: String? = ""

        @SerializedName("image_url")
        @Expose
        var `image_url`: String? = ""

        @SerializedName("action")
        @Expose
        var `action`: String? = ""

        /**
         * Read from "redirecturl" and exposed as url.
         */
        @SerializedName("redirecturl")
        @Expose
        var `url`: String? = ""

        @SerializedName("tdescription")
        @Expose
        var `description`: String? = ""

        @SerializedName("button_text")
        @Expose
        var `buttonText`: String? = ""

        @SerializedName("theading")
        @Expose
        var `heading`: String? = ""

        @SerializedName("textcolorcode")
        @Expose
        var `textColorCode`: String? = ""

        @SerializedName("backgroundcolorcode")
        @Expose
        var `bgColorCode`: String? = ""

        /**
         * Non-null with "" default: an absent key gives empty text, but the payload must not send
         * null here.
         */
        @SerializedName("share_content")
        @Expose
        var `shareContent`: String = ""

        @Expose
        @SerializedName("c")
        var campaign: String = ""

        @Expose
        @SerializedName("s")
        var source: String = ""

        @Expose
        @SerializedName("m")
        var medium: String = ""

    }

    /**
     * The header for template 22. It has its own heading, button, colour and image strings, plus
     * the inner item list. This is the only nested class without the c/s/m fields.
     */
    class template22Data {
        /**
         * Read from "template" as a String. The root class reads the same key name as an Int, so
         * the two are not interchangeable.
         */
        @SerializedName("template")
        @Expose
        var template: String = ""

        @SerializedName("templateHeading")
        @Expose
        var templateHeading: String = ""

        @SerializedName("button_text")
        @Expose
        var buttonText: String = ""

        @SerializedName("templateColor")
        @Expose
        var templateColor: String = ""

        @SerializedName("templateImage")
        @Expose
        var templateImage: String = ""

        /**
         * The items sit one level down under a nested "template22" key, so the JSON is
         * "template22": {"template22": [...]}.
         */
        @SerializedName("template22")
        @Expose
        var template22: ArrayList<template22DataList> = ArrayList()

    }

    /**
     * Item of the template 22 list. Every field is non-null with "" default, so the payload must
     * send strings or omit the key, never null.
     */
    class template22DataList {
        @SerializedName("image_url")
        @Expose
        var `image_url`: String = ""

        @SerializedName("id")
        @Expose
        var `id`: String = ""

        @SerializedName("action")
        @Expose
        var `action`: String = ""

        @SerializedName("url")
        @Expose
        var `url`: String = ""

        /**
         * Reads JSON key "c". The next two fields read "s" and "m". They keep the short names as
         * the property names, unlike the other item classes.
         */
        @Expose
        @SerializedName("c")
        var c: String = ""

        @Expose
        @SerializedName("s")
        var s: String = ""

        @Expose
        @SerializedName("m")
        var m: String = ""
    }
}
