package com.ixberio.xf;

import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * The input method as on a phone while a form's field has the focus: active (Robolectric's never
 * is), so the forms' isActive() guard lets their pickers and keypads open.
 */
@Implements(InputMethodManager.class)
public class ActiveInputMethod extends ShadowInputMethodManager {
    @Implementation
    protected boolean isActive() {
        return true;
    }
}
