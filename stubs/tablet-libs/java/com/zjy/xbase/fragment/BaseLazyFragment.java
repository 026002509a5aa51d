// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {
    private T binding;
    private boolean loaded;

    public T getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = Bindings.inflate(getClass(), BaseLazyFragment.class, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) lazyLoad();
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        super.onDestroyView();
    }

    private void lazyLoad() {
        if (loaded || isHidden() || binding == null) return;
        loaded = true;
        lazyInitData();
        lazyInitObserver();
        lazySetListener();
        lazyInitFinished();
    }

    public <VM extends ViewModel> VM getViewModel(ViewModelStoreOwner owner, Class<VM> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    public abstract void lazyInitData();

    public abstract void lazyInitObserver();

    public abstract void lazySetListener();

    public abstract void lazyInitFinished();
}
