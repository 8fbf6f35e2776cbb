/*
 * Lists the state holidays the DAO returns for one month and year in a single-column RecyclerView,
 * or shows an empty panel whose message depends on the year. onViewCreated binds the view, loads
 * the rows on the IO dispatcher and switches to the main dispatcher to attach the adapter or the
 * empty message. onDestroyView clears the binding field, and the coroutine uses a non-null local
 * copy.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.MainListAdapter
import app.calendar.dao.CalendarDao
import app.databinding.TwoListBinding
import app.db.EventItemType
import app.model.StateWiseHolidayEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateWiseHolidayFragment(private val assetDao: CalendarDao, private val month: String, private val year: String) :
    Fragment(R.layout.two_list) {
    var binding: TwoListBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()

        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = DataBindingUtil.bind(view)
        val binding = this.binding!!

        lifecycleScope.launch(Dispatchers.IO) {
            // Rows are copied into a new ArrayList, and that list is what the adapter receives.
            val list = ArrayList<StateWiseHolidayEntity>()
            list.addAll(assetDao.getStateHolidays(month, year))

            withContext(Dispatchers.Main) {
                if (list.isNotEmpty()) {
                    // A span count of 1 lays the rows out as one vertical column.
                    binding.mainList.layoutManager = GridLayoutManager(requireActivity(), 1)
                    // The weekday screen uses this same adapter with EventItemType.PanchangamItem
                    // instead.
                    binding.mainList.adapter = MainListAdapter(requireActivity(), list, EventItemType.ImportantEventsItem3)

                    binding.mainList.visibility = View.VISIBLE
                    binding.emptyLay.visibility = View.GONE
                } else {
                    binding.mainList.visibility = View.GONE
                    // For year "2024" the empty panel shows a fixed message; for any other year it
                    // shows a message built around the month string exactly as it was passed in.
                    if (year == "2024"){
                        binding.title.text = "जल्द ही अपडेट करेंगे"
                    }else{
                        binding.title.text = "$month महीने में कुछ भी नहीं है"
                    }
                    
                    binding.emptyLay.visibility = View.VISIBLE
                }
            }
        }
    }
}
