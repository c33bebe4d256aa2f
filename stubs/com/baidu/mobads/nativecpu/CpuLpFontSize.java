// Stand-in for the Baidu content SDK's CpuLpFontSize (com.baidu.mobads.nativecpu, not served).
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    REGULAR
}
