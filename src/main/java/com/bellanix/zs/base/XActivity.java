/*
 * MVP base activity that fixes the startup order: presenter creation, a pre-create hook, layout
 * inflation, push statistics, status-bar styling, view binding, and then the subclass init hooks.
 * It owns a CompositeDisposable, so RxJava requests started through addSubscription are disposed
 * when the activity is destroyed, and the presenter is detached at that point too.
 */
package com.bellanix.zs.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.bellanix.zs.R;
import com.umeng.message.PushAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class XActivity<P extends BasePresenter> extends BaseActivity {
    //网络请求Presenter
    protected P mvpPresenter;
    private CompositeDisposable mCompositeDisposable;
    //创建Presenter方法
    protected abstract P createPresenter();
    //初始化控件
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is built before super.onCreate, so it exists by the time any init hook
        // runs.
        mvpPresenter = createPresenter();

        // This hook runs before super.onCreate and before the layout is set, for window setup that
        // is done ahead of the content.
        full();

        super.onCreate(savedInstanceState);

        // This goes through BaseActivity.setContentView, which assigns mActivity; the PushAgent
        // call that follows depends on that.
        setContentView(getLayoutID());

        //友盟统计推送调用
        PushAgent.getInstance(mActivity).onAppStart();

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Binding happens after the layout is set, so the annotated views exist when initView
        // runs.
        ButterKnife.bind(this);
        initView();
        initSave(savedInstanceState);
        initListener();
    }

    public void full() {

    }

    public void initSave(Bundle savedInstanceState) {

    }

    public void initListener() {

    }

    public void initResume() {

    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initResume();
    }

    @Override
    protected void onDestroy() {
        // Requests are disposed before the superclass teardown; a disposed composite immediately
        // disposes anything added to it later.
        onUnsubscribe();
        super.onDestroy();
        if (isImmersionBarEnabled())
            ImmersionBar.with(this).destroy();
        if (mvpPresenter != null)
            mvpPresenter.detachView();

    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null)
            mCompositeDisposable.dispose();
    }

    /**
     * The composite is created lazily on first use, and the observer is registered before
     * subscribing so it is tracked from the start. Work runs on the io scheduler, and results are
     * delivered on the main thread.
     */
    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    //设置图片
    public void setImage(Context context, String url, ImageView view, Integer error){
        RequestOptions options = new RequestOptions()
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10)))
                .error(error)
                .placeholder(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(view);
    }

}
