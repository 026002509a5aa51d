package com.bellanix.agentliveapp.project.model.request;

/**
 * 所有请求 bean 的父类，KalleHttpRequest 把它转成 json 提交，子类的 method 字段指定服务器方法
 */
public class BaseRequestBean {
}
