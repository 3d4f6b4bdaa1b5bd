/*
 * Captures the list type Gson needs to rebuild the saved city list.
 */
package com.evralin.lib.base.manager

import com.google.gson.reflect.TypeToken
import com.evralin.lib.base.entity.MapCityAllBean

class CityListTypeToken internal constructor() : TypeToken<ArrayList<MapCityAllBean?>?>()
