// Small working replacement for the pull-to-refresh library's listener, written for this project.
package com.jwenfeng.library.pulltorefresh;

/**
 * Told by PullToRefreshLayout when the user pulls down at the top or up at the end of the list.
 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
