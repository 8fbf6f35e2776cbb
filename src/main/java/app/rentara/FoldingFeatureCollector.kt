package app.rentara

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import animation.BezierInterpolators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class FoldingFeatureCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity,
) {

    /**
     * Collects the folding features of the activity's window layout and applies each distinct one
     * to the sliding pane layout.
     */
    suspend fun collect() {
        // Wrapping the raw layout-info stream yields one folding feature per layout that has one.
        // Layouts without a folding feature are dropped before the equality check below, so they
        // never reset it.
        val foldingFeatureFlow = FoldingFeatureFlow(
            observer.a.b(
                activity
            )
        )
        // Equal consecutive folding features are applied only once.
        foldingFeatureFlow.distinctUntilChanged().collect(LayoutStateEmitter(observer))
    }

    /**
     * A flow collector that takes each [WindowLayoutInfo] and passes on its first [FoldingFeature].
     */
    private class FoldingFeatureFilter(
        private val collector: FlowCollector<FoldingFeature>,
    ) : FlowCollector<WindowLayoutInfo> {

        /**
         * Emits the first display feature of type [FoldingFeature];
         * a layout info without one emits nothing.
         */
        override suspend fun emit(value: WindowLayoutInfo) {
            // Only the first folding feature counts; any later ones in the same layout info are
            // ignored.
            val foldingFeature = value.displayFeatures
                .firstOrNull { it is FoldingFeature } as? FoldingFeature
                ?: return
            collector.emit(foldingFeature)
        }
    }

    /**
     * A flow that gets the folding layout information from window layout and then transforms it into a folding feature object that's relevant to this observer.
     */
    private class FoldingFeatureFlow(
        private val source: Flow<WindowLayoutInfo>,
    ) : Flow<FoldingFeature> {

        /**
         * Each collection of this flow starts a fresh collection of the source with its own
         * filter.
         */
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            source.collect(FoldingFeatureFilter(collector))
        }
    }

    /**
     * A flow collector that hands each [FoldingFeature] to the sliding pane layout of the observer's listener
     * and relayouts it with a bounds transition.
     */
    private class LayoutStateEmitter(
        private val observer: FoldingFeatureObserver,
    ) : FlowCollector<FoldingFeature> {

        override suspend fun emit(value: FoldingFeature) {
            // With no listener the feature is dropped, and because of distinctUntilChanged an
            // equal feature is not delivered again later.
            val foldingFeatureObserver = observer.d ?: return
            val slidingPaneLayout = (foldingFeatureObserver as SlidingPaneLayout.a).`this$0`
            slidingPaneLayout.O = value
            // The transition must begin before requestLayout so that the bounds change caused by
            // the new feature is captured by it.
            TransitionManager.beginDelayedTransition(slidingPaneLayout, ChangeBounds().apply {
                this.v = 300
                this.w = BezierInterpolators.create(0.2f, 0f, 0f, 1f)
            })
            slidingPaneLayout.requestLayout()
        }
    }
}
