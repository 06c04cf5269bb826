/*
 * Deprecated router that opens FollowFansActivity for a UserRoute's user. It chooses the extras by
 * whether that user is the logged-in member, then applies the base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.UserRoute;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.profile.activity.FollowFansActivity;

@Deprecated
public class FollowFansPageRouter extends BasePageRouter<UserRoute> {
    @Override
    public void route(Context context, UserRoute param) {
        LogUtils.d(TAG, "Edit profile page router");

        Intent toIntent=new Intent(context,FollowFansActivity.class);
        // For the current member, the name comes from the cached user info. For anyone else, both
        // counts start at 0 and a null name becomes "".
        if(AppContext.getMemberId().equals(param.getId())){
            toIntent.putExtra("name",AppContext.getUserInfo().getNickName());
        }else {
            toIntent.putExtra("FOLLOW_NUM",0)
                    .putExtra("FANS_NUM",0)
                    .putExtra("name",param.getName()==null?"":param.getName())
            ;
        }
        // The type extra is an int: "1" maps to 1, and anything else, including null, maps to 0.
        toIntent.putExtra("id",param.getId())
                .putExtra("type","1".equals(param.getType()) ? 1 : 0)
        ;
        context.startActivity(toIntent);
        super.route(context, param);
    }
}
