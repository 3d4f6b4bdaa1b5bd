/*
 * Binding variable ids for the log module; only `_all`, value 0.
 */
package com.evralin.lib_log;

public class BR {
  public static final int _all = 0;
}
