/*
 * Single-method callback interface; implementers supply onLoadMore, which takes no arguments and
 * returns nothing.
 */
package brinoria.diya_library.activity;

public interface DiyaOnLoadMoreListener {
    void onLoadMore();
}
