/*
 * Supplies the content view that an XToast helper displays when shown.
 */
package toast.base;

import android.view.View;

public interface XToastViewProvider
{
    View getView();
}
