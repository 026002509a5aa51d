// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Bindings.inflate(javaClass, BaseFragment::class.java, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        initData()
        initObserver()
        setListener()
        initFinished()
    }

    fun <VM : ViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: Class<VM>): VM =
        ViewModelProvider(owner)[modelClass]

    @JvmName("getViewModelOf")
    fun <VM : ViewModel> ViewModelStoreOwner.getViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(this)[modelClass]

    abstract fun initData()

    abstract fun initObserver()

    abstract fun setListener()

    abstract fun initFinished()
}
