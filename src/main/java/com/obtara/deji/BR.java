/*
 * Integer ids for binding variable names; _all is 0, the rest run 1 to 6.
 */
package com.obtara.deji;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int feed = 2;

  public static final int locationModel = 3;

  public static final int model = 4;

  public static final int type = 5;

  public static final int user = 6;
}
