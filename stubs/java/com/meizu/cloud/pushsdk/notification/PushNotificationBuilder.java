// Stand-in for the Meizu push SDK (not served): notification look settings.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
