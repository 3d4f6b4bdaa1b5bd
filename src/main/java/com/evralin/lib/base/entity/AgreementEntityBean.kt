/*
 * Holds one agreement string as a serializable value object.
 */
package com.evralin.lib.base.entity

import java.io.Serializable

data class AgreementEntityBean(var agreement: String): Serializable {
}
