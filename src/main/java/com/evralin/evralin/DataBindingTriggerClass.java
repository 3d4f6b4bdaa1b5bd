/*
 * Empty public class, declaring no fields, methods or constructors.
 */
package com.evralin.evralin;

public class DataBindingTriggerClass {
}
