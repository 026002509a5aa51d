/*
 * Shows three text fields of a class record passed in through the fragment arguments. newInstance
 * stores the record under the key "CLASSDATA", and initView reads it back and fills the bound
 * views. No presenter is created.
 */
package com.bellanix.zs.ui.fragment.courses;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanix.zs.R;
import com.bellanix.zs.base.BasePresenter;
import com.bellanix.zs.base.XFragment;
import com.bellanix.zs.model.CourseClassModel;

public class ClassIntroduceFragment extends XFragment {

    @BindView(R.id.tv_shrq)
    TextView shrq;
    @BindView(R.id.tv_bjcn)
    TextView bjcn;
    @BindView(R.id.tv_bjxq)
    TextView bjxq;

    /**
     * Build the fragment through this method, because initView reads the record only from the
     * arguments bundle that this method fills.
     */
    public static ClassIntroduceFragment newInstance(CourseClassModel.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("CLASSDATA",dataBean);
        ClassIntroduceFragment fragment = new ClassIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // The key must match the one used in newInstance.
        CourseClassModel.DataBean objectModel = (CourseClassModel.DataBean) getArguments().getSerializable("CLASSDATA");
        shrq.setText(objectModel.getProperPeople());
        bjcn.setText(objectModel.getPromises());
        bjxq.setText(objectModel.getIntroduce());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_class_introduce;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void attachView() {

    }
}
