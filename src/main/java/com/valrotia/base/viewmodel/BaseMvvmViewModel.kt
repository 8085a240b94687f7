/*
 * Base view model that owns one model, asks it to load when the view model is built, and
 * republishes the model's callbacks as LiveData: loaded lists go to dataLiveData and error text to
 * messageLiveData.
 */
package com.valrotia.base.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrotia.base.model.BaseModel2
import com.valrotia.base.model.ModelCallback

//所有继承Model的viewModel在此基础上实现
abstract class BaseMvvmViewModel<MODEL : BaseModel2<*, *>?, DATA> : ViewModel(),
    LifecycleObserver, ModelCallback<List<DATA>?> {
    //MODEL
    var model: MODEL? = null

    var dataLiveData: MutableLiveData<List<DATA>?> = MutableLiveData<List<DATA>?>()
    var messageLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    //======================
    //生命周期
    //======================
    init {
        initModel()
    }

    //======================
    //回调
    //======================
    override fun onDataLoaded(model: BaseModel2<*, *>, data: List<DATA>?) {
        // Results from any model other than this.model (compared by identity) and null lists are
        // dropped; postValue allows the callback to arrive on a background thread.
        if (model === this.model && data != null) {
            dataLiveData.postValue(data)
        }
    }

    override fun onError(model: BaseModel2<*, *>, message: String?) {
        // A null message is posted as an empty string, so this path never posts null.
        messageLiveData.postValue(if (message != null) message else "")
    }

    abstract fun createModel(): MODEL

    fun initModel() {
        // createModel runs only while model is null, so a model that is already set is kept.
        if (model == null) {
            model = createModel()
        }
        if (model != null) {
            model!!.load()
        }
    }
}
