// Stand-in for the Pangle content SDK's toast kinds (com.bytedance.sdk.dp.DPToastType).
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
