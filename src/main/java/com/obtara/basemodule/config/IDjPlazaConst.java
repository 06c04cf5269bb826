/*
 * Declares an empty, deprecated interface with no constants or methods.
 */
package com.obtara.basemodule.config;

@Deprecated()
public interface IDjPlazaConst {

}
