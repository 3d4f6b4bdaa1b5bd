/*
 * Supplies a new MineFragment through the IBaseProvider contract, and its init step ignores the
 * given context.
 */
package com.evralin.evralin.home.provider

import android.content.Context
import com.evralin.lib.base.module.provider.IBaseProvider
import com.evralin.evralin.home.fragment.MineFragment

class MineFragProvider: IBaseProvider {

    override fun getMFragment(): MineFragment {
        return MineFragment.newsInstance()
    }

    override fun init(context: Context?) {
    }
}
