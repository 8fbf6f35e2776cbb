/*
 * Shows a month's important events, read from CalendarDao for the given month and year, in a
 * single-column RecyclerView, or an empty-state message when there are none. The query runs on the
 * IO dispatcher inside lifecycleScope, and every view change is switched to the Main dispatcher.
 * The binding is created in onViewCreated and dropped in onDestroyView.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapter.HomeListAdapter
import app.db.EventItemType
import app.databinding.RecyclerScreenBinding
import app.model.ImportantEventsEntity
import app.calendar.dao.CalendarDao
import qualetec.lanvomex.horoscope.calendar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentFestival
(
    private val assetDao: CalendarDao,
    private val month: String?,
    private val year: String
    ) :
        Fragment(R.layout.list_layy) {

    // Non-null only between onViewCreated and onDestroyView.
    private var binding : RecyclerScreenBinding?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // The coroutine uses this local copy, so clearing the field in onDestroyView does not null
        // it mid-run.
        val currentBinding = binding!!
        // lifecycleScope follows the fragment's lifecycle and is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val listToDisplay: ArrayList<ImportantEventsEntity> = arrayListOf()
            val listFromDb = assetDao.getImportantEvents(month,year)
            listToDisplay.addAll(listFromDb)
            withContext(Dispatchers.Main) {
                if (listToDisplay.isNotEmpty()) {
                    // A span count of 1 lays the items out in one column.
                    currentBinding.mainList.layoutManager = GridLayoutManager(requireActivity(), 1)
                    currentBinding.mainList.adapter =
                            HomeListAdapter(requireActivity(), listToDisplay, EventItemType.ImportantEventsItem1)
                    currentBinding.mainList.isVisible = true
                    currentBinding.emptyLay.isVisible = false
                } else {
                    currentBinding.mainList.isVisible = false
                    // An empty 2024 shows a fixed message; any other year names the month, and a
                    // null month prints as "null".
                    if (year=="2024") {
                        currentBinding.emptyText.text = "जल्द ही अपडेट करेंगे"
                    } else {
                        currentBinding.emptyText.text = "$month महीने में कुछ भी नहीं है"
                    }

                    currentBinding.emptyLay.isVisible = true
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (binding!=null) {
            binding = null
        }
    }
}
