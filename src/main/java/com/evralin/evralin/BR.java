/*
 * Binding variable ids for this package; only `_all`, value 0.
 */
package com.evralin.evralin;

public class BR {
  public static final int _all = 0;
}
