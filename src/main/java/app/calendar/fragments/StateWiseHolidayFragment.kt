/*
 * Lists the holidays stored for one state and year in a single-column RecyclerView, or shows an
 * empty-state message instead. The DAO, the state and the year come in through the constructor.
 * onViewCreated binds the list layout, loads the rows on the IO dispatcher, and switches to the
 * main thread to either attach a HomeListAdapter or reveal the empty layout. The binding is held
 * only between onViewCreated and onDestroyView.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.HomeListAdapter
import app.db.EventItemType
import app.databinding.RecyclerScreenBinding
import app.calendar.dao.CalendarDao
import app.model.StateWiseHolidayEntity
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateWiseHolidayFragment(val assetDao: CalendarDao, val state: String?, val year: String) :
    Fragment(R.layout.list_layy) {

    private var binding: RecyclerScreenBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<RecyclerScreenBinding>(view)!!
        this.binding = binding

        lifecycleScope.launch(Dispatchers.IO) {
            val calendarLists = ArrayList<StateWiseHolidayEntity>()
            calendarLists.addAll(assetDao.getStateHolidays(state, year))

            withContext(Dispatchers.Main) {
                if (calendarLists.isNotEmpty()) {
                    binding.mainList.layoutManager = GridLayoutManager(requireActivity(), 1)
                    // The holiday rows go to the shared HomeListAdapter, which is told to use the
                    // ImportantEventsItem3 item type.
                    binding.mainList.adapter = HomeListAdapter(requireActivity(), calendarLists, EventItemType.ImportantEventsItem3)
                    binding.mainList.visibility = View.VISIBLE
                    binding.emptyLay.visibility = View.GONE
                } else {
                    binding.mainList.visibility = View.GONE
                    // With no rows, the year decides the text: for "2024" a fixed notice is shown,
                    // otherwise a message with the state name interpolated, where a null state
                    // prints as "null".
                    if (year == "2024")
                        binding.emptyText.text = "जल्द ही अपडेट करेंगे"
                    else
                        binding.emptyText.text = "$state महीने में कुछ भी नहीं है"
                    binding.emptyLay.visibility = View.VISIBLE
                }
            }
        }
    }
}
