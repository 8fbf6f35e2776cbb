/*
 * Receives every recorded event for a NoopEventFilter and drops events with no origin, events from
 * the "crash" origin and events whose names are in EventNameRules.excludedNames. No name list
 * limits what passes.
 */
package analytics.events;

import android.os.Bundle;

import tracking.AnalyticsTracker;

import measurement.EventRegistry.EventListener;

/**
 * The {@link EventListener} which is called when a new event is recorded.
 */
public final class EventForwarder implements EventListener {

  public final NoopEventFilter owner;

  /**
   * Initialises a new instance of the {@link EventForwarder}.
   *
   * @param owner The container which contains this listener.
   */
  public EventForwarder(NoopEventFilter owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(long timeStamp, Bundle params, String origin, String name) {
    // origin is tested for null first, so equals is never called on null.
    if (origin == null
        || origin.equals("crash")
        || EventNameRules.excludedNames.contains(name)) {
      return;
    }

    Bundle eventBundle = new Bundle();
    eventBundle.putString("name", name);
    eventBundle.putLong("timestampInMillis", timeStamp);
    eventBundle.putBundle("params", params);

    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.owner.sink;
    analyticsTracker.getClass();
  }
}
