/*
 * Loads the other entries for a given day, month and year through the CalendarDao's
 * getOthersByFunction on an IO coroutine, then switches to the main thread to show them in a
 * vertical RecyclerView through MainListAdapter2, or an empty layout titled with the month when
 * the list is empty. The binding exists only between onViewCreated and onDestroyView.
 */
package app.lanvomex

import adapter.MainListAdapter2
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.calendar.dao.CalendarDao
import app.databinding.RecyclerLayoutBinding
import app.db.EventItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * day is nullable and passed to the DAO as it is; month and year also go to the query, and month
 * alone is used again for the empty title.
 */
class OtherMoogurthamFragment(private val assetDao: CalendarDao, private val day: String?, private val month: String, private val year: String) : Fragment(R.layout.recycler_layout) {

    /**
     * Set from the inflated recycler_layout view in onViewCreated and cleared in onDestroyView.
     */
    private var binding: RecyclerLayoutBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        if (binding != null) {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(view)
        val viewBinding = binding!!

        // Load from the database off the main thread, then update the views on the main thread
        lifecycleScope.launch(Dispatchers.IO) {

            val otherList = assetDao.getOthersByFunction(day, month, year)

            withContext(Dispatchers.Main) {

                if (otherList.isNotEmpty()) {
                    // The layout manager and adapter are set only in this branch, since the list
                    // stays hidden when there is no data.
                    val adapter = MainListAdapter2(requireActivity(), EventItemType.MainListItem, otherList)
                    viewBinding.mainList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                    viewBinding.mainList.adapter = adapter
                    viewBinding.mainList.visibility = View.VISIBLE
                    viewBinding.emptyLay.visibility = View.GONE
                } else {
                    viewBinding.mainList.visibility = View.GONE
                    val month_name = "$month महीने में कुछ भी नहीं है"
                    viewBinding.titleView.text = month_name
                    viewBinding.emptyLay.visibility = View.VISIBLE
                }

            }
        }
    }
}
