/*
 * Single-method callback with a no-argument onSuccess, usable as a lambda.
 */
package com.obtara.deji.base.utils.listener;

public interface PermissionSuccess {
  void onSuccess();
}
