/*
 * Sets up process-wide state while the application context is being attached. It stores a library
 * flag, installs MultiDex and builds the Room database singleton "myDB". It also initialises the
 * Paytm SDK and records today's date. After that, ad configuration runs at most once per day,
 * unless ads are removed. When online, it starts a BackgroundWorkerThread paired with a
 * ProfileHandler. When offline and no date has ever been stored, it writes placeholder ad unit IDs
 * through initAdIds.
 */
package qualetec.lanvomex.horoscope.calendar.application

import android.content.Context
import android.os.Looper
import androidx.multidex.MultiDex
import androidx.room.Room
import app.calendar.ui.BackgroundWorkerThread
import app.db.AppUtils
import app.lanvomex.ProfileHandler
import app.prefs.SharedPrefs
import com.brinoria.diya_library.activity.DiyaLibMyApplication
import com.brinoria.diya_library.support.DiyaLibUtils
import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase
import net.calnero.paytm.nativesdk.PaytmSDK
import java.text.SimpleDateFormat
import java.util.Calendar

class MyApplication : DiyaLibMyApplication() {
    val adManager = SharedPrefs()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        diyaSharedPreference.putInt(this@MyApplication,"DIRECT_APP",0)
        DiyaLibUtils.insertValues(this@MyApplication)
        MultiDex.install(base)

        // The lock lets only one thread at a time assign the singleton. The database file name
        // matches the one AlarmManager opens directly with raw SQL.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase.lock) {
                // allowMainThreadQueries lets Room run queries on the UI thread instead of
                // throwing.
                AppDatabase.instance =
                    Room.databaseBuilder(this, AppDatabase::class.java, "myDB")
                        .allowMainThreadQueries()
                        .build() as AppDatabase
            }
        }

        PaytmSDK.init(this@MyApplication)
        val currentDate = Calendar.getInstance().time
        // dateFormat and today are property initializers, so they already exist when the framework
        // calls attachBaseContext after construction.
        today = dateFormat.format(currentDate)

        println("Cehckig the date  : $today ....."+ adManager.getString(this@MyApplication, "Date_AD"))

        if (!adManager.getAddRemoveDefault(this@MyApplication)) {
            // The work is skipped only when a stored "Date_AD" exists and equals today's
            // dd/MM/yyyy string; an empty stored value never counts as a match.
            if (adManager.getString(this@MyApplication, "Date_AD").equals(today) && !adManager.getString(this@MyApplication, "Date_AD").equals(
                    ""
                )
            ) {
                println("Tommorow call the Ad")
            } else {
                if (AppUtils.isNetworkAvailable(this@MyApplication)) {
                    // The one-slot array is a single mutable holder passed to both the thread and
                    // the handler, so both see the same slot.
                    val working=arrayOf("")
                    BackgroundWorkerThread(this@MyApplication, working,
                        ProfileHandler(working,this@MyApplication,Looper.myLooper()!!,2),
                        5).start()
                }
                else if(adManager.getString(this@MyApplication, "Date_AD").equals("")){
                   initAdIds()
                }

            }

        }


    }

    fun initAdIds(){
        adManager.setString(this@MyApplication,"BannerId","YOUR_BANNER_AD_UNIT_ID")
        adManager.setString(this@MyApplication,"InterstitialId","YOUR_INTERSTITIAL_AD_UNIT_ID")
        adManager.setString(this@MyApplication,"NativeId","YOUR_BANNER_AD_UNIT_ID")
        adManager.setString(this@MyApplication,"RewardedId","YOUR_INTERSTITIAL_AD_UNIT_ID")
        adManager.setInt(this@MyApplication,"showCount",5) //Internal Ad Show Count
    }

    /**
     * Day/month/year pattern, the same format that is compared against the stored "Date_AD".
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    var today: String = ""

}
