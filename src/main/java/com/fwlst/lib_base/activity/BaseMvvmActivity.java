/*
 * The view model is kept only in the binding variable initBR(), not in a field. Subclasses reach
 * it through the layout or another ViewModelProvider lookup on this activity, which returns the
 * same instance.
 */
package com.fwlst.lib_base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.model.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Binds initLayout() as the content view, creates the view model of the second type argument,
 * hands it to the binding as variable initBR(), then calls initView().
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB binding;

    public abstract int initLayout();

    public abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initLayout());
        binding.setVariable(initBR(), createViewModel());
        initView();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Reads VM as type argument 1 of the direct superclass. The concrete activity must
        // therefore extend BaseMvvmActivity directly, with real classes for both type arguments.
        // The provider scopes the instance to this activity, so it survives rotation.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        return new ViewModelProvider(this).get(type);
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
}
