/*
 * Generic presenter base holding a view reference and two Retrofit service proxies, built in
 * attachView from the main and payment Retrofit clients. addSubscription runs each request on the
 * IO scheduler, delivers results on the main thread and keeps the observer in a
 * CompositeDisposable, which detachView disposes after clearing the view.
 */
package com.bellanix.zs.base;

import com.bellanix.zs.http.ApiClient;
import com.bellanix.zs.http.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V> {
    public V mView;
    //接口服务器
    protected ApiStores apiStores;
    //支付服务器
    protected ApiStores apiStoresPay;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mView) {
        this.mView = mView;
        apiStores = ApiClient.retrofit().create(ApiStores.class);
        apiStoresPay = ApiClient.payRetrofit().create(ApiStores.class);
    }

    public void detachView() {
        this.mView = null;
        onUnsubscribe();
    }

    //RxJava取消注册，以避免内存泄露
    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * The composite is created lazily on the first request; once it has been disposed, RxJava
     * disposes any observer added to it straight away.
     */
    public void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
