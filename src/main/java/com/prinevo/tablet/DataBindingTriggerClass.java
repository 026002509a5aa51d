package com.prinevo.tablet;

/**
 * 数据绑定，触发类
 */
public class DataBindingTriggerClass {

}
