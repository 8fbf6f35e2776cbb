/*
 * Reacts to the wishlist heart on one search-result row, found by its adapter position. Both
 * callbacks set DiyaMainPage.load_resume to 1 and then split on registration. A registered user
 * (USER_REG_STATUS "SUCCESS") goes through adapter.addWishlist when online. A guest instead
 * toggles a row in the local SQLite wishlist table keyed by product id, after which the table is
 * recounted and the total is stored as USER_WISHLIST_COUNT. For a guest, whether the item is added
 * or removed depends on whether its row already exists, not on which callback fired.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.database.Cursor
import com.google.android.material.snackbar.Snackbar
import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener

/**
 * position is fixed when the listener is constructed and indexes adapter.arrayListAdapter each
 * time the heart is tapped.
 */
class OnBindViewHolder6(
    val linearLayout: DiyaSearchProduct,
    val adapter: DiyaSearchProduct.RecyclerViewAdapter,
    val position: Int
) : OnLikeListener {

    override fun liked(likeButton: LikeButton) {
        DiyaMainPage.load_resume = 1

        // Registered users pass the item's current wishlist_in flag and id to addWishlist. When
        // offline they only see the network toast, and nothing is stored.
        if (linearLayout.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS") == "SUCCESS") {
            if (UseMe.isNetworkAvailable(adapter.activity))
                adapter.addWishlist(position, adapter.arrayListAdapter!![position]!!.wishlist_in, adapter.arrayListAdapter!![position]!!.id)
            else UseMe.toast_center(adapter.activity, UseString.NET_CHECK)
        } else {
            // For a guest, the product id converted to a string is the key in the wishlist table,
            // used for lookup, insert and delete alike.
            val id = adapter.arrayListAdapter!![position]!!.id
            try {
                val cursor: Cursor = linearLayout.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id =?", arrayOf(id.toString()))
                cursor.moveToFirst()

                // No matching row means the item is not saved yet, so it is inserted. The
                // snackbar's "Go to Wishlist" action opens DiyaMyWishList only when the network is
                // available. When a row does exist, it is deleted.
                if (cursor.count == 0) {
                    linearLayout.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any?>(id.toString()))
                    val snackbar = Snackbar.make(linearLayout.parentLayout!!, "Added to Wishlist", Snackbar.LENGTH_SHORT)
                    snackbar.setAction("Go to Wishlist") {
                        if (UseMe.isNetworkAvailable(linearLayout)) linearLayout.startActivity(Intent(linearLayout, DiyaMyWishList::class.java))
                        else UseMe.toast_center(linearLayout, UseString.NET_CHECK)
                    }
                    snackbar.view
                    snackbar.show()

                } else {
                    linearLayout.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any?>(id.toString()))


                    Snackbar.make(linearLayout.parentLayout!!, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show()
                }
                // The stored count is the row total of the whole table; for example, adding a
                // third product stores 3. A failure here is only logged and leaves the insert or
                // delete in place.
                try {
                    val countCursor: Cursor = linearLayout.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    countCursor.moveToFirst()
                    linearLayout.diyaSharedPreference.putInt(adapter.activity, "USER_WISHLIST_COUNT", countCursor.count)
                    println("Error count : " + countCursor.count)
                    countCursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                cursor.close()

            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }

        }

    }

    /**
     * For registered users this matches liked. For guests it does the same existence-based toggle
     * and also resets the button's two drawables.
     */
    override fun unLiked(likeButton: LikeButton) {
        DiyaMainPage.load_resume = 1

        if (linearLayout.diyaSharedPreference.getString(adapter.activity, "USER_REG_STATUS") == "SUCCESS") {
            if (UseMe.isNetworkAvailable(adapter.activity))
                adapter.addWishlist(position, adapter.arrayListAdapter!![position]!!.wishlist_in, adapter.arrayListAdapter!![position]!!.id)
            else UseMe.toast_center(adapter.activity, UseString.NET_CHECK)
        } else {
            val id = adapter.arrayListAdapter!![position]!!.id
            try {
                val cursor: Cursor = linearLayout.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id =?", arrayOf(id.toString()))
                cursor.moveToFirst()

                if (cursor.count == 0) {
                    linearLayout.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf<Any?>(id.toString()))

                    // After an insert, the liked state uses the fav icon and the unliked state
                    // uses the unfav icon.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                    val snackbar = Snackbar.make(linearLayout.parentLayout!!, "Added to Wishlist", Snackbar.LENGTH_SHORT)
                    snackbar.setAction("Go to Wishlist") {
                        if (UseMe.isNetworkAvailable(linearLayout)) linearLayout.startActivity(Intent(linearLayout, DiyaMyWishList::class.java))
                        else UseMe.toast_center(linearLayout, UseString.NET_CHECK)
                    }
                    snackbar.view
                    snackbar.show()

                } else {
                    linearLayout.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf<Any?>(id.toString()))

                    // After a delete, the two icons are swapped relative to the insert branch:
                    // unfav for the liked state and fav for the unliked one.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav)

                    Snackbar.make(linearLayout.parentLayout!!, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show()
                }
                try {
                    val countCursor: Cursor = linearLayout.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    countCursor.moveToFirst()
                    linearLayout.diyaSharedPreference.putInt(adapter.activity, "USER_WISHLIST_COUNT", countCursor.count)
                    println("Error count : " + countCursor.count)
                    countCursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }
}
