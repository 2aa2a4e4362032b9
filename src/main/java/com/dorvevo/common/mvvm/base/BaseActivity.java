/*
 * Base activity that runs ARouter injection right after super.onCreate, so a subclass's autowired
 * fields are already set when its own onCreate continues.
 */
package com.dorvevo.common.mvvm.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseActivity extends AppCompatActivity {
    /** Fills the subclass's autowired fields (its $$ARouter$$Autowired) from the intent's extras. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }
}
