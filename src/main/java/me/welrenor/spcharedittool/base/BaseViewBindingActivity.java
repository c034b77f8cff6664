/*
 * Supplies the activity's content view from a view binding rather than a layout id. setBaseView
 * finds the binding class given as the VB type argument, calls its static inflate method by
 * reflection, stores the result in binding and sets its root as the content view.
 */
package me.welrenor.spcharedittool.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * binding 由泛型参数 VB 的 inflate(LayoutInflater) 生成，子类不用赋值
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public VB binding;

    @Override
    public int bindLayout() {
        // setBaseView here ignores its layout argument, so no resource id is needed.
        return 0;
    }

    @Override
    protected void setBaseView(int layout) {
        binding = inflateBinding();
        setContentView(mContentView = binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> cls = getClass();
        Type type = cls.getGenericSuperclass();
        // Climbing superclasses until the one written as BaseViewBindingActivity<...> lets deeper
        // subclasses still resolve VB.
        while (!(type instanceof ParameterizedType)
                || ((ParameterizedType) type).getRawType() != BaseViewBindingActivity.class) {
            cls = cls.getSuperclass();
            type = cls.getGenericSuperclass();
        }
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // The null receiver works because inflate is static; any reflective failure is
            // rethrown unchecked with the binding class name.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot inflate " + bindingClass.getName(), e);
        }
    }
}
