// Stand-in for the Meizu push SDK (not served): a status report.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
