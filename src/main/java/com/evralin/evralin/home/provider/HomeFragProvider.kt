/*
 * Supplies a new HomeFragment through the IBaseProvider contract, and its init step ignores the
 * given context.
 */
package com.evralin.evralin.home.provider

import android.content.Context
import com.evralin.lib.base.module.provider.IBaseProvider
import com.evralin.evralin.home.fragment.HomeFragment

class HomeFragProvider: IBaseProvider {

    override fun getMFragment(): HomeFragment {
        return HomeFragment.newsInstance()
    }

    override fun init(context: Context?) {
    }
}
