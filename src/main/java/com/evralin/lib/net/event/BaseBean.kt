/*
 * Serializable base type for data beans; it adds no members.
 */
package com.evralin.lib.net.event

import java.io.Serializable

abstract class BaseBean : Serializable
