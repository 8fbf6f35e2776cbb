/*
 * Builds a zodiac or festival grid screen whose content depends on a title string saved in the
 * "pref" shared preferences under "fess_title". onCreate inflates the layout, styles the toolbar
 * from PrefsUtil values, then picks one when branch per title to choose the list data, column
 * count and footer buttons. onResume logs a Firebase screen-view event whenever the saved title is
 * one of the known ones, and then hides mContainer. Toolbar up-navigation and the system back
 * button both go through the same backCallback, which is registered at the end of onCreate.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.ui.GridSpanLookup
import app.callbacks.DatePickListener
import listeners.ItemClickListener
import app.databinding.AbstractDetailBinding
import app.db.EventItemType
import app.items.RaasiItem
import app.prefs.PrefsUtil
import adapter.MainListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import qualetec.lanvomex.horoscope.calendar.R

/**
 * Implements ItemClickListener so that the activity itself can be handed to MainListAdapter as its
 * listener argument.
 */
class MainPalan : AppCompatActivity(), ItemClickListener {
    /**
     * Built at construction, but it only takes part in back handling once onCreate registers it
     * with onBackPressedDispatcher; onSupportNavigateUp also calls it directly.
     */
    val backCallback = BackPressCallback(this)

    /**
     * Holds the data binding for activity_matching despite its name. It is lateinit, so reading it
     * before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adManager: AbstractDetailBinding

    /**
     * Starts empty and is the data list for every title branch that uses the three-column grid.
     */
    val rashis = ArrayList<RaasiItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates the layout, sets it on the activity and returns the generated
        // binding. mFooterRight is hidden here first, so only the nakshatra branch below ever
        // makes it visible.
        adManager = DataBindingUtil.setContentView(this, R.layout.activity_matching)
        adManager.mFooterRight.visibility = View.GONE

        // setting toolbar
        setSupportActionBar(adManager.mToolbar)
        // supportActionBar is nullable, so the safe call skips the up-arrow setup if no action bar
        // is attached.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The title is set on both the Toolbar and the action bar. The force-unwrap on the next
        // line throws if setSupportActionBar left no action bar.
        adManager.mToolbar.title = PrefsUtil.getString(this, "fess_title")
        supportActionBar!!.title = PrefsUtil.getString(this, "fess_title")
        // Color.parseColor throws IllegalArgumentException when the stored string is not a
        // recognised colour form such as "#RRGGBB", so a bad "color_codee" value crashes onCreate.
        adManager.mToolbar.setBackgroundColor(Color.parseColor(PrefsUtil.getString(this, "color_codee")))
        adManager.mAppBar.setBackgroundColor(Color.parseColor(PrefsUtil.getString(this, "color_codee")))
        // The listener is attached for every title, but each branch decides whether mFooterLeft is
        // visible, so only visible titles let it be tapped.
        adManager.mFooterLeft.setOnClickListener(DatePickListener(this, 10))

        val binding = adManager
        // preparing list
        val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
        // getString with a non-null default returns "" when the key is absent, so the force-unwrap
        // only satisfies Kotlin's nullable String? type.
        val tyaohar = perf.getString("fess_title", "")!!

        // There is no else branch, so an unrecognised or empty title leaves mList with no layout
        // manager or adapter and keeps the layout's own visibility.
        when (tyaohar) {
            "वार्षिक राशिफल" -> {
                // The list is made visible explicitly in each branch that fills it.
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                // The title is read again and compared with the daily-horoscope literal. In this
                // branch the outer match is a different literal, so mFooterLeft ends up GONE.
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }

                // Lets RecyclerView skip a full relayout when adapter contents change, because the
                // list's own size does not depend on its items.
                binding.mList.setHasFixedSize(true)
                // Three columns: for example, 12 items fill 4 rows of 3.
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                // The activity is passed twice, once as a Context and once where a listener can
                // go. EventItemType.PalanItem is the same item type in every branch.
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter

            }
            "त्योहार / सरकारी छुट्टियां" -> {
                binding.mList.visibility = View.VISIBLE
                binding.mList.setHasFixedSize(true)
                val layoutManager = GridLayoutManager(this, 2)
                // GridSpanLookup decides how many of the two columns each item takes, so some rows
                // can hold a single full-width item.
                layoutManager.spanSizeLookup = GridSpanLookup()

                val type = EventItemType.PalanItem
                binding.mList.layoutManager = layoutManager
                // festivals is a member reachable from this class that is not declared in this
                // file.
                val adapter = MainListAdapter(this, festivals, this, type)
                binding.mList.adapter = adapter
            }
            "राशि के बारे में जानकारी" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }
                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter
            }
            "राशि फल" -> {
                binding.mList.visibility = View.VISIBLE
                binding.mList.setHasFixedSize(true)
                // Two columns with no span lookup, so every item takes exactly one column.
                binding.mList.layoutManager = GridLayoutManager(this, 2)
                val type = EventItemType.PalanItem
                // horoscopes, like festivals, comes from outside this file.
                val adapter = MainListAdapter(this, horoscopes, this, type)
                binding.mList.adapter = adapter
            }
            "दैनिक राशिफल" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                // This is the only branch where the re-read title equals the compared literal, so
                // mFooterLeft and its DatePickListener show only for the daily horoscope.
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }
                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter
            }
            "गुरु गोचर" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }
                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter

            }
            "मासिक राशिफल" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }
                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter


            }
            "साप्ताहिक राशिफल" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }
                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter
            }
            "नक्षत्र के बारे में जानकारी" -> {
                // Only mFooterRight is shown. mList gets no layout manager or adapter, so no grid
                // is built for this title.
                binding.mFooterRight.visibility = View.VISIBLE

            }
            "शनि गोचर" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                // As in the other transit branches, the comparison fails here and mFooterLeft is
                // hidden.
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }

                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter
            }
            "राहु केतु गोचर" -> {
                binding.mList.visibility = View.VISIBLE
                val perf = getSharedPreferences("pref", Context.MODE_PRIVATE)
                val tyaohar = perf.getString("fess_title", "")!!
                if (tyaohar == "दैनिक राशिफल") {
                    binding.mFooterLeft.visibility = View.VISIBLE
                } else {
                    binding.mFooterLeft.visibility = View.GONE
                }

                binding.mList.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this, 3)
                val type = EventItemType.PalanItem
                binding.mList.layoutManager = gridLayoutManager
                val adapter = MainListAdapter(this, rashis, this, type)
                binding.mList.adapter = adapter
            }
        }
        // Passing the activity as the LifecycleOwner means the callback is active only while the
        // activity is at least STARTED and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Routes the toolbar up arrow through the same handler as system back, so both behave the
     * same. Returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        backCallback.handleOnBackPressed()
        return true
    }

    /**
     * Runs on every resume, including the return from another screen, so a screen-view event is
     * logged each time the activity comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val pref = getSharedPreferences("pref", Context.MODE_PRIVATE)
        // The same "pref" and "fess_title" lookup as in onCreate. A missing key gives "" and
        // matches none of the checks, so nothing is logged.
        val myPrayer = pref.getString("fess_title", "")!!
        // Each check sends an identical bundle with the same screen name and class, so the
        // analytics cannot tell titles apart. At most one check matches because the title can
        // equal only one literal.
        if (myPrayer == "दैनिक राशिफल") {
            var firebaseAnalytics: FirebaseAnalytics
            // getInstance returns the shared per-app FirebaseAnalytics object, so calling it on
            // each resume does not create new trackers.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            // SCREEN_VIEW with SCREEN_NAME and SCREEN_CLASS parameters is Firebase's standard way
            // to record a manual screen view.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "साप्ताहिक राशिफल") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "मासिक राशिफल") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "वार्षिक राशिफल") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "गुरु गोचर") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "राशि फल") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "राशि के बारे में जानकारी") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "शनि गोचर") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "राहु केतु गोचर") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        if (myPrayer == "नक्षत्र के बारे में जानकारी") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        // This title has no branch in onCreate, so the screen is logged while its grid is never
        // configured.
        if (myPrayer == "ग्रह गोचर फल") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        // The festival title is the last of the eleven literals checked.
        if (myPrayer == "त्योहार / सरकारी छुट्टियां") {
            var firebaseAnalytics: FirebaseAnalytics
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle1 = Bundle()
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_Month_view")
            bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainPalan")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        }
        // mContainer is hidden after the analytics checks on every resume, whatever the title is,
        // so any code that shows it is undone once the activity resumes.
        adManager.mContainer.visibility = View.GONE

    }

}
