package com.obtara.deji;

import com.obtara.basemodule.BuildType;
import com.obtara.basemodule.PROD;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obtara.deji";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodArm64";
  public static final int VERSION_CODE = 222;
  public static final String VERSION_NAME = "7.9.10";
  // Field from product flavor: abi
  public static final String FLAVOR_abi = "arm64";
  // Field from product flavor: env
  public static final String FLAVOR_env = "prod";
  public static final String HOSTTYPE = "PROD";
  public static final BuildType buildType = PROD.INSTANCE;
}
