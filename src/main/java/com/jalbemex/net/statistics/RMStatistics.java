/*
 * Sends analytics events. statistics serializes an RQBaseEntity to a flat JSON object string with
 * toJson, then hands it to an RMAsyncTask built with PostCallBack. Its onCallBackStart posts the
 * first argument to statisticsUrl, and onCallBackFinish logs the result.
 */
package com.jalbemex.net.statistics;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.net.statistics.entity.RQBaseEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class RMStatistics {
    private static  final String statisticsUrl = RMHttpUrl.getWEB_URL() + "lbs_api/v1/burying_Point";
    private static <Q extends RQBaseEntity> String toJson(Q q) throws IllegalAccessException {
        Class cls = q.getClass();
        String postData = "{";
        // Walks from the runtime class up through each superclass, subclass fields first; a field
        // name declared at two levels is written twice.
        while(cls != Object.class){
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                if(Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())){
                    continue;
                }
                field.setAccessible(true);
                // Only fields whose current value is a String are written; null values and other
                // types are left out.
                if (field.get(q) instanceof String) {
                    // escape backslashes and quotes so the value stays a valid JSON string
                    String value = field.get(q).toString().replace("\\", "\\\\").replace("\"", "\\\"");
                    postData += "\"" + field.getName() + "\":\"" + value + "\",";
                }
            }
            cls = cls.getSuperclass();
        }
        // Drops the trailing comma. With no fields written the result is "{}".
        if(postData.lastIndexOf(",") > -1){
            postData = postData.substring(0,postData.length() - 1);
        }
        postData += "}";
        return postData;
    }

    public static <T extends RQBaseEntity> void statistics(T t){
        String postData = null;
        try {
            postData = toJson(t);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        RMAsyncTask task = new RMAsyncTask(new PostCallBack());
        task.run(postData);
    }

    private static class PostCallBack implements RMCallBack{

        @Override
        public void onCallBackFinish(Object result) {
            Utils.Log.e("=>"+result.toString());
        }

        @Override
        public Object onCallBackStart(Object... object) {
            // With no arguments no request is made.
            if(object.length <= 0)return null;
            String param = object[0].toString();
            return RMStatisticsHttpUtil.postConnection(statisticsUrl,param);
        }
    }

}
