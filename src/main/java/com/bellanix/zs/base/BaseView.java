package com.bellanix.zs.base;

/**
 * ================================================
 * MVP中所有View的基类
 *          (1)showLoading()：显示加载动画，可重写，用于展示网络错误、加载动画等；
 *          (2)hideLoading()：去掉加载动画，可重写，用于去掉网络错误、加载动画等；
 * ================================================
 */
public interface BaseView {

  /**
   * 显示加载动画
   */
  void showLoading();

  /**
   * 去掉加载动画
   */
  void hideLoading();
}
