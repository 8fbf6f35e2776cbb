/*
 * Reacts to like and unlike taps on the wishlist button of the product at a fixed adapter
 * position. If the stored USER_REG_STATUS is "SUCCESS", the change goes through the adapter's
 * addWishlist when the network is up, and a toast is shown otherwise. In every other case the
 * local SQLite wishlist table is toggled by product id: a missing id is inserted, a present id is
 * deleted, and a snackbar reports which. After the toggle, the table's row count is saved as
 * USER_WISHLIST_COUNT and the fragment's click callback runs. Both events toggle the same way, so
 * the database state, not the event, decides between add and remove.
 */
package brinoria.diya_library.fragment

import android.content.Intent
import android.view.View

import com.google.android.material.snackbar.Snackbar

import brinoria.diya_library.R
import brinoria.diya_library.UseMe
import brinoria.diya_library.UseString
import brinoria.diya_library.activity.DiyaMyWishList
import brinoria.diya_library.anim_wishlist.LikeButton
import brinoria.diya_library.anim_wishlist.OnLikeListener

/**
 * Handles the like and unlike events of a product's wishlist button.
 * Registered users update the wishlist through the adapter; otherwise it is kept in the local database.
 */
internal class WishlistLikeListener(
        private val listFragment: DiyaFragmentProductList,
        private val recyclerAdapter: DiyaFragmentProductList.RecyclerViewAdapter,
        private val position: Int): OnLikeListener {

    override fun liked(likeButton: LikeButton) {
        if (listFragment.diyaSharedPreference.getString(recyclerAdapter.activity, "USER_REG_STATUS") == "SUCCESS") {
            if (UseMe.isNetworkAvailable(recyclerAdapter.activity)) {
                // Both the item's wishlist_in value and its id are passed, so addWishlist gets the
                // item's current state along with its id.
                recyclerAdapter.addWishlist(position, recyclerAdapter.arrayListAdapter!![position]!!.wishlist_in, recyclerAdapter.arrayListAdapter!![position]!!.id)
            } else UseMe.toast_center(recyclerAdapter.activity, UseString.NET_CHECK)
        } else {
            val id = recyclerAdapter.arrayListAdapter!![position]!!.id
            try {
                // The id is bound as a string argument instead of being placed into the SQL text.
                val cursor = listFragment.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf("$id"))
                cursor.moveToFirst()
                // A count of zero means the product is not yet stored, so this tap adds it;
                // otherwise the same tap removes it.
                if (cursor.count == 0) {
                    listFragment.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf("$id"))
                    val snackbar = Snackbar.make(listFragment.parentLayout!!, "Added to Wishlist", Snackbar.LENGTH_SHORT)
                    // The snackbar action opens the wishlist screen through the companion helper,
                    // which checks connectivity again when tapped.
                    snackbar.setAction("Go to Wishlist") { view -> onLikeClicked(listFragment, view) }
                    snackbar.view
                    snackbar.show()
                } else {
                    listFragment.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf("$id"))
                    Snackbar.make(listFragment.parentLayout!!, "Removed from Wishlist", Snackbar.LENGTH_SHORT).show()
                }
                // The inner try keeps a counting error from skipping the cursor close and the
                // fragment callback below.
                try {
                    val countCursor = listFragment.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    countCursor.moveToFirst()
                    // The count is the total rows in the table. For example, three stored ids make
                    // USER_WISHLIST_COUNT 3.
                    listFragment.diyaSharedPreference.putInt(recyclerAdapter.activity, "USER_WISHLIST_COUNT", countCursor.count)
                    println("Error count : " + countCursor.count)
                    countCursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                cursor.close()
                // Runs after the new count is stored, so anything it triggers can read the updated
                // value.
                listFragment.onClickCallbackFromFragment!!.onClick()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }

    override fun unLiked(likeButton: LikeButton) {
        if (listFragment.diyaSharedPreference.getString(recyclerAdapter.activity, "USER_REG_STATUS") == "SUCCESS") {
            if (UseMe.isNetworkAvailable(recyclerAdapter.activity))
                recyclerAdapter.addWishlist(position, recyclerAdapter.arrayListAdapter!![position]!!.wishlist_in, recyclerAdapter.arrayListAdapter!![position]!!.id)
            else
                UseMe.toast_center(recyclerAdapter.activity, UseString.NET_CHECK)
        } else {
            val id = recyclerAdapter.arrayListAdapter!![position]!!.id
            try {
                val cursor = listFragment.sqLiteDatabase!!.rawQuery("select * from wishlist where wishlist_id = ?", arrayOf("$id"))
                cursor.moveToFirst()
                // Even on an unlike event, an id that is absent gets inserted, because the toggle
                // follows the table.
                if (cursor.count == 0) {
                    listFragment.sqLiteDatabase!!.execSQL("Insert into wishlist (wishlist_id) values (?)", arrayOf("$id"))
                    // After an insert, the like drawable is set to the filled icon, which keeps
                    // the button's look in step with the stored state.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_fav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_unfav)
                    val snackbar = Snackbar.make(listFragment.parentLayout!!, "Added to Wishlist", Snackbar.LENGTH_SHORT)
                    snackbar.setAction("Go to Wishlist") { view -> onUnLikeClicked(listFragment, view) }
                    snackbar.view
                    snackbar.show()
                } else {
                    listFragment.sqLiteDatabase!!.execSQL("Delete from wishlist where wishlist_id = ?", arrayOf("$id"))
                    // After a delete, the two drawables are swapped back, so the like drawable
                    // shows the empty icon.
                    likeButton.setLikeDrawableRes(R.drawable.diya_icon_unfav)
                    likeButton.setUnlikeDrawableRes(R.drawable.diya_icon_fav)
                    Snackbar.make(listFragment.parentLayout!!, "Removed from Wishlist", Snackbar.LENGTH_SHORT)
                            .show()
                }
                try {
                    val countCursor = listFragment.sqLiteDatabase!!.rawQuery("select * from wishlist", null)
                    countCursor.moveToFirst()
                    listFragment.diyaSharedPreference.putInt(recyclerAdapter.activity, "USER_WISHLIST_COUNT", countCursor.count)
                    println("Error count : " + countCursor.count)
                    countCursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("Error : " + e.message)
                }
                cursor.close()
                listFragment.onClickCallbackFromFragment!!.onClick()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Error : " + e.message)
            }
        }
    }

    companion object {
        /**
         * Opens the wishlist screen only when a network is available; otherwise it shows the
         * connectivity toast.
         */
        fun onUnLikeClicked(listFragment: DiyaFragmentProductList, view: View) {
            if (UseMe.isNetworkAvailable(listFragment.fragmentActivity)) {
                listFragment.startActivity(Intent(listFragment.activity, DiyaMyWishList::class.java))
            } else UseMe.toast_center(
                    listFragment.activity,
                    UseString.NET_CHECK
            )
        }

        /**
         * Same behaviour as onUnLikeClicked; it is used as the snackbar action after a like event.
         */
        fun onLikeClicked(listFragment: DiyaFragmentProductList, view: View) {
            if (UseMe.isNetworkAvailable(listFragment.fragmentActivity)) {
                listFragment.startActivity(Intent(listFragment.activity, DiyaMyWishList::class.java))
            } else UseMe.toast_center(
                    listFragment.activity,
                    UseString.NET_CHECK
            )
        }
    }
}
