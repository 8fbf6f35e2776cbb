/*
 * Shows, for one month and year, the days returned by the DAO's getAshtamiNavamiDays query as two
 * comma-separated lines of text, or an empty-state panel when the query returns nothing.
 * onViewCreated binds the inflated view, runs the query on the IO dispatcher, then switches to the
 * main dispatcher to build both strings and toggle visibility. The binding lives in a field that
 * onDestroyView clears, while the coroutine works on a local non-null copy taken before it starts.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calendar.dao.CalendarDao
import app.databinding.AbstractInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonthEventsFragment(private val assetDao: CalendarDao, private val month: String, private val year: String) :
    Fragment(R.layout.abstract_info) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever the fragment has
     * no view.
     */
    var binding: AbstractInfoBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference releases the old view hierarchy while the fragment instance
        // itself may stay alive.
        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = DataBindingUtil.bind(view)
        // The coroutine below captures this local, so clearing the field later does not change
        // what it writes to.
        val binding = this.binding!!

        // The DAO call runs off the main thread, and views are touched only inside the Main block
        // that follows.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = assetDao.getAshtamiNavamiDays(month, year)

            withContext(Dispatchers.Main) {
                if (list.isNotEmpty()) {
                    // builder gathers rows whose viratham equals the first literal and builder2
                    // those equal to the second; rows matching neither are skipped, and entries
                    // keep the DAO's list order.
                    val builder = StringBuilder("")
                    val builder2 = StringBuilder("")

                    for (item in list) {
                        val weekday = item.weekday
                        val day = item.day

                        if (item.viratham == "अष्टमी") {
                            // The separator goes only between entries: rows (5, Mon) then (20,
                            // Tue) produce "5 Mon, 20 Tue".
                            if (builder.isEmpty()) {
                                builder.append("$day $weekday")
                            } else {
                                builder.append(",")
                                builder.append(" ")
                                builder.append("$day $weekday")
                            }
                        }

                        if (item.viratham == "नवमी") {
                            if (builder2.isEmpty()) {
                                builder2.append("$day $weekday")
                            } else {
                                builder2.append(",")
                                builder2.append(" ")
                                builder2.append("$day $weekday")
                            }
                        }
                    }

                    // Either string can be empty when the list holds only one kind of day, yet the
                    // item layout is still shown.
                    binding.title = builder.toString()
                    binding.subtitle = builder2.toString()

                    binding.itemLay.visibility = View.VISIBLE
                    binding.emptyLay.visibility = View.GONE
                } else {
                    binding.itemLay.visibility = View.GONE
                    binding.mName.text = "जल्द ही अपडेट करेंगे"
                    binding.emptyLay.visibility = View.VISIBLE
                }
            }
        }
    }
}
