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
import app.model.ImportantEventsEntity
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FestivalFragment(val assetDao: CalendarDao, private val month: String,val year: String):
    l(R.layout.two_list) {

    private var binding: TwoListBinding?=null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // The local binding is captured so the coroutine never reads the field that onDestroyView
        // sets to null.
        binding!!.let { binding ->
            lifecycleScope.launch(Dispatchers.IO) {
                var arrayData=ArrayList<ImportantEventsEntity>()
                // The query runs on the IO dispatcher, and views are only touched after switching
                // back to Main.
                arrayData.addAll(assetDao.getImportantEvents(month,year))
                withContext(Dispatchers.Main){
                    if (arrayData.isNotEmpty()){
                        // A span count of 1 lays the items out as a single column.
                        binding.mainList.layoutManager = GridLayoutManager(requireActivity(),1)
                        binding.mainList.adapter=MainListAdapter(requireActivity(), arrayData,EventItemType.ImportantEventsItem1)
                        binding.mainList.visibility=View.VISIBLE
                        binding.emptyLay.visibility=View.GONE
                    }else{
                        binding.mainList.visibility=View.GONE
                        // Year is compared as a string. Only "2024" gets the "will update soon"
                        // text, and every other year says the month has nothing.
                        if (year=="2024") {
                            binding.title.text="जल्द ही अपडेट करेंगे"
                        }else{
                            binding.title.text = month+" महीने में कुछ भी नहीं है"
                        }
                        binding.emptyLay.visibility=View.VISIBLE
                    }
                }
            }
        }
    }

}
