// Stand-in for the Meizu push SDK (not served): a notification message.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
