/*
 * Shows the rich-editor layout on top of HttpActivity's setup; it binds no views and adds no
 * behavior of its own.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;

public class RichEditorActivity extends HttpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_editor);

    }
}
