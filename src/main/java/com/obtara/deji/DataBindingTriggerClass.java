/*
 * Empty class with no members or behaviour of its own.
 */
package com.obtara.deji;

public class DataBindingTriggerClass {
}
