/*
 * Base fragment that inflates its layout with data binding and, once the view exists, creates the
 * view model and observes its dataLiveData for the life of that view. Calls run in this order:
 * onCreate calls initParameters, onCreateView sets binding, and onViewCreated sets up the view
 * model before calling the subclass's onViewCreated(), so binding and viewModel are both ready
 * there.
 */
package com.valrotia.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valrotia.base.util.LogUtils
import com.valrotia.base.viewmodel.BaseMvvmViewModel

abstract class BaseFragment<V : ViewDataBinding,VM : BaseMvvmViewModel<*, *>, D> : Fragment(), Observer<Any?> {

    var binding: V? = null

    var viewModel: VM?=null


    /**
     * Runs on each view creation, so a recreated view gets a new view model from createViewModel
     * and a fresh observer tied to viewLifecycleOwner.
     */
    private fun initViewModel() {
        viewModel = createViewModel()
        viewModel?.apply {
            lifecycle.addObserver(this)
            dataLiveData.observe(viewLifecycleOwner,this@BaseFragment)
        }
    }


    abstract fun createViewModel(): VM
    abstract fun handleData(sender: D?)
    abstract fun onViewCreated()


    /**
     * 布局文件id
     * @return [LayoutRes]
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initParameters() {

    }


    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (value is String) {
            LogUtils.showToast(value as String)

        } else
            handleData(value as D?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParameters()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        onViewCreated()
    }

}
