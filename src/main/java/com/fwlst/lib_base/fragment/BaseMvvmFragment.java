/*
 * Inflation happens in onCreateView and the view model is attached in onViewCreated. So binding
 * exists, and its layout variable is set, before initView runs.
 */
package com.fwlst.lib_base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fwlst.lib_base.model.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/** The fragment form of BaseMvvmActivity: inflates initLayout() bound, then calls initView(). */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same rule as the activity: the concrete fragment must extend this class directly, with
        // VM as its second type argument. The provider is this fragment, so the view model is
        // scoped to the fragment and not shared with its activity.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        binding.setVariable(initBR(), new ViewModelProvider(this).get(type));
        initView(view, savedInstanceState);
    }

    public void navigateTo(Class<?> cls) {
        // requireContext throws if the fragment is not attached.
        startActivity(new Intent(requireContext(), cls));
    }
}
