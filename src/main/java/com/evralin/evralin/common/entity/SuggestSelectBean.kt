/*
 * Holds one option's label and a selection flag that SuggestSelectAdapter changes on click.
 */
package com.evralin.evralin.common.entity

data class SuggestSelectBean(var text: String = "", var isSelect: Boolean = false)
