/*
 * MVP base fragment that inflates and binds its layout once and keeps it for reuse, creates its
 * presenter each time a view is created, and tracks RxJava requests in a CompositeDisposable. When
 * the view is destroyed, it clears those requests and detaches the presenter, leaving the fragment
 * ready for its view to be shown again.
 */
package com.bellanix.zs.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bellanix.zs.http.ApiClient;
import com.bellanix.zs.http.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class XFragment<P extends BasePresenter> extends BaseFragment {
    //网络请求Presnter
    protected P mPresenter;
    protected View view;
    //父布局
    public ViewGroup container;
    private CompositeDisposable mCompositeDisposable;

    //创建Presenter
    protected abstract P createPresenter();

    //创建View
    protected abstract void attachView();

    //布局对应的资源文件ID
    protected abstract int getContentViewId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so on first creation attachView is called before
        // mPresenter is assigned.
        mPresenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached; when the fragment comes back from the back stack, the same
        // view is returned and both binding and attachView are skipped.
        if (view == null) {
            this.container = container;
            view = inflater.inflate(getContentViewId(),container,false);
            ButterKnife.bind(this,view);
            attachView();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike binding, these hooks run every time this callback fires, including after a cached
        // view is reused.
        initView();
        initListener();
    }

    @Override
    public void onDestroyView() {
        onUnsubscribe();
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
    //初始化控件
    public  void initView(){

    }
    //retrofit管理类
    public ApiStores apiStores() {
        return ApiClient.retrofit().create(ApiStores.class);
    }
    //监听
    public void initListener() {

    }
    public void onUnsubscribe() {
        if (mCompositeDisposable != null)
            mCompositeDisposable.clear();
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
