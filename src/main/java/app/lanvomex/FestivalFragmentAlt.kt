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

class FestivalFragmentAlt (val assetDao: CalendarDao, private val month: String,val year: String):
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
        // clears.
        binding!!.let { binding ->
            lifecycleScope.launch(Dispatchers.IO) {
                var arrayData=ArrayList<ImportantEventsEntity>()
                // The query runs on the IO dispatcher, and the views below are set only on Main.
                arrayData.addAll(assetDao.getImportantEvents(month,year))
                withContext(Dispatchers.Main){
                    if (arrayData.isNotEmpty()){
                        binding.mainList.layoutManager = GridLayoutManager(requireActivity(),1)
                        // Same flow as FestivalFragment, but rows use ImportantEventsItem2.
                        binding.mainList.adapter=MainListAdapter(requireActivity(), arrayData,EventItemType.ImportantEventsItem2)
                        binding.mainList.visibility=View.VISIBLE
                        binding.emptyLay.visibility=View.GONE
                    }else{
                        binding.mainList.visibility=View.GONE
                        // Unlike FestivalFragment, the empty message never depends on year and
                        // always names the month.
                        binding.title.text=month+" महीने में कुछ भी नहीं है"
                        binding.emptyLay.visibility=View.VISIBLE
                    }
                }
            }
        }
    }

}
