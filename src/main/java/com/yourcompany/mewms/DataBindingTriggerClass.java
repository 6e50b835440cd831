/*
 * Declares an empty public class with no fields or methods, only the default constructor.
 */
package com.yourcompany.mewms;

public class DataBindingTriggerClass {
}
