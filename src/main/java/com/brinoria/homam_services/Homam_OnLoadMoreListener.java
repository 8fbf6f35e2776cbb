/*
 * One-method callback that a caller invokes to ask for more items to be loaded.
 */
package com.brinoria.homam_services;

public interface Homam_OnLoadMoreListener {
    void onLoadMore();
}
