/*
 * Shows the result of getRaguKulikai for the given weekday through the kalangal layout's data
 * binding.
 */
package app.lanvomex

import qualetec.lanvomex.horoscope.calendar.R
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.calendar.dao.CalendarDao
import app.databinding.KalangalBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KalangalFragment(val assetDao: CalendarDao, private val weekday:String, val year: String):Fragment(R.layout.kalangal) {

    /**
     * Null outside the view's lifetime: it is set in onViewCreated and cleared in onDestroyView,
     * so the fragment holds no destroyed views.
     */
    private var binding:KalangalBinding ?=null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // The non-null binding is captured when the coroutine starts, so the coroutine keeps using
        // it even if the field is cleared later.
        binding!!.let { binding ->
             lifecycleScope.launch(Dispatchers.IO) {
                // The lookup uses weekday only and runs on IO, and setData waits for Main
                // because it updates views.
                val data = assetDao.getRaguKulikai(weekday)
                withContext(Dispatchers.Main){
                    binding.setData(data)
                }
            }
        }
    }

}
