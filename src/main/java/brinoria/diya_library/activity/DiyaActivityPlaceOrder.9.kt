/*
 * Builds the rows of a payment-method picker. Two BaseAdapter classes inflate the same list-item
 * layout and cache its views in a shared holder, and a companion helper asks the package manager
 * whether a package is installed. Both adapters read a parallel MutableList<Boolean> of selection
 * flags by position. Tapping a row's card clears every flag, sets its own, and calls
 * notifyDataSetChanged, so every visible row redraws its check mark. The caller owns that list and
 * must keep it at least as long as the items, since getView indexes both by the same position.
 */
package brinoria.diya_library.activity

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener
import brinoria.diya_library.R
import payment.PaymentOption

// Payment list adapters, the view holder they share, and a helper that checks
// whether a payment app is installed.
class DiyaActivityPlaceOrder : AppCompatActivity(), CardProcessTransactionListener {

    companion object {

        /**
         * Returns true only when getPackageInfo finds the package. Any exception yields false,
         * including NameNotFoundException for an absent app and the NullPointerException that
         * uri!! throws on null.
         */
        fun appInstalledOrNot(uri: String?,context: Context): Boolean {
            val pm = context.packageManager
            var app_installed: Boolean
            app_installed = try {
                pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
                println("=== check gpay try ")
                true
            } catch (e: Exception) {
                println("=== check gpay2 ${e}")
                false
            }
            return app_installed
        }

    }

    /**
     * Holds the five views of one inflated row so a recycled row skips findViewById; it is stored
     * in the row's tag.
     */
    class Payment_ViewHolder {
        var item_crd: CardView? = null
        var item_img: ImageView? = null
        var item_check: ImageView? = null
        var item_title: TextView? = null
        var item_text: TextView? = null
    }

    /**
     * Items starting with "com." are treated as package names and shown with that app's icon and
     * label from the package manager. Any other string is shown as plain text with a drawable
     * picked by its prefix or suffix.
     */
    class Diya_Payment_Adapter(
            var context: Context,
            var listApp: List<String>,
            var check_list: MutableList<Boolean>,
            var pm: PackageManager
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any {
            return listApp.get(position)
        }

        override fun getItemId(position: Int): Long {
            return 0
        }


        /**
         * Reuses convertView and reads its holder from the tag when one is given; otherwise it
         * inflates and tags a new row. Every holder field is read with !!, so the layout must
         * contain all five ids.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: Payment_ViewHolder
            val v: View
            if (convertView == null) {
                holder = Payment_ViewHolder()
                v = LayoutInflater.from(context).inflate(R.layout.diya_layout_payment_list_item, parent, false)

                holder.item_crd = v.findViewById(R.id.item_crd)
                holder.item_text = v.findViewById(R.id.item_text)
                holder.item_title = v.findViewById(R.id.item_title)
                holder.item_img = v.findViewById(R.id.item_img)
                holder.item_check = v.findViewById(R.id.item_check)
                v.tag = holder


            } else {
                v = convertView
                holder = v.tag as Payment_ViewHolder
            }


            // Entries that look like package names are installed UPI apps
            if (listApp[position].startsWith("com.", false)) {
                if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.GONE
                } else {
                    holder.item_title!!.visibility = View.GONE
                }

                // getApplicationIcon and getApplicationInfo throw NameNotFoundException when the
                // package is absent. The exception is caught and printed so getView still returns
                // the row.
                try {
                    var icon: Drawable? = context.getPackageManager().getApplicationIcon(listApp[position]);
                    holder.item_img!!.setImageDrawable(icon)

                    var packageInfo = pm.getApplicationInfo(listApp[position], PackageManager.GET_META_DATA)

                    val applicationName =
                            pm.getApplicationLabel(packageInfo) as String

                    holder.item_text!!.text = applicationName


                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            } else {
                // Matching is case-sensitive. For example, "Credit or Debit Card" gets the
                // credit-card image and "BHIM UPI Pay" gets the UPI image.
                holder.item_title!!.visibility = View.GONE
                if (listApp[position].startsWith("Credit or ", false)) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_credit_card)
                }
                if (listApp[position].startsWith("Net Banking", false)) {
                    holder.item_img!!.setImageResource(R.drawable.diya_image_cashless_payment)
                }
                if (listApp[position].endsWith("UPI Pay", false)) {
                    holder.item_img!!.setImageResource(R.drawable.diya_iamge_upi)
                }
                holder.item_text!!.text = listApp[position]
            }


            // The check mark is visible only for positions whose flag is true.
            if (check_list[position]) {
                holder.item_check!!.visibility = View.VISIBLE
            } else {
                holder.item_check!!.visibility = View.GONE
            }
            // The listener is replaced on every bind so it captures the current position. With
            // three rows, tapping row 2 turns [true,false,false] into [false,false,true] and
            // redraws all rows.
            holder.item_crd!!.setOnClickListener {
                for (i in 0 until check_list.size) {
                    check_list[i] = false
                }
                check_list[position] = true
                notifyDataSetChanged()
            }

            return v;
        }

    }

    /**
     * Uses the same row layout and exclusive selection as Diya_Payment_Adapter, but each
     * PaymentOption supplies its own title and icon.
     */
    class NewPaymentAdapter(
            var context: Context,
            var listApp: List<PaymentOption>,
            var check_list: MutableList<Boolean>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            return listApp.size
        }

        override fun getItem(position: Int): Any {
            return listApp.get(position)
        }

        override fun getItemId(position: Int): Long {
            return 0
        }


        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: Payment_ViewHolder
            val v: View
            if (convertView == null) {
                holder = Payment_ViewHolder()
                v = LayoutInflater.from(context).inflate(R.layout.diya_layout_payment_list_item, parent, false)

                holder.item_crd = v.findViewById(R.id.item_crd)
                holder.item_text = v.findViewById(R.id.item_text)
                holder.item_title = v.findViewById(R.id.item_title)
                holder.item_img = v.findViewById(R.id.item_img)
                holder.item_check = v.findViewById(R.id.item_check)
                v.tag = holder


            } else {
                v = convertView
                holder = v.tag as Payment_ViewHolder
            }

            holder.item_text!!.text = listApp[position].title

            // The "Debit Card" entry carries the "Other Payment Mode" heading, and position 0
            // carries "UPI Apps". If position 0 is "Debit Card", the first branch wins. Every
            // other row hides the heading, which clears a heading left visible on a recycled view.
            if (listApp[position].title == "Debit Card") {
                holder.item_title!!.text = "Other Payment Mode"
                holder.item_title!!.visibility = View.VISIBLE
            } else {
                holder.item_title!!.visibility = View.GONE
                if (position == 0) {
                    holder.item_title!!.text = "UPI Apps"
                    holder.item_title!!.visibility = View.VISIBLE
                } else {
                    holder.item_title!!.visibility = View.GONE
                }
            }

            if (check_list[position]) {
                holder.item_check!!.visibility = View.VISIBLE
            } else {
                holder.item_check!!.visibility = View.GONE
            }
            // The icon is set on every bind, so a recycled row never keeps the previous item's
            // image.
            holder.item_img!!.setImageDrawable(listApp[position].icon)

            holder.item_crd!!.setOnClickListener {
                for (i in 0 until check_list.size) {
                    check_list[i] = false
                }
                check_list[position] = true
                notifyDataSetChanged()
            }

            return v;
        }


    }
}
