/*
 * Binding property ids; its single constant, zero, is the id that means every bindable property at
 * once.
 */
package com.yourcompany.mewms;

public class BR {
  public static final int _all = 0;
}
