/*
 * Contract for objects that register and unregister a Lifecycle.
 */
package fjyj.mvp.base;

/**
 * Description:
 * 注册/订阅 生命周期
 */

public interface RegisLifecycle
{
    void register(Lifecycle lifecycle);

    void unregister(Lifecycle lifecycle);

}
