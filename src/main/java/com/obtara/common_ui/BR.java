/*
 * Numbers seven names from 0 to 6; only 0, _all, is turned back into a name by
 * DataBinderMapperImpl.
 */
package com.obtara.common_ui;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int feed = 2;

  public static final int locationModel = 3;

  public static final int model = 4;

  public static final int type = 5;

  public static final int user = 6;
}
