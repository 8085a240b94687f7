package com.selnovel.common.base.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import mvp.IPresenter;

/**
 * Sets the layout that the subclass names, then runs its hooks in order: views, fragments, data.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId(savedInstanceState));
        initView(savedInstanceState);
        initFragment(savedInstanceState);
        initData(savedInstanceState);
    }

    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initFragment(@Nullable Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void showEmpty();
}
