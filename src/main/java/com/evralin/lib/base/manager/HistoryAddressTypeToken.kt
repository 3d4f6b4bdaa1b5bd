/*
 * Captures the list type Gson needs to rebuild saved history addresses.
 */
package com.evralin.lib.base.manager

import com.google.gson.reflect.TypeToken
import com.evralin.lib.base.entity.MapCityAllBean

class HistoryAddressTypeToken internal constructor() : TypeToken<ArrayList<MapCityAllBean?>?>()
