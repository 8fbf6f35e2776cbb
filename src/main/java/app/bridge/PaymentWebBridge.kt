/*
 * Adapts a set of ad, media, latency, view-tree and payment-web callback interfaces onto one
 * object whose Int `kind` and untyped `delegate` together decide what each call does. accept,
 * onSuccess and release branch on `kind` and cast `delegate` to the type that branch expects,
 * while the other methods cast `delegate` without checking `kind`. A `kind`/`delegate` pair that
 * does not match the called method therefore fails with ClassCastException. The companion holds a
 * reflected View field shared by every instance, looked up at most once.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ads.AdEvent
import ads.AdEventDispatcher
import ads.AdFlags
import ads.AdPresentationTask
import ads.AdPresenter
import ads.AdRequest
import ads.AdRequestHolder
import ads.AdSession
import ads.AdSessionRegistry
import ads.AdSettings
import ads.AdWebView
import ads.AesCmacKey
import ads.AudioCaps
import ads.AudioOutput
import ads.AudioProcessor
import ads.AudioProcessorChain
import ads.AudioSinkBuilder
import ads.AudioTrackRenderer
import ads.EventReporter
import ads.FipsUtil
import ads.KeyedPrimitive
import ads.LatencyListener
import ads.LoadedAd
import ads.MediaPlayerImpl
import ads.PendingAdHolder
import ads.PlaybackEventSource
import ads.PlaybackListener
import ads.PlayerListener
import ads.PlayerState
import ads.PresentableAd
import ads.Releasable
import ads.RendererConfig
import ads.RendererEventListener
import ads.RendererFactory
import ads.ResultCallback
import ads.SettingsReceiver
import ads.TaskCallback
import ads.TrackRenderer
import ads.UrlHandler
import ads.UrlTaskThread
import ads.ValueConsumer
import ads.VideoTrackRenderer
import ads.ViewTreeProcessor
import ads.ViewTreeWalker
import ads.ViewVisitor
import client.AdEventSink
import client.AdStatus
import client.FlagRegistry
import metrics.LatencyMonitor
import java.lang.reflect.Field
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.IdentityHashMap
import net.calnero.paytm.nativesdk.NativeWebViewClient
import net.calnero.paytm.nativesdk.base.EasyPayProvider
import org.json.JSONObject

class PaymentWebBridge(val kind: Int) :
    Releasable, ResultCallback, ValueConsumer, LatencyListener, UrlHandler, RendererFactory,
    KeyedPrimitive, ViewTreeProcessor, EventReporter, TaskCallback, EasyPayProvider {

    /**
     * Each method casts this to the type its branch needs, such as AdPresenter for kind 10 or
     * LatencyMonitor for the reporting methods. A null value gets through only the casts to
     * nullable types.
     */
    var delegate: Any? = null

    companion object {
        /**
         * Cached by the first setViewVisibility call; it stays null when the lookup failed, and
         * the method then does nothing.
         */
        var viewFlagsField: Field? = null
        /**
         * Set even when the lookup failed, so a missing field is looked up only once rather than
         * on every call.
         */
        var viewFlagsFetched = false
    }

    /**
     * Writes the visibility bits straight into the view's flags by reflection, without calling
     * View.setVisibility. `visibility` should hold only the VISIBLE, INVISIBLE or GONE bits,
     * because any other bits are ORed into the flags unchanged.
     */
    fun setViewVisibility(visibility: Int, view: View?) {
        if (!viewFlagsFetched) {
            val fetchViewFlagsField = try {
                val viewFlagsField =
                    View::class.java.getDeclaredField("mViewFlags").apply { isAccessible = true }
                viewFlagsField


            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
                null

            }

            viewFlagsField = fetchViewFlagsField
            viewFlagsFetched = true
        }

        viewFlagsField?.let {
            try {
                // Worked example: flags 0x1008 (GONE set) with visibility VISIBLE (0) gives
                // 0x1000, and with INVISIBLE (4) gives 0x1004. `view` must be non-null, because
                // reading an instance field on null throws NullPointerException.
                val viewFlags = it.getInt(view)
                // 0xc covers the INVISIBLE and GONE bits of the visibility mask
                it.setInt(view, visibility or (viewFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // field not accessible; flags stay unchanged
            }
        }
    }


    /**
     * Pairs any delegate with any kind; the caller must choose a delegate whose type matches what
     * that kind's branches cast to.
     */
    constructor(o: Any?, i: Int) : this(i) {
        this.delegate = o
    }


    @Throws(GeneralSecurityException::class)
    constructor(m: AesCmacKey) : this(14) {
        if (!FipsUtil.isAlgorithmCompatible(1)) throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        this.delegate = m
    }

    constructor(m: PlaybackEventSource) : this(17) {
        this.delegate = m
    }

    /**
     * Ignores `kind` and needs `delegate` to be a RendererConfig. It builds a single audio sink
     * from AudioCaps.DEFAULT with an empty processor chain. It returns exactly two renderers,
     * audio at index 0 and video at index 1, both built from the config's context and the given
     * handler.
     */
    fun buildRenderers(
        handler: Handler?,
        videoListener: RendererEventListener?,
        audioListener: RendererEventListener?
    ): Array<TrackRenderer> {
        val m = delegate as RendererConfig
        val context: Context = m.context
        val b = AudioCaps.DEFAULT
        val processors = arrayOf<AudioProcessor>()
        val builder = AudioSinkBuilder()
        if (b == null && b== null) {
            throw NullPointerException("Both parameters are null")
        }
        builder.capabilities = b
        builder.processorChain = AudioProcessorChain(processors)
        val output = AudioOutput(builder)
        val audioRenderer = AudioTrackRenderer(context, handler, audioListener, output)
        val z = m.context
        val videoRenderer = VideoTrackRenderer(z, handler, videoListener)
        return arrayOf(audioRenderer, videoRenderer)

    }


    /**
     * Gathers the distinct root views of the registry's sessions and orders them by ascending z.
     * It then passes each to the walker, together with `delegate` as the processor and `flag2`.
     */
    override fun traverseRootViews(view: View?, jsonObject: JSONObject?, visitor: ViewVisitor?, flag: Boolean,flag2:Boolean) {
        // Collect the visible root views of all sessions, ordered by elevation
        val list = ArrayList<View>()
        val manager = AdSessionRegistry.instance
        // With no registry instance the list stays empty and nothing is visited.
        if (manager != null) {
            val collection = Collections.unmodifiableCollection(manager.sessions) as Collection<AdSession>
            val size = collection.size
            // The map compares keys by identity, so a root view shared by several sessions is
            // added once.
            val map = IdentityHashMap<View, View>(3 + size + size)
            for (sc in collection) {
                // A session whose view is null, detached or not shown is skipped.
                val view1 = sc.viewReference.get() as View?
                if (view1 != null && view1.isAttachedToWindow && view1.isShown) {
                    var view2: View? = view1
                    var invalid = false
                    // Walks up through the ancestors until a parent is not a View; any ancestor
                    // whose alpha is exactly 0.0f excludes this session.
                    while (view2 != null) {
                        if (view2.alpha == 0.0f) {
                            invalid = true
                            break
                        }

                        val parent = view2.parent
                        view2 = if (parent is View) {
                            parent
                        } else {
                            null
                        }
                    }

                    if (invalid) {
                        continue
                    }

                    val rootView = view1.rootView
                    if (rootView == null || map.containsKey(rootView)) {
                        continue
                    }

                    map[rootView] = rootView
                    val rootZ = rootView.z
                    // Insertion sort that moves back past entries with greater z, so equal z keeps
                    // arrival order. Worked example: for z values [0, 4, 8] and a new root at z 4,
                    // the loop stops at index 2, giving [0, 4, new 4, 8].
                    var loop = list.size
                    while (loop > 0 && list[loop - 1].z > rootZ) {
                        loop--
                    }

                    list.add(loop, rootView)
                }
            }
        }


        for (i in 0 until list.size) {
            val view1 = list[i]
            // Must be null or a ViewTreeProcessor, and `visitor` must be a ViewTreeWalker, or the
            // casts throw.
            val m = delegate as ViewTreeProcessor?
            (visitor as ViewTreeWalker).visit(view1, m, jsonObject,flag2)
        }

    }


    /**
     * Elapsed time is the current time minus `startTime` in milliseconds; a start of 1000 read at
     * 1250 logs 250.
     */
    override fun reportSuccess(eventType: Int, startTime: Long) {
        val m = delegate as LatencyMonitor
        m.logger.logSuccess(eventType, System.currentTimeMillis() - startTime)
    }

    /**
     * Logs the same elapsed time as reportSuccess, plus two null values and the request URL.
     */
    override fun reportFailure(requestUrl: String?, instant: Long, eventType: Int) {
        val m = delegate as LatencyMonitor
        m.logger.logFailure(eventType, System.currentTimeMillis() - instant, null, null, requestUrl)
    }


    override fun accept(scope2: Any?) {

        // Kinds 5, 8 and 15 hand the delegate, or the player's current format value, to `scope2`.
        // Any other kind only casts `scope2` to PlaybackListener?, so a non-null argument of
        // another type throws and nothing else happens.
        when (kind) {
            5 -> {
                val scope = scope2 as SettingsReceiver
                scope.applySettings(delegate as AdSettings?)

            }

            8 -> {
                val scope = scope2 as AdEventSink
                scope.deliver(delegate as AdStatus?)

            }

            15 -> {
              val m = delegate as PlayerState
              val scope =scope2 as PlayerListener
              MediaPlayerImpl.defaultValue
              scope.onChanged(m.format.value)

            }

            else -> {
                scope2 as PlaybackListener?
            }

        }
    }


    override fun onSuccess(o: Any?) {
        // The holder branches (9, 10 and the default) update under the holder's own lock, the same
        // lock release() takes, so storing and clearing never interleave.
        when (kind) {
            6 -> {
                (delegate as AdEventDispatcher).target.handle(o as AdEvent?)
            }

            9 -> {
                val m = delegate as PendingAdHolder
                synchronized(m) {
                    m.pendingAd = o as LoadedAd?
                    m.pendingAd.start()
                }

            }

            10 -> {
                // The previous active ad is cancelled before it is replaced. The new ad is stored
                // and the presenter attached as its listener before the presentation task is
                // posted and before the ad starts.
                val m = delegate as AdPresenter
                synchronized(m) {
                    val readyState = m.activeAd
                    readyState?.cancel()
                    val ad = o as PresentableAd
                    m.activeAd = ad
                    ad.adView?.attachListener(m)
                    m.scheduler.post(AdPresentationTask(ad, m, m.scheduler, m.listener))
                    ad.start()

                }

            }

            else -> {
                // Covers every kind other than 6, 9 and 10, so any such kind reaching here needs
                // an AdRequestHolder delegate.
                val m = delegate as AdRequestHolder
                synchronized(m) {
                    m.request = o as AdRequest?
                    if ((FlagRegistry.instance.flagValues.read(AdFlags.ATTACH_REQUEST_ID) as Boolean)) {
                        m.request.info.requestId = m.requestId
                    }
                    m.request.start()
                }

            }
        }
    }


    /**
     * Kind 7 destroys the web view. The other kinds only null the held reference under the
     * holder's lock; kind 10 does not cancel the ad it drops.
     */
    override fun release() {
        when (kind) {
            7 -> {

                (delegate as AdWebView).destroy()

            }

            9 -> {
                val m = delegate as PendingAdHolder
                synchronized(m) {
                    m.pendingAd = null
                }

            }

            10 -> {
                val m = delegate as AdPresenter
                synchronized(m) {
                    m.activeAd = null
                }


            }

            else -> {
                val m = delegate as AdRequestHolder
                synchronized(m) {
                    m.request = null
                }
            }
        }
    }

    /**
     * Starts a new thread per call and returns true at once, so the result never reflects how the
     * task ends.
     */
    override fun startTask(s: String?): Boolean {
        val task = UrlTaskThread(s)
        task.start()
        return true
    }

    override fun onFailure(throwable: Throwable?) {

    }

    /**
     * A null delegate makes this a no-op; the fragment must implement NativeWebClientListener or
     * the cast throws.
     */
    override fun addAssistWebClientListener(fragment: Fragment) {
        val m = delegate as NativeWebViewClient?
        m?.addWebClientListeners(fragment as EasyPayProvider.NativeWebClientListener)

    }

    override fun buildViewJson(root: View?): JSONObject? {
        throw NullPointerException()
    }

    /**
     * Creates a NativeWebViewClient only when `delegate` is null, and later calls return that same
     * instance. A non-null delegate of another type throws ClassCastException at the cast.
     */
    override fun getWebClientInstance(activity: Activity): EasyPayProvider.NativeWebClient {
        val m = delegate?.let {
            delegate as NativeWebViewClient?
        }
        if (m == null) {
            delegate = NativeWebViewClient()
        }
        val h = delegate?.let {
            delegate as NativeWebViewClient?
        }
        if (h == null) {
            throw NullPointerException("null cannot be cast to non-null type net.calnero.paytm.nativesdk.NativeWebViewClient")
        } else {
            return h
        }
    }

    override fun onBackPressClicked() {

    }
    override fun onUrlChanged(url: String?) {

    }


    override fun removeAssist() {

    }

    /**
     * Removes every element equal to the listener, deleting through the iterator so the list
     * changes without a ConcurrentModificationException. A null delegate or a null `a` leaves
     * everything unchanged.
     */
    override fun removeAssistWebClientListener(fragment: Fragment) {
        val m = delegate as NativeWebViewClient?
        if (m != null) {
            val listener = fragment as EasyPayProvider.NativeWebClientListener
            m.a?.listIterator()?.apply {
                while (hasNext()) {
                    if (this.next()==listener) remove()
                }
            }
        }
    }

    override fun setBankInfo(bankName: String?, bankCode: String?, cardType: String?) {

    }

    override fun startAssist() {

    }

    override fun startConfigAssist(
        configContext: Context, assistEnabled: Boolean, submitEnabled: Boolean, mode: Int,
        webView1: WebView, activity: Activity, orderID: String, mid: String
    ) {
    }

}
