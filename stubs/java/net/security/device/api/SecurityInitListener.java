// Stand-in for the Alibaba Cloud device-risk SDK callback (not served).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
