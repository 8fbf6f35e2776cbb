/*
 * Declares a three-way check of a PendingRequest: matches, accepts, rejects.
 */
package filter;

import queue.PendingRequest;

public interface RequestFilter {
    boolean matches(PendingRequest request);
    boolean accepts(PendingRequest request);
    boolean rejects(PendingRequest request);
}
