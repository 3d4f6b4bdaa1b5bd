package com.evralin.lib.base.module.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.evralin.lib.base.view.BaseFragment

/**
 * ARouter provider that hands callers the module's fragment through getMFragment().
 */
interface IBaseProvider : IProvider {
    fun getMFragment(): BaseFragment
}
