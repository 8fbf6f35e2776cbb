/*
 * Takes an incoming link, prepares local storage and sends the user on to the matching screen.
 * Each launch runs UseMe.insertValues and makes sure two SQLite tables exist. Then, only for
 * ACTION_VIEW intents that carry data, an if/else chain sorts the link, and the order of its
 * branches decides which rule wins. Bare site roots and index.php links go to DiyaMainPage,
 * category links go to DiyaMainPage with an id, and product links go to DiyaProductView. Other
 * https links go to DiyaPrivacyPolicy and anything left goes to the main page. Parsed language and
 * tracking values are written to DiyaSharedPreference, and the activity finishes itself after each
 * forward.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe

/**
 * Sets no content view; it only reads the launching intent and starts another activity.
 */
class DiyaDeeplink : AppCompatActivity() {
    /**
     * Assigned and closed within onCreate, so after onCreate it holds a closed database.
     */
    lateinit var sqLiteDatabase: SQLiteDatabase
    /**
     * Holds no Context of its own, so every call passes this activity in.
     */
    var diyaSharedPreference: DiyaSharedPreference = DiyaSharedPreference()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        // dataString is the full link as text; the branch tests below mix it with the string form
        // of uri.
        val data = intent.dataString
        val uri = intent.data
        println(" $uri")

        // Runs on every launch, before any routing and whether or not the intent is a VIEW.
        UseMe.insertValues(this)

        // Each statement uses IF NOT EXISTS, so repeated launches leave existing tables and rows
        // untouched.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)")
        sqLiteDatabase.close()

        // For any other intent nothing is started and finish() is not called, so this activity
        // stays open.
        if (action == Intent.ACTION_VIEW && data != null) {
            // Strip the known site or app-scheme prefix, leaving the path and query
            var diyaUrl = if ("$uri".contains("https://alpha-shop.example/")) {
                "$uri".replace("https://alpha-shop.example/".toRegex(), "")
            } else if ("$uri".contains("https://beta-shop.example/")) {
                "$uri".replace("https://beta-shop.example/".toRegex(), "")
            } else if ("$uri".contains("https://gamma-shop.example/")) {
                "$uri".replace("https://gamma-shop.example/".toRegex(), "")
            } else {
                "$uri".replace("exampleshop://shop.example/".toRegex(), "")
            }
            println("== diya : $diyaUrl")
            // Only an exact root with its trailing slash matches. These root checks must come
            // before the product branch, because that branch accepts anything starting with a root
            // and would open a product view with an empty id.
            if ("$uri" == "https://alpha-shop.example/") {
                val i = Intent(this, DiyaMainPage::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            } else if ("$uri" == "https://beta-shop.example/") {
                val i = Intent(this, DiyaMainPage::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            } else if ("$uri" == "https://gamma-shop.example/") {
                val i = Intent(this, DiyaMainPage::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            } else if (data.contains("?catid=") || data.contains("category_search?id=")) {

                // Category link: read the language and category id from the query parts

                val home_data = data.split("&".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()

                var category_id = ""
                var language = ""

                // Each part goes to exactly one branch. "lang=" is tested before "langid=", and
                // "langid=" does not contain "lang=", so both spellings are reached.
                for (home_value in home_data) {

                    if (home_value.contains("lang=")) {
                        language = home_value.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                    } else if (home_value.contains("langid=")) {
                        language = home_value.trim { it <= ' ' }.replace("langid=".toRegex(), "")
                    } else {
                        if (home_value.contains("?catid=")) {
                            val index = home_value.indexOf("?catid=")
                            category_id = home_value.substring(index)
                            category_id = category_id.trim { it <= ' ' }
                            print("cat_id from notification $category_id")
                            category_id = category_id.trim { it <= ' ' }.replace("?catid=", "")
                            // Removes any "?" left in the value after the prefix is cut.
                            category_id = category_id.replace("?", "")
                            print("cat_id from notification $category_id")
                        }

                        // This runs on the same part as the catid check, so if a part holds both,
                        // this later value is the one kept.
                        if (home_value.contains("category_search?id=")) {
                            val index = home_value.indexOf("category_search?id=")
                            category_id = home_value.substring(index)
                            category_id = category_id.trim { it <= ' ' }
                            print("cat_id from notification $category_id")
                            category_id = category_id.trim { it <= ' ' }.replace("category_search?id=", "")
                            category_id = category_id.replace("?", "")
                            print("cat_id from notification $category_id")
                        }
                    }

                }

                println("== diya cat_id : $category_id")
                println("== diya lang : $language")

                // A link's language is stored only while USER_LANGUAGE is blank, so it never
                // replaces a choice already saved.
                if (language.trim { it <= ' ' }.isNotEmpty()) {
                    if (diyaSharedPreference.getString(
                            this,
                            "USER_LANGUAGE"
                        ).trim { it <= ' ' }.isEmpty()
                    ) {
                        diyaSharedPreference.putString(this, "USER_LANGUAGE", language)
                    }
                } else {
                    // With no language in the link and none saved, the app's meta-data value is
                    // used as the default.
                    if (diyaSharedPreference.getString(
                            this,
                            "USER_LANGUAGE"
                        ).trim { it <= ' ' }.isEmpty()
                    ) {
                        diyaSharedPreference.putString(
                            this,
                            "USER_LANGUAGE",
                            "" + UseMe.getContentFromMetaData(
                                this,
                                "app_language_id_diya_store"
                            )
                        )
                    }
                }

                // Unlike the other branches no flags are set, so the existing task is kept and
                // this screen is pushed onto it.
                val i = Intent(this, DiyaMainPage::class.java)
                i.putExtra("activity_from", "deeplink")
                i.putExtra("category_id_from", category_id)
                startActivity(i)
                finish()
            } else if (!data.contains("alpha-shop.example/index.php") && (data.contains("single-product.php?pro_id") ||
                data.startsWith("https://alpha-shop.example/") ||
                data.startsWith("https://beta-shop.example/") ||
                data.startsWith("https://gamma-shop.example/"))
            ) {

                // Product link: read the product id, language and campaign/source/medium values

                var product_id = ""
                var campaign = ""
                var source = ""
                var medium = ""
                var language = ""

                // Product parsing works on the prefix-stripped text, so query parts are read
                // without the host.
                if (diyaUrl.isNotEmpty()) {
                    val home_data = diyaUrl.split("&".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (home_value in home_data) {

                        println("== diya url : $home_value")

                        // "pro_id" is tested first, and both language keys before the "id="
                        // branch, because "pro_id=" and "langid=" both contain "id=" and would
                        // otherwise be read as a product id.
                        if (home_value.contains("single-product.php?pro_id")) {
                            val index = home_value.indexOf("pro_id=")
                            product_id = home_value.substring(index)
                            product_id = product_id.trim { it <= ' ' }
                            // Example: "single-product.php?pro_id=42" is cut at "pro_id=" and then
                            // loses that key, giving "42".
                            product_id = product_id.trim { it <= ' ' }.replace("pro_id=".toRegex(), "")
                        } else if (home_value.contains("lang=")) {
                            language = home_value.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                        } else if (home_value.contains("langid=")) {
                            language = home_value.trim { it <= ' ' }.replace("langid=".toRegex(), "")
                        } else if (home_value.contains("?id=") || home_value.contains("id=")) {
                            val index = home_value.indexOf("id=")
                            product_id = home_value.substring(index)
                            product_id = product_id.trim { it <= ' ' }
                            product_id = product_id.trim { it <= ' ' }.replace("id=".toRegex(), "")
                        } else if (home_value.contains("c=")) {
                            // Unlike language, these tracking values are saved at once while
                            // parsing, and a non-blank value overwrites any earlier one.
                            campaign = home_value.trim { it <= ' ' }.replace("c=".toRegex(), "")
                            if (campaign.trim { it <= ' ' }.isNotEmpty()) {
                                diyaSharedPreference.putString(this, "USER_CAMPAIGN", "" + campaign)
                            }
                        } else if (home_value.contains("s=")) {
                            source = home_value.trim { it <= ' ' }.replace("s=".toRegex(), "")
                            if (source.trim { it <= ' ' }.isNotEmpty()) {
                                diyaSharedPreference.putString(this, "USER_SOURCE", "" + source)
                            }
                        } else if (home_value.contains("m=")) {
                            medium = home_value.trim { it <= ' ' }.replace("m=".toRegex(), "")
                            if (medium.trim { it <= ' ' }.isNotEmpty()) {
                                diyaSharedPreference.putString(this, "USER_MEDIUM", "" + medium)
                            }
                        }

                    }

                }

                println("== diya pro_id : $product_id")
                println("== diya c : $campaign")
                println("== diya s : $source")
                println("== diya m : $medium")
                println("== diya lang : $language")

                if (language.trim { it <= ' ' }.isNotEmpty()) {
                    if (diyaSharedPreference.getString(
                            this,
                            "USER_LANGUAGE"
                        ).trim { it <= ' ' }.isEmpty()
                    ) {
                        diyaSharedPreference.putString(this, "USER_LANGUAGE", language)
                    }
                } else {
                    if (diyaSharedPreference.getString(
                            this,
                            "USER_LANGUAGE"
                        ).trim { it <= ' ' }.isEmpty()
                    ) {
                        diyaSharedPreference.putString(
                            this,
                            "USER_LANGUAGE",
                            "" + UseMe.getContentFromMetaData(
                                this,
                                "app_language_id_diya_store"
                            )
                        )
                    }
                }

                // If no id was found, an empty string is passed as product_id.
                val it = Intent(this, DiyaProductView::class.java)
                // NEW_TASK with CLEAR_TASK starts a fresh task and clears the activities already
                // in it, so back does not return to earlier screens.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.putExtra("activity_from", "deeplink")
                it.putExtra("product_id", "" + product_id)
                startActivity(it)
                finish()
            } else if (data.contains("alpha-shop.example/index.php")) {
                // Saves the whole link under deeplink_url before opening the main page, so the
                // link remains available after this intent.
                diyaSharedPreference.putString(this, "deeplink_url", data);
                val dpage = Intent(this, DiyaMainPage::class.java)
                dpage.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                dpage.putExtra("activity_from", "deeplink");
                startActivity(dpage)
                finish()
            } else if ("$uri".contains("https://")) {
                // Sets DIYA_OTHERS to 1 before opening DiyaPrivacyPolicy, which receives the full
                // link as "url".
                diyaSharedPreference.putInt(this, "DIYA_OTHERS", 1)
                val i = Intent(this, DiyaPrivacyPolicy::class.java)
                i.putExtra("url", "$uri")
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(i)
                finish()
            } else {
                // Reached by links without https, such as the app scheme, that match neither the
                // category nor the product rules.
                val i = Intent(this, DiyaMainPage::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            }
        }
    }
}
