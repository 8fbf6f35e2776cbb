/*
 * Watches the activity's window layout info and, each time the first folding feature changes,
 * stores it on a SlidingPaneLayout and animates the pane's relayout. FoldingFeatureFlow wraps the
 * flow from observer.a and hands each value to FoldingFeatureFilter. invokeSuspend drops
 * consecutive equal features and applies the rest to the layout reached through observer.d, until
 * the calling coroutine is cancelled or the source flow ends.
 */
package app.folding

import android.app.Activity
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class LayoutStateCollector(
    val observer: FoldingFeatureObserver,
    val activity: Activity
) {

    class FoldingFeatureFlow(private val flow: Flow<WindowLayoutInfo>, private val observer: FoldingFeatureObserver) :
        Flow<FoldingFeature> {
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            flow.collect(FoldingFeatureFilter(collector, observer))
        }
    }

    // Passes on only the first folding feature of each layout info
    class FoldingFeatureFilter(
        private val collector: FlowCollector<FoldingFeature>,
        private val observer: FoldingFeatureObserver
    ) : FlowCollector<Any?> {
        /**
         * The cast throws ClassCastException if the upstream flow ever emits something other than
         * a WindowLayoutInfo.
         */
        override suspend fun emit(value: Any?) {
            val layoutInfo = value as WindowLayoutInfo


                    val feature = layoutInfo.displayFeatures
                        .firstOrNull { it is FoldingFeature } as? FoldingFeature
                    // Layout infos with no folding feature emit nothing, so the feature stored
                    // last stays in place.
                    if (feature != null) {
                collector.emit(feature)
            }
        }
    }


	suspend fun invokeSuspend() {

                    FoldingFeatureFlow(observer.a.windowLayoutInfo(activity), observer)
                        .distinctUntilChanged()
                        .collect {

                    // Store the new feature and relayout the pane with a bounds transition
                    observer.d?.let { dy ->
                val layout = (dy as SlidingPaneLayout.a).`this$0`
                layout.O = it
                val defaultTransition: Transition = ChangeBounds()
                defaultTransition.setDuration(300L)
                defaultTransition.setInterpolator(PathInterpolatorCompat.create(0.2f, 0.0f, 0.0f, 1.0f))
                // The transition has to begin before requestLayout so it records the current
                // bounds and animates to the new ones; when observer.d is null the feature is
                // discarded.
                TransitionManager.beginDelayedTransition(layout, defaultTransition)
                layout.requestLayout()
                    }

                        }
            }




}
