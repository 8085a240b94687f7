/*
 * Base class for data-bound fragments that turns lifecycle callbacks into a load hook that runs
 * once per view and a stop hook. onCreateView inflates the layout from getLayoutId into binding.
 * onViewCreated marks the view ready and calls the subclass hooks. onResume, onPause and
 * onHiddenChanged all feed dispatchFragmentVisiableState, which uses the visible and loaded flags
 * to choose between onFragmentLoad and onFragmentStopLoad. A few helpers start activities, read
 * arguments and measure the status bar.
 */
package com.valrotia.base.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.valrotia.base.util.BundleHelper
import com.valrotia.base.util.LogUtils

//所有的fragment都通过此Base继承
abstract class BaseNoNetFragment<V : ViewDataBinding?> : Fragment() {
    //当前视图是否实例化成功
    var isViewCreated = false

    //当前视图是否可见
    var isCurrentFragmentVisible = false

    //当前数据是否已加载
    var isDataLoaded = false

    //视图
    var binding: V? = null

    /************************************************* fragment的生命周期 (与Activity的状态关联)  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initParameters runs before any view is inflated, so it cannot touch binding.
        initParameters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself; if
        // binding is null, null is returned and the fragment has no view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set before the subclass hooks run, so they see isViewCreated as true; the
        // overload taking the view is called before the one without arguments.
        isViewCreated = true
        onViewCreated(view)
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        // Clearing isDataLoaded makes the next change from hidden to visible call onFragmentLoad
        // again for the newly created view.
        isDataLoaded = false
    }

    override fun onResume() {
        super.onResume()
        dispatchFragmentVisiableState(true)
    }

    override fun onPause() {
        super.onPause()
        dispatchFragmentVisiableState(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            dispatchFragmentVisiableState(true)
        } else {
            dispatchFragmentVisiableState(false)
        }
    }

    /************************************************* fragment挂载的Activity状态  */
    /**
     * 界面是否可见状态分发
     *
     * @param isVisiable
     */
    open fun dispatchFragmentVisiableState(isVisiable: Boolean) {
        // Only transitions act. The first onResume (false to true, not loaded) calls
        // onFragmentLoad and sets isDataLoaded, onPause (true to false) calls onFragmentStopLoad,
        // and a later onResume only logs. Repeated calls with the same value just reassign the
        // flag.
        if (!isCurrentFragmentVisible && isVisiable) { //从隐藏-->显示
            if (!isDataLoaded) {
                //首次加载
                onFragmentLoad()
                // Set after onFragmentLoad returns, so an exception there leaves it false and the
                // load is tried again on the next show.
                isDataLoaded = true
            } else {
                LogUtils.log(
                    "dispatchFragmentVisiableState(), "
                            + this
                            + " , data is loaded !"
                )
            }
        } else if (isCurrentFragmentVisible && !isVisiable) {
            onFragmentStopLoad()
        }
        isCurrentFragmentVisible = isVisiable
    }
    //======================
    //方法
    //======================
    /**
     * 首次加载
     */
    open fun onFragmentLoad() {
        //首次加载
        //初始化页面需要请求api，放在这里
    }

    /**
     * 停止加载
     *///关闭页面停止轮询等放在这里
    open fun onFragmentStopLoad() {
        //停止加载
    }

    /******************************************* 子类实现的方法  */
    /**
     * 在onCreate中调用
     */
    open fun initParameters() {}
    abstract fun onViewCreated()

    /**
     * V参考用法
     *
     * @param view
     */
    open fun onViewCreated(view: View) {}

    @LayoutRes
    abstract fun getLayoutId(): Int

    /***************************************** 其他  */

    /**
     * 携带数据跳转
     */
    fun startActivity(activityClass: Class<*>, vararg datas: Any) {
        requireActivity().startActivity(
            Intent(requireActivity(), activityClass)
                .putExtras(BundleHelper.packData(*datas))
        )
    }

    fun goPage(className: Class<*>, type: Int) {
        val intent = Intent(requireActivity(), className)
        val bundle = Bundle()
        // The int travels under the key "type" in the started activity's extras.
        bundle.putInt("type", type)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun getBundleData(keyNumber: Int): Any? {
        // Without arguments this returns null and BundleHelper is never called.
        val en = arguments ?: return null
        return BundleHelper.getData(en, keyNumber)
    }


    val statusBarHeight: Int
        get() {
            var result = 0
            // getIdentifier returns 0 when the system dimen is absent, which leaves the height at
            // 0; otherwise the size is returned in pixels.
            var resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
}
