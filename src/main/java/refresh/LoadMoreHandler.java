package refresh;

/**
 * Asked by the refresh layout for the next page.
 */
public interface LoadMoreHandler {
    void onLoadMore();
}
