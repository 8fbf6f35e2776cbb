/*
 * Loads a comma-separated string of baby names for the given letters from the activity's asset
 * DAO, then on the main thread splits it into the activity's list and shows it in a four-column
 * grid.
 */
package app.calendar.ui

import adapter.BabyNameAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityBabyNameBinding
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BabyNameAdapterSetup(
    private val activity: BabyNameActivity,
    private val letters: String,
    private val binding: ActivityBabyNameBinding
) {
    suspend operator fun invoke() {
        // The DAO query runs on the caller's dispatcher; only the view updates switch to Main.
        val n: String = this.activity.assetDao.getBabyNameLetters(letters)
        withContext(Dispatchers.Main) {
            activity.lettersList = n.split(",")
            binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
            binding.recyclerView.adapter = BabyNameAdapter(activity, activity.lettersList)
        }
    }
}
