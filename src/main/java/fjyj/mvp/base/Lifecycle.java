package fjyj.mvp.base;

/**
 * What a view tells the models registered with it: it is destroyed.
 */
public interface Lifecycle {
    void onDestroy();
}
