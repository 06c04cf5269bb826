/*
 * Copies intent extras into FeedImageActivity's @Autowired fields as its ARouter ISyringe, keeping
 * each field's current value when its key is missing. The "feed" extra is first cast from a
 * Serializable. If that cast throws and the stored value is a String, it is parsed through
 * ARouter's SerializationService instead.
 */
package com.obtara.deji.ui.feed.view;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.feed.bean.Feed;

import java.io.Serializable;

public class FeedImageActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up on first need and kept for later inject calls.
   */
  private static SerializationService serializationService;

  @Override
  public void inject(Object target) {
    FeedImageActivity substitute = (FeedImageActivity)target;
    Bundle extras = substitute.getIntent().getExtras();
    if (null != extras) {
      // The extra key comes from each field's @Autowired name, so "userId" fills feedUserId.
      substitute.feedId = extras.getString("feedId", substitute.feedId);
    }
    if (null != extras) {
      substitute.targetType = extras.getString("targetType", substitute.targetType);
    }
    if (null != extras) {
      substitute.feedUserId = extras.getString("userId", substitute.feedUserId);
    }
    if (null != extras) {
      Serializable serializable = extras.getSerializable("feed");
      try {
        // Sets feed to null when the extra is absent; a value of another type throws here and goes
        // to the fallback below.
        substitute.feed = (Feed) serializable;
      } catch (Exception e) {
        e.printStackTrace();
        // The extra may have been passed as a serialized string instead of an object
        if (serializable instanceof String) {
          try {
            if (serializationService == null) {
              serializationService = ARouter.getInstance().navigation(SerializationService.class);
            }
            if (serializationService != null) {
              substitute.feed = serializationService.parseObject(extras.getString("feed"), new TypeWrapper<Feed>() {}.getType());
            } else {
              // With no SerializationService available, feed keeps its value from the failed cast
              // and only an error is logged.
              Log.e("ARouter::", "You want automatic inject the field 'feed' in class 'FeedImageActivity' , then you should implement 'SerializationService' to support object auto inject!");
            }
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      }
    }
  }
}
