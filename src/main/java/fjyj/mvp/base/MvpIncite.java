package fjyj.mvp.base;

/**
 * Description:
 * 简单的注册订阅接口
 */

public interface MvpIncite extends RegisLifecycle
{

}
