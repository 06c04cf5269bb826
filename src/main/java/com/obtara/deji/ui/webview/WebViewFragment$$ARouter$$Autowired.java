/*
 * Copies a fragment's arguments into the public fields of WebViewFragment when ARouter injects it.
 * Each key is read from getArguments() with the field's current value as the default, so a missing
 * key keeps the initializer value and a null bundle changes nothing. The H5IntentBean is first
 * read as a Serializable and cast. If that cast fails and the stored value is a String, a
 * SerializationService looked up through ARouter parses the text into the bean type.
 */
package com.obtara.deji.ui.webview;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.model.h5.H5IntentBean;

import java.io.Serializable;

public class WebViewFragment$$ARouter$$Autowired implements ISyringe {
  /**
   * Static, so it is looked up on the first String-valued bean only and then reused by every later
   * injection.
   */
  private static SerializationService serializationService;

  @Override
  public void inject(Object target) {
    WebViewFragment substitute = (WebViewFragment)target;
    Bundle bundle;
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.urlPath = bundle.getString("url", substitute.urlPath);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.title = bundle.getString("title", substitute.title);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.rightTitle = bundle.getString("rightTitle", substitute.rightTitle);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.isHighLight = bundle.getBoolean("IS_HIGH_LIGHT", substitute.isHighLight);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.orientation = bundle.getString("orientation", substitute.orientation);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.hiddenTitleBar = bundle.getBoolean("hiddenTitleBar", substitute.hiddenTitleBar);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      substitute.bright = bundle.getBoolean("bright", substitute.bright);
    }
    bundle = substitute.getArguments();
    if (null != bundle) {
      Serializable object = bundle.getSerializable("H5_INTENT_BEAN");
      try {
        // A wrong type throws ClassCastException, which is caught below; a missing key yields
        // null, which casts fine and sets the field to null.
        substitute.h5IntentBean = (H5IntentBean) object;
      } catch (Exception ex) {
        ex.printStackTrace();
        if (object instanceof String) {
          try {
            if (serializationService == null) {
              serializationService = ARouter.getInstance().navigation(SerializationService.class);
            }
            if (null != serializationService) {
              // The anonymous TypeWrapper subclass keeps the generic type, so the service is told
              // to build an H5IntentBean rather than a plain object.
              substitute.h5IntentBean = serializationService.parseObject(bundle.getString("H5_INTENT_BEAN"), new TypeWrapper<H5IntentBean>(){}.getType());
            } else {
              Log.e("ARouter::", "You want automatic inject the field 'h5IntentBean' in class 'WebViewFragment' , then you should implement 'SerializationService' to support object auto inject!");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
