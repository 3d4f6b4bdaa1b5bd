/*
 * Pairs a page title with a url, both empty by default, and is Serializable.
 */
package com.evralin.evralin.common.entity

import java.io.Serializable

data class WebCommonBean(var title: String = "", var url: String = "") : Serializable
