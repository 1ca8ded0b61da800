package com.xdlm.basemodule;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen whose content is the view binding VB, made through VB's static inflate(LayoutInflater)
 * before init runs.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void setupContentView() {
        // getClass() is the concrete screen, so the search starts there and walks up to the class
        // that fixes VB.
        binding = (VB) inflateBinding(getClass(), new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Not used: the binding gives the content view.
     */
    @Override
    public int getContentView() {
        return 0;
    }

    /**
     * Calls the static inflate method of the ViewBinding class that cls, or one of its
     * superclasses, names as a type argument of its generic superclass.
     */
    static ViewBinding inflateBinding(Class<?> cls, Class<?>[] types, Object... args) {
        // Walks up the superclasses, so an intermediate base class may fix VB; the first
        // ViewBinding type argument found wins.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only a concrete class counts; a type variable such as VB itself is skipped,
                // which is why some subclass must name the binding class.
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (ViewBinding) ((Class<?>) arg).getMethod("inflate", types).invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Rethrows what inflate itself threw, such as bind's missing-view
                        // NullPointerException, instead of the reflection wrapper.
                        throw new RuntimeException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + cls.getName());
    }
}
