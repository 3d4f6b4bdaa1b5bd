package com.evralin.evralin.home.viewmodel

import com.evralin.lib.base.mvvm.viewmodel.BaseViewModel

/**
 * 房子所在小区
 */
class SelectHouseEstateVM : BaseViewModel()
