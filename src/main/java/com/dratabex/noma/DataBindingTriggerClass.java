/*
 * Declares an empty public class with no members, state or behavior.
 */
package com.dratabex.noma;

public class DataBindingTriggerClass {}
