/*
 * Shows accounts as rows in a RecyclerView and opens the writable database that the account edit
 * and menu classes reach through this adapter. Each account is a string map with the keys ac_name,
 * entries, position and isActive. Binding fills a row with the name, the entry count, up to two
 * initials, the active checkbox and a background, then attaches the row, checkbox and more-options
 * listeners. The shared values map is filled by EditAccountListener and passed back through
 * listener. The source string decides whether the more-options icon is shown.
 */
package app.ledger

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanvomex.DialogDismissListener
import app.lanvomex.ViewClickListener
import callbacks.FilterCallback
import brinoria.budget.cashbook.cashbook_lib_new.databinding.AccountItemBinding
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper
import brinoria.budget.cashbook.cashbook_lib_new.R
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import java.util.HashMap

/**
 * Adapter over a list it does not copy: edits to accounts made elsewhere show after
 * notifyDataSetChanged.
 */
public class AccountAdapter(
    activity: AppCompatActivity,
    val accounts: ArrayList<HashMap<String, String>>,
    val listener: FilterCallback,
    val source: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(
) {
    /**
     * Other classes read this context to build dialogs and toasts for a row.
     */
    val context: Context = activity
    val helper: DatabaseHelper
    val nameKey: String
    /**
     * Scratch map that stays alive across edits; EditAccountListener puts the new ac_name here
     * before handing it to listener.onAccountSelected.
     */
    val values: HashMap<String, String>
    /**
     * Opened once when the adapter is built and used directly by EditAccountListener for its
     * select and update statements.
     */
    val database: SQLiteDatabase

    init {
        this.nameKey = "AC_NAME"
        this.helper = DatabaseHelper(context)
        this.values = HashMap<String, String>()
        this.database = this.helper.getWritableDatabase()
    }

    override fun getItemCount(): Int {
        return this.accounts.size
    }

    /**
     * Every row uses the same layout, so a single constant type is returned.
     */
    override fun getItemViewType(i: Int): Int {
        return 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val rowView = viewHolder as AccountViewHolder
        val arrayList = this.accounts
        val hashmap = arrayList.get(i)
        (rowView.rowView.text1 as TextView).text = hashmap["ac_name"]
        (rowView.rowView.entriesTXT as TextView).text = hashmap["entries"]
        // The name is read back from the TextView just set, so a missing ac_name key gives an
        // empty string here.
        val text1 = rowView.rowView.text1 as TextView
        val accountName = text1.text.toString()
        // Splitting on one space leaves empty strings between repeated spaces; the length check
        // below skips them, so "Cash  in hand" gives ["Cash","","in","hand"] and initials "Ci".
        val words = accountName.trim().split(" ")
        var initials = ""
        // Initials of the account name's words, stopping once the second word is reached
        for (j in 0 until words.size) {
            if (words[j].length > 0) {
                initials = initials + words.get(j).toCharArray().get(0)
                if (initials.length == 2) {
                    break
                }
            }
        }
        (rowView.rowView.headTxt as TextView).text = initials
        // Row and name view both carry the map's position string as their tag.
        rowView.itemView.tag = hashmap["position"]
        text1.tag = hashmap["position"]
        // Only the exact string "1" counts as active; any other value or a missing key leaves the
        // box unchecked.
        val isActive = arrayList.get(i)["isActive"] == "1"
        val checkBox = rowView.rowView.itemCheckbox as CheckBox
        checkBox.isChecked = isActive
        println("typeofisactive====" + arrayList.get(i)["isActive"])
        val container = rowView.rowView.itemLayout as LinearLayout
        // The first row always gets the active background, whatever its isActive value.
        if (arrayList.get(i)["isActive"] == "1" || i == 0) {
            container.setBackgroundResource(R.drawable.expense_design_page)
        } else {
            container.setBackgroundResource(R.drawable.expense_bg_gray_line)
        }
        // The container's listener receives the whole row map, while the checkbox's listener below
        // receives the holder.
        container.setOnClickListener(DialogDismissListener(this, hashmap, 7) as View.OnClickListener?)
        checkBox.setOnClickListener(ViewClickListener(rowView, 11) as View.OnClickListener?)
        val moreOptions = rowView.rowView.moreOptions as ImageView
        // Lists opened with source "fromfilter" hide the more-options icon; every other source
        // shows it.
        if (this.source == "fromfilter") {
            moreOptions.visibility = View.GONE
        } else {
            moreOptions.visibility = View.VISIBLE
        }
        // The position passed here is the one at bind time and is used later to index accounts.
        moreOptions.setOnClickListener(MultiClickListener(this, i, 0) as View.OnClickListener?)
    }

    /**
     * Looks up each required child in turn and builds the binding only if all are found; id always
     * holds the last ID tried, so a failure reports the missing view's name.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.expense_custom_item, viewGroup, false)
        var id = R.id.entriesTXT
        val entriesTxt = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (entriesTxt != null) {
            id = R.id.headTxt
            val headTxt = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (headTxt != null) {
                id = R.id.item_checkbox
                val checkBox = ViewBindings.findChildViewById<View>(view, id) as CheckBox?
                if (checkBox != null) {
                    id = R.id.moreOptions
                    val moreOptions = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                    if (moreOptions != null) {
                        // The root LinearLayout is passed twice to the binding, as its root and as
                        // itemLayout, the container that gets the background and click listener.
                        val layout = view as LinearLayout
                        id = R.id.text1
                        val text1 = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (text1 != null) {
                            val binding = AccountItemBinding(layout, entriesTxt, headTxt, checkBox, moreOptions, layout, text1)
                            return AccountViewHolder(binding)
                        }
                    }
                }
            }
        }
        // At this point id is the ID whose lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class AccountViewHolder(rowItemBinding: AccountItemBinding) : RecyclerView.ViewHolder(rowItemBinding.root as LinearLayout) {
        val rowView: AccountItemBinding = rowItemBinding
    }
}
