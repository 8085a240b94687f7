/*
 * Base activity that fixes the setup order in onCreate. It reads intent extras when there are any,
 * inflates getLayoutId, then calls onBindView, initView, initData and initListener in that order,
 * so each hook can rely on work done by earlier ones. It also provides helpers that start another
 * activity with optional extras and can finish the current one.
 */
package cn.vellavex.online.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class AbsActivity extends AppCompatActivity {

    public static final String COMMON_TAG = "CommonActivity";
    public AbsActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so subclasses can use activity as a Context inside
        // getBundleExtras and later hooks.
        activity = this;

        Bundle bundle = getIntent().getExtras();
        // getBundleExtras runs before setContentView, so overrides must not look up views. It is
        // skipped entirely when the intent has no extras.
        if (bundle != null) {
            getBundleExtras(bundle);
        }
        setContentView(getLayoutId());
        //绑定资源id
        onBindView();

        initView();
        initData();
        initListener();
    }

    public void onBindView() {
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public void getBundleExtras(Bundle bundle) {

    }

    public abstract void initData();

    public abstract void initListener();

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        // finish is called after startActivity, so the next screen is already requested when this
        // one closes.
        finish();
    }
}
