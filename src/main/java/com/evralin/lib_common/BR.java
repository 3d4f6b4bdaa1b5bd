/*
 * Binding-variable id table whose only entry is the catch-all id 0.
 */
package com.evralin.lib_common;

public class BR {
  public static final int _all = 0;
}
