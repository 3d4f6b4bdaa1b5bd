/*
 * Captures the list type Gson needs to rebuild saved city index entries.
 */
package com.evralin.lib.base.manager

import com.google.gson.reflect.TypeToken
import com.evralin.lib.base.entity.IndexRecyclerBean

class CityListIndexTypeToken internal constructor() : TypeToken<ArrayList<IndexRecyclerBean?>?>()
