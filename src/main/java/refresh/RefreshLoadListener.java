package refresh;

/**
 * Hears both the pull to refresh and the load of the next page.
 */
public interface RefreshLoadListener extends LoadMoreHandler {
    void onRefresh();
}
