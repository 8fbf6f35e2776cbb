/*
 * Shows a full-screen story viewer that pages through story items as fragments in a ViewPager2,
 * with the progress view storyStatusView driving the timing. onCreate measures the screen width,
 * reads the starting group index from the intent, builds one fragment per item in getImages and
 * wires the clicks. The progress view then calls back onNext, onPrev and onComplete, which move
 * the pager or close the screen. A touch down starts a background timer thread that hides the
 * toolbar, the progress bar and the bottom panel when the finger is held. A touch up stops that
 * thread and, for a short tap, treats the left or right quarter of the screen as back or forward.
 * pauseStory and playStory pause or run the current fragment and the progress view together, and
 * ispaused and otherbuttonclick carry a pause across share or action screens until onResume.
 */
package com.brinoria.diya_library.statusview

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.databinding.DiyaLibLayoutStoryStatusHomeBinding
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibFunctionHolder
import com.brinoria.diya_library.objects.DiyaLibStoriesData
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.view.animation.AnimationUtils

class DiyaLibStatusStoriesActivity : AppCompatActivity(), DiyaLibStoryControlInterface, DiyaLibStoryStatusView.UserInteractionListener {
    /**
     * Index of the page last set in onPageSelected; the action, share and hide code read images at
     * this index.
     */
    var currentPosition: Int = 0
    /**
     * Story items copied from DiyaLibStoriesData in getImages; the list's size sets both the
     * segment count and the number of fragments.
     */
    var images: ArrayList<DiyaLibHomePageDynamic.StatusImageUrl> = ArrayList()
    /**
     * True while the description is shown at full length; while it is set, a touch collapses the
     * text instead of pausing or navigating.
     */
    var textexpand: Boolean = false
    var sharedPreference: DiyaLibSharedPreference = DiyaLibSharedPreference()
    /**
     * Usable window width in pixels, set in onCreate; viewTouchUp uses it to split taps into left,
     * middle and right zones.
     */
    var screenWidth1: Int = 0
    /**
     * Milliseconds counted by the timer thread in steps of 100 since the last touch down;
     * viewTouchUp reads it to tell a hold from a tap.
     */
    private var elapsedTime: Long = 0
    /**
     * Index of this story group, passed in as "currentpos" and sent with the page index to
     * functionStoryViewdOrderChange.
     */
    var storyPosition: Int = 0
    /**
     * Set by updateReadMoreVisibility when the description is cut off; onReadMoreClick does
     * nothing unless it is true.
     */
    var textexceed: Boolean = false
    @Volatile
    var longclick: Boolean = false
    lateinit var binding: DiyaLibLayoutStoryStatusHomeBinding
    lateinit var adapterStoryviewFragment: DiyaLibAdapterStoryViewFragment
    /**
     * Fragment of the settled page, fetched when the pager goes idle; pauseStory and playStory
     * check isInitialized before using it.
     */
    lateinit var fragment : DiyaLibFragmentInterface
    /**
     * Page index that onNext and onPrev change and pass to setCurrentItem; it starts at 0.
     */
    private var counter: Int = 0
    /**
     * Set when a share starts so that further share taps are ignored; cleared again in onResume.
     */
    var otherbuttonclick = false
    /**
     * A value of 1 marks that the story was paused for leaving the screen, so onResume restarts it
     * once and resets the value to 0.
     */
    var ispaused = 0
    @Volatile
    var ishided: Boolean = false


    private var timerThread: Thread? = null

    /**
     * Picks a fragment by storyType: 1 image, 2 GIF, 3 text, 4 video, and any other value text; a
     * null storyType throws. The context parameter is not read.
     */
    private fun getImages(context: Context) {
        images = DiyaLibStoriesData.imageArray
        binding.storyStatusView.setStoriesCount(images.size)
        // Each segment of the progress view lasts 10,000 ms.
        binding.storyStatusView.setStoryDuration(10000)


        binding.storyStatusView.setUserInteractionListener(this)
        // No fragment exists yet at this point, so only the progress view is paused here.
        pauseStory()
        val ffff: ArrayList<Fragment> = arrayListOf()
        for (i in images.indices) {
            if (images[i].storyType!! == 1) {
                ffff.add(DiyaLibStoryViewFragment.newInstance(images[i]))
            } else if (images[i].storyType!! == 2) {
                ffff.add(DiyaLibStoryViewGifFragment.newInstance(images[i]))
            } else if (images[i].storyType!! == 3) {
                ffff.add(DiyaLibStoryViewTextFragment.newInstance(images[i]))
            } else if (images[i].storyType!! == 4) {
                ffff.add(DiyaLibStoryViewVideoFragment.newInstance(images[i]))
            } else {
                ffff.add(DiyaLibStoryViewTextFragment.newInstance(images[i]))

            }
        }
        adapterStoryviewFragment = DiyaLibAdapterStoryViewFragment(this, ffff)
        binding.viewPager2.adapter = adapterStoryviewFragment
        // Setting the offscreen limit to the item count keeps every page's fragment created while
        // the viewer is open.
        binding.viewPager2.offscreenPageLimit = images.size
        binding.storyStatusView.pause()

        // Reports page 0 of this group as viewed before any page-selected callback arrives.
        DiyaLibFunctionHolder.functionStoryViewdOrderChange?.invoke(storyPosition,0)


    }


    /**
     * Resets elapsedTime and sets longclick before starting the thread, so the loop condition
     * holds on its first check; each touch down starts a new thread.
     */
    private fun createTimer() {
        elapsedTime = 0
        longclick = true
        timerThread = Thread { runTimerLoop() }
        timerThread!!.start()
    }

    /**
     * Runs on the background thread and adds 100 ms per sleep until longclick is cleared; an
     * interrupt from stoptimer only ends the current sleep early.
     */
    private fun runTimerLoop() {
        while (longclick) {
            try {
                Thread.sleep(100) // Sleep for 100 ms (0.1 seconds)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            elapsedTime += 100
            // For a held finger, the first tick past 300 is the fourth one, at elapsedTime 400,
            // and that tick posts the hide to the UI thread.
            if (elapsedTime > 300 && longclick && !ishided) runOnUiThread {
                // Checked again on the UI thread, because the finger may have lifted, or a hide
                // already run, between posting and running.
                if (!longclick || ishided) return@runOnUiThread
                ishided = true
                val yourAnim = AnimationUtils.loadAnimation(this,R.anim.diya_lib_top_hide)
                binding.storyStatusToolbar.visibility = View.INVISIBLE
                binding.storyStatusView.visibility = View.INVISIBLE
                if (images[currentPosition].description!!.isEmpty() && images[currentPosition].buttonText!!.isEmpty()) {
                    binding.layoutBottom.visibility = View.INVISIBLE
                } else {
                    binding.layoutBottom.visibility = View.INVISIBLE
                    binding.layoutBottom.startAnimation(yourAnim)
                }
                binding.storyStatusView.startAnimation(yourAnim)
                binding.storyStatusToolbar.startAnimation(yourAnim)
                Log.e("thread", "start thread ongoing $elapsedTime")
            }
        }
    }

    /**
     * Sets ispaused first so that onResume restarts the story when the user comes back. An empty
     * action only pauses. Otherwise the campaign, source and medium are copied into
     * DiyaLibCampaign and the screen to open is chosen by action.
     */
    private fun onStoryActionClick() {
        ispaused = 1
        pauseStory()

        if (images[currentPosition].action!!.isNotEmpty()) {
            DiyaLibCampaign.c = images[currentPosition].campaign
            DiyaLibCampaign.s = images[currentPosition].source
            DiyaLibCampaign.m = images[currentPosition].medium


            if (images[currentPosition].action == "singleview") {
                val intent = Intent(this, DiyaLibMergeProductFullViewNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("product_id", images[currentPosition].id)
                // Occurrences of "%20" in the URL are turned into spaces before it is passed on as
                // product_url.
                intent.putExtra(
                    "product_url",
                    images[currentPosition].url!!.replace("%20", " ")
                )
                startActivity(intent)

            } else if (images[currentPosition].action == "category") {
                val intent = Intent(this, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", images[currentPosition].id)
                intent.putExtra("category_name", images[currentPosition].url)
                startActivity(intent)

            } else if (images[currentPosition].action == "collection") {
                val intent = Intent(this, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "homedynamic")
                intent.putExtra("category_id", images[currentPosition].id)
                intent.putExtra("category_name", images[currentPosition].url)
                intent.putExtra("category_action", "collection")

                startActivity(intent)

            } else if (images[currentPosition].url!!.contains("whatsapp") && images[currentPosition].url!!.contains("channel"))  {
                DiyaLibUtils.alartDialogfunction(this,images[currentPosition].url!!)
            } else {
                DiyaLibUtils.custom_tabs(this, images[currentPosition].url!!)
            }

        }

    }

    /**
     * Toggles between two lines and no line limit; expanding pauses the story and collapsing
     * resumes it.
     */
    private fun onReadMoreClick() {
        if (textexceed) {
            if (!textexpand) {
                textexpand = true
                pauseStory()
                binding.textview.maxLines = Integer.MAX_VALUE
                binding.textviewreadmore.visibility = View.INVISIBLE
            } else {
                textexpand = false
                playStory()
                binding.textview.maxLines = 2
                binding.textviewreadmore.visibility = View.VISIBLE

            }


        }


    }
    private fun onCloseClick() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutStoryStatusHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later the width leaves out the system bar insets, counted even when the
        // bars are hidden; older versions use the full widthPixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            screenWidth1 = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            screenWidth1 = metrics.widthPixels
        }
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 when "currentpos" is absent, so the group index then defaults to 0.
            storyPosition = extras.getInt("currentpos")
        }
        getImages(this)
        binding.storyStatusView.playStories()
        // Gives the text view two blank lines before the first page fills it.
        binding.textview.text = " \n "
        binding.textViewOpenUrl.setOnClickListener {
            onStoryActionClick()
        }
        binding.textview.setOnClickListener {
            onReadMoreClick()
        }
        // Swiping is turned off, so pages change only through setCurrentItem in onNext and onPrev.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    textexpand = false
                    // The bottom panel is hidden only when both the description and the button
                    // text are empty.
                    if (images[position].description!!.isEmpty() && images[position].buttonText!!.isEmpty()) {
                        binding.layoutBottom.visibility = View.INVISIBLE
                    } else {
                        binding.layoutBottom.visibility = View.VISIBLE
                    }
                    if (images[position].buttonText!!.isNotEmpty()) {
                        binding.textViewOpenUrl.visibility = View.VISIBLE
                        binding.textViewOpenUrl.text = images[position].buttonText
                    } else {
                        binding.textViewOpenUrl.visibility = View.GONE
                        binding.textViewOpenUrl.text = ""
                    }
                    if (images[position].description!!.isNotEmpty()) {
                        binding.textview.maxLines = 2
                        binding.textview.text = images[position].description
                        binding.textview.visibility = View.VISIBLE
                        Log.e("length of txt", binding.textview.text.toString())
                        // Waits 100 ms so the text view lays out the new text before its ellipsis
                        // is checked.
                        binding.textview.postDelayed({
                            updateReadMoreVisibility(this@DiyaLibStatusStoriesActivity)
                        }, 100)
                    } else {
                        textexceed = false
                        binding.textview.visibility = View.GONE
                        binding.textviewreadmore.visibility = View.GONE
                        binding.textview.text = ""
                    }
                    if (images.isNotEmpty()) {
                        binding.statusTitle.text = images[position].heading
                    }
                    currentPosition = position
                    DiyaLibFunctionHolder.functionStoryViewdOrderChange?.invoke(storyPosition,position)


                } catch (e: Exception) {
                    println("==imageClickUrl 002 error : " + e.message)
                }

            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only once scrolling settles does the adapter's current fragment get
                // fragmentOnstart; the isInitialized check covers callbacks that come before
                // getImages sets the adapter.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if(this@DiyaLibStatusStoriesActivity::adapterStoryviewFragment.isInitialized){
                        fragment = adapterStoryviewFragment.getFragment(binding.viewPager2) as DiyaLibFragmentInterface
                        fragment.fragmentOnstart()
                    }
                }

            }
        })
        binding.imageback.setOnClickListener {
            onCloseClick()
        }

        binding.imageViewSend.setOnClickListener{
            onWhatsAppShareClick()
        }

        binding.imageViewShare.setOnClickListener{
            onShareClick()
        }

    }

    // Shows the read-more label when the description is cut off in the last visible line
    private fun updateReadMoreVisibility(activity: DiyaLibStatusStoriesActivity) {
        // Before the first layout, layout is null, and then textexceed and the read-more label
        // keep their earlier values.
        val layout = activity.binding.textview.layout
        if (layout != null) {
            val lines = activity.binding.textview.maxLines
            Log.e("length of txt", layout.text.length.toString())
            // With maxLines 2 this checks line index 1; a count above zero means the text was cut
            // off there.
            val ellipsisCount = layout.getEllipsisCount(lines - 1)

            Log.e("TextView", "$ellipsisCount Text is ellipsized in the last visible line")

            if (ellipsisCount > 0) {
                activity.textexceed = true
                activity.binding.textviewreadmore.visibility = View.VISIBLE
                Log.e("TextView", "Text is ellipsized in the last visible line")
            } else {
                activity.textexceed = false
                activity.binding.textviewreadmore.visibility = View.INVISIBLE
                Log.e("TextView", "No ellipsis in the last visible line")
            }
        }
    }


    override fun onDestroy() {
        // The progress view is destroyed before the activity's own teardown runs.
        binding.storyStatusView.destroy()
        super.onDestroy()
    }

    /**
     * Called by the progress view when a segment ends or is skipped; it pauses the progress and
     * moves the pager one page forward.
     */
    override fun onNext() {
        binding.storyStatusView.pause()
        counter++
        binding.viewPager2.setCurrentItem(counter, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        ispaused = 1
        binding.storyStatusView.pause()
    }

    /**
     * On the first page this returns at once, without pausing.
     */
    override fun onPrev() {
        if (counter - 1 < 0) return
        binding.storyStatusView.pause()
        counter--
        binding.viewPager2.setCurrentItem(counter, true)
    }

    /**
     * Does nothing on the first resume after onCreate, because ispaused starts at 0. After a pause
     * it clears otherbuttonclick, which allows sharing again, and plays the story.
     */
    override fun onResume() {
        super.onResume()
        if (ispaused == 1) {
            ispaused = 0
            if (otherbuttonclick) {
                otherbuttonclick = false
                playStory()
            } else {
                playStory()
            }

        }
    }

    /**
     * Called when the last segment finishes, and closes the viewer.
     */
    override fun onComplete() {
        finish()

    }

    /**
     * While the text is expanded, a touch down neither pauses nor starts the hold timer.
     */
    override fun viewTouchDown(x: Float, y: Float) {
        if (!textexpand) {
            createTimer()
            binding.storyStatusView.pause()
        }

    }


    /**
     * If more than 100 ms passed, the touch is treated as a hold and the story just resumes.
     * Otherwise the tap position picks the action.
     */
    override fun viewTouchUp(x: Float, y: Float) {
        if (!textexpand) {
            stoptimer()
            if (elapsedTime > 100) {
                binding.storyStatusView.resume()
            } else {
                val width1: Int = screenWidth1
                val offsetFraction = 25
                // For a width of 1080 the offset is 270, so x below 270 reverses, x above 810
                // skips and anything between resumes.
                val offset = width1 * offsetFraction / 100
                if (x < offset && x < width1 / 2) {
                    binding.storyStatusView.reverse()
                } else if (x > width1 - offset && x > width1 / 2) {
                    binding.storyStatusView.skip()
                } else {
                    binding.storyStatusView.resume()
                }
            }
        } else {
            // A touch on expanded text collapses it back to two lines and resumes instead of
            // navigating.
            textexpand = false
            playStory()
            binding.textview.maxLines = 2
            binding.textviewreadmore.visibility = View.VISIBLE
        }
    }

    /**
     * Image stories (type 1) download image_url to share it, text stories (type 3) use
     * shareLinkImage, and all other types share plain text; the empty target string marks the
     * general share.
     */
    private fun onShareClick() {
        if (otherbuttonclick) {
            return
        }
        otherbuttonclick = true
        pauseStory()
        if (images[currentPosition].storyType == 1) {
            DiyaLibStoryViewUtils().downloadImage(this, images[currentPosition].image_url!!, "", images[currentPosition].shareContent)
        } else if (images[currentPosition].storyType == 3) {
            DiyaLibStoryViewUtils().shareLinkImage(this, "", images[currentPosition].shareContent)
        } else {
            DiyaLibStoryViewUtils().shareSimpleText(this, "", images[currentPosition].shareContent)
        }
    }

    /**
     * Same as onShareClick but passes "whatsapp" as the target to each share call.
     */
    private fun onWhatsAppShareClick() {
        if (otherbuttonclick) {
            return
        }
        otherbuttonclick = true
        pauseStory()
        if (images[currentPosition].storyType == 1) {
            DiyaLibStoryViewUtils().downloadImage(this, images[currentPosition].image_url!!, "whatsapp", images[currentPosition].shareContent)
        } else if (images[currentPosition].storyType == 3) {
            DiyaLibStoryViewUtils().shareLinkImage(this, "whatsapp", images[currentPosition].shareContent)
        } else {
            DiyaLibStoryViewUtils().shareSimpleText(this, "whatsapp", images[currentPosition].shareContent)
        }
    }

    /**
     * Pauses the current fragment, when one is set, and then the progress view.
     */
    fun pauseStory(){
        if(this::fragment.isInitialized){
            fragment.fragmentContact(false)
        }
        binding.storyStatusView.pause()
    }

    /**
     * Resumes the current fragment, when one is set, and then the progress view.
     */
    fun playStory(){
        if(this::fragment.isInitialized){
            fragment.fragmentContact(true)
        }
        binding.storyStatusView.resume()
    }

    /**
     * Interrupting ends the thread's sleep at once; the views come back with the show animation
     * only if a hide actually ran.
     */
    private fun stoptimer() {
        timerThread?.interrupt()

        if (longclick && ishided) {
            val yourAnim = AnimationUtils.loadAnimation(this,R.anim.diya_lib_top_show)
            binding.storyStatusToolbar.visibility = View.VISIBLE
            binding.storyStatusView.visibility = View.VISIBLE
            if (images[currentPosition].description!!.isEmpty() && images[currentPosition].buttonText!!.isEmpty()) {
                binding.layoutBottom.visibility = View.INVISIBLE
            } else {
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutBottom.startAnimation(yourAnim)
            }
            binding.storyStatusView.startAnimation(yourAnim)
            binding.storyStatusToolbar.startAnimation(yourAnim)
        }

        // Stop the timer thread
        longclick = false
        // Cleared along with longclick so that the next hold can hide the views again.
        ishided = false
        Log.e("thread", "stop thread $elapsedTime")
    }

    /**
     * Lets a fragment pause only the progress view; the fragment state and ispaused are left
     * alone.
     */
    override fun storyPause() {
        binding.storyStatusView.pause()
    }

    /**
     * Lets a fragment resume only the progress view.
     */
    override fun storyResume() {
        binding.storyStatusView.resume()
    }

    /**
     * Reports the progress view's own pause state to the calling fragment.
     */
    override fun storyIspause(): Boolean {
        return binding.storyStatusView.isPause
    }

}
