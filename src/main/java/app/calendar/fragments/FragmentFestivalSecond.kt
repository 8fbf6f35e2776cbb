/*
 * Loads a month's important events from CalendarDao on the IO dispatcher and renders them through
 * drawList in a single-column RecyclerView, with ImportantEventsItem2 rows. When there are no
 * events, an empty-state message naming the month is shown. The binding lives from onViewCreated
 * to onDestroyView, and the coroutine keeps its own captured copy.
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

class FragmentFestivalSecond
(
    private val assetDao: CalendarDao,
    private val month: String?,
    private val year: String
    ) :
        Fragment(R.layout.list_layy) {

    private var binding : RecyclerScreenBinding ?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // Captured so that drawList still receives the binding if onDestroyView clears the field
        // first.
        val currentBinding = binding!!
        lifecycleScope.launch(Dispatchers.IO) {
            val listToDisplay: ArrayList<ImportantEventsEntity> = arrayListOf()
            val listFromDb = assetDao.getImportantEvents(month,year)
            listToDisplay.addAll(listFromDb)
            drawList(listToDisplay, currentBinding)
        }
    }


    // Switches to Main before touching any view, and the adapter shows `items` as given. When the
    // list is empty, the message names the month whatever the year, and a null month prints as
    // "null".
    private suspend fun drawList(items: java.util.ArrayList<ImportantEventsEntity>, screen: RecyclerScreenBinding) {
        withContext(Dispatchers.Main) {
            if (items.isNotEmpty()) {
                screen.mainList.layoutManager = GridLayoutManager(requireActivity(), 1)
                screen.mainList.adapter =
                        HomeListAdapter(requireActivity(), items, EventItemType.ImportantEventsItem2)
                screen.mainList.isVisible = true
                screen.emptyLay.isVisible = false
            } else {
                screen.mainList.isVisible = false
                screen.emptyText.text = "$month महीने में कुछ भी नहीं है"
                screen.emptyLay.isVisible = true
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
