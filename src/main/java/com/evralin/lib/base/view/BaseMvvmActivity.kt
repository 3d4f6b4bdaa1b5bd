package com.evralin.lib.base.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel
import com.evralin.lib.base.utils.ext.view.showToast
import java.lang.reflect.ParameterizedType

/**
 * MVVM Activity 基类：按类型参数创建 ViewModel，并响应它发出的界面事件
 */
abstract class BaseMvvmActivity<VM : BaseViewModel> : BaseActivity() {

    protected lateinit var mViewModel: VM

    /**
     * 注册页面自己的 LiveData 观察者
     */
    abstract fun initViewObservable()

    /**
     * The view model exists before the content is inflated, and the observers are registered
     * once the content is in place.
     */
    override fun initCommonView() {
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(BaseViewModel::class.java))
        super.initCommonView()
        lifecycle.addObserver(mViewModel)
        initBaseViewObservable()
        initViewObservable()
    }

    /**
     * 响应 ViewModel 的界面事件
     */
    private fun initBaseViewObservable() {
        mViewModel.mUIChangeLiveData.showToastViewEvent.observe(this) {
            it?.showToast()
        }
        mViewModel.mUIChangeLiveData.showInitLoadViewEvent.observe(this) {
            showInitLoadView(it == true)
        }
        mViewModel.mUIChangeLiveData.showTransLoadingViewEvent.observe(this) {
            showTransLoadingView(it == true)
        }
        mViewModel.mUIChangeLiveData.showNoDataViewEvent.observe(this) {
            showNoDataView(it == true)
        }
        mViewModel.mUIChangeLiveData.showNetWorkErrViewEvent.observe(this) {
            showNetWorkErrView(it == true)
        }
        mViewModel.mUIChangeLiveData.startActivityEvent.observe(this) { params ->
            startActivity(
                params[BaseViewModel.ParameterField.CLASS] as Class<*>,
                params[BaseViewModel.ParameterField.BUNDLE] as Bundle?
            )
        }
        mViewModel.mUIChangeLiveData.finishActivityEvent.observe(this) {
            finish()
        }
        mViewModel.mUIChangeLiveData.onBackPressedEvent.observe(this) {
            onBackPressed()
        }
        mViewModel.mUIChangeLiveData.cancelLoadingEvent.observe(this) {
            cancelLoading = it == true
        }
    }
}

/**
 * The class given as a type argument to the nearest parameterized superclass that is [bound] or
 * extends it, e.g. the view model or the binding class of a screen.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<in T>): Class<T> {
    var clazz: Class<*>? = javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (argument in type.actualTypeArguments) {
                if (argument is Class<*> && bound.isAssignableFrom(argument)) {
                    return argument as Class<T>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("No ${bound.simpleName} type argument on ${javaClass.name}")
}
