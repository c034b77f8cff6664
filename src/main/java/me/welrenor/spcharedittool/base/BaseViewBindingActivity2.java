/*
 * Builds the activity's content view from a ViewBinding rather than a layout id, so bindLayout
 * returns 0. setBaseView asks the subclass to fill binding through initViewBinding, then shows its
 * root. Click listeners are wired after the superclass onCreate, and the binding is dropped in
 * onDestroy.
 */
package me.welrenor.spcharedittool.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingActivity2<T extends ViewBinding> extends BaseActivity {

    public T binding;

    @Override
    public int bindLayout() {
        return 0;
    }

    public abstract void initViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initClickListener();
    }

    /**
     * 子类需要在这里实现控件的点击事件
     */
    public abstract void initClickListener();

    @Override
    protected void setBaseView(int layoutResID) {
        initViewBinding();
        // A subclass whose initViewBinding leaves binding unset fails here instead of showing an
        // empty screen.
        if (binding == null) {
            throw new NullPointerException("binding is null");
        }
        setContentView(mContentView = binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null){
            binding = null;
        }
    }
}
