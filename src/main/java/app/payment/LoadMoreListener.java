/*
 * Single-method callback, invoked with no arguments, for a load-more event.
 */
package app.payment;

public interface LoadMoreListener {
    void onLoadMore();
}
