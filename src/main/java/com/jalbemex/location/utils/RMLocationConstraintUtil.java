/*
 * Builds a JSON request from the user's previous and current indoor positions, posts it to the
 * constraint endpoint, and maps the reply into an RMLocationConstraint for a listener.
 * getConstraintLocation wraps a ConstraintRequest in an RMAsyncTask and runs it with the two
 * locations. onCallBackStart does the network work and returns the constraint, and
 * onCallBackFinish forwards the result it receives to the callback.
 */
package com.jalbemex.location.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.location.entity.RMLocationConstraint;

import org.json.JSONException;
import org.json.JSONObject;

/** 导航定位约束
 * 基于用户最近一次位置到当前位置，向服务端请求位置约束结果
 */
public class RMLocationConstraintUtil {

    /**
     * 约束请求监听
     * */
    public interface OnConstraintCallBack{
        void onConstraintCallBack(RMLocationConstraint constraint);
    }

    /**
     * 获取导航定位约束
     * */
    public static void getConstraintLocation(Context context,String appKey,String defaultUserId,RMLocation lastLocation,
                              RMLocation curLocation,OnConstraintCallBack listener){
        RMAsyncTask task = new RMAsyncTask(new ConstraintRequest(context,appKey,defaultUserId,listener));
        // The locations must stay in this order, because onCallBackStart reads params[0] as the
        // last location and params[1] as the current one.
        task.run(lastLocation, curLocation);
    }


    /**
     * Callback pair handed to RMAsyncTask: onCallBackStart builds, sends and parses the request,
     * and onCallBackFinish passes a result on to the listener.
     */
    private static class ConstraintRequest implements RMCallBack{
        private OnConstraintCallBack callBack;
        private Context context;
        private String appKey;
        private String defaultUserId;
        public ConstraintRequest(Context context,String appKey,String defaultUserId,OnConstraintCallBack listener) {
            this.context = context;
            this.appKey = appKey;
            this.defaultUserId = defaultUserId;
            callBack = listener;
        }

        @Override
        public void onCallBackFinish(Object result) {
            // A null listener is allowed, and the result is then dropped.
            if(callBack!=null){
                callBack.onConstraintCallBack((RMLocationConstraint) result);
            }

        }

        @Override
        public RMLocationConstraint onCallBackStart(Object... params) {
            RMLocation lastLocation = (RMLocation) params[0];
            RMLocation curLocation = (RMLocation) params[1];
            RMLocationConstraint constraint = new RMLocationConstraint();
            constraint.setInterfaceName("lbs_route_constraint");
            try{
                //组装请求参数
                JSONObject param = new JSONObject();
                /** openId */
                String token = TextUtils.isEmpty(curLocation.getUserID())?defaultUserId:curLocation.getUserID();
                // The current location's user ID is used, and defaultUserId is used only when that
                // ID is null or empty.
                param.put("user_id",token);
                param.put("user_id_desc","openId");
                param.put("brand", PhoneManager.getPhoneType());
                param.put("imei", PhoneManager.getMac(context));
                param.put("key", appKey);
                if(lastLocation!=null){
                    JSONObject lastLocationInfo = new JSONObject();
                    lastLocationInfo.put("buildid",lastLocation.getBuildID());
                    lastLocationInfo.put("build_name","");
                    lastLocationInfo.put("floor",lastLocation.getFloor());
                    lastLocationInfo.put("floor_desc","");
                    lastLocationInfo.put("x",lastLocation.getX());
                    lastLocationInfo.put("y",lastLocation.getY());
                    param.put("latest_lbsinfo",lastLocationInfo);
                    param.put("latest_ts",lastLocation.getTimestamp());
                }else{
                    // With org.json, putting null removes the key, so the request leaves out
                    // latest_lbsinfo and sends latest_ts as 0.
                    param.put("latest_lbsinfo",null);
                    param.put("latest_ts",0);
                }
                JSONObject curLocationInfo = new JSONObject();
                curLocationInfo.put("buildid",curLocation.getBuildID());
                curLocationInfo.put("build_name","");
                curLocationInfo.put("floor",curLocation.getFloor());
                curLocationInfo.put("floor_desc","");
                curLocationInfo.put("x",curLocation.getX());
                curLocationInfo.put("y",curLocation.getY());
                param.put("cur_lbsinfo",curLocationInfo);
                param.put("cur_ts",curLocation.getTimestamp());
                String requestParam = param.toString();
                String json = RMHttpUtil.postConnection(RMHttpUrl.CONSTRAINT_URL, requestParam, 1000);
                // A null reply or the "net_error" marker skips parsing, so the constraint keeps
                // only its interface name.
                if(json!=null&&!"net_error".equals(json)){
                    //解析返回值
                    JSONObject result = new JSONObject(json);
                    JSONObject object = result.getJSONObject("result");
                    // error_code is read as a string and parsed to an int, and the location fields
                    // are filled only when it is 0.
                    constraint.setError_code(Integer.parseInt(object.getString("error_code")));
                    constraint.setError_msg(object.getString("error_msg"));
                    //结果成功
                    if(constraint.getError_code()==0){
                        // lbsinfo is read from the top level of the reply, next to result rather
                        // than inside it.
                        if(result.has("lbsinfo")){
                            JSONObject lbsObject = result.getJSONObject("lbsinfo");
                            constraint.setBuildid(lbsObject.getString("buildid"));
                            constraint.setBuildName(lbsObject.getString("build_name"));
                            constraint.setFloor(lbsObject.getString("floor"));
                            constraint.setFloorDesc(lbsObject.getString("floor_desc"));
                            // Coordinates are read with getString and then parsed, so x and y may
                            // arrive either as JSON numbers or as numeric strings.
                            constraint.setX(Float.parseFloat(lbsObject.getString("x")));
                            constraint.setY(Float.parseFloat(lbsObject.getString("y")));
                        }
                    }
                }
            }catch (JSONException e){
                // A JSON error stops filling at the failing field, but the fields set before it
                // stay and the constraint is still returned.
                e.printStackTrace();
            }
            return constraint;
        }
    }
}
