// Stand-in for the Baidu content SDK's CPUWebAdRequestParam (com.baidu.mobads.production.cpu, not
// served): the request options; the placeholder view uses none of them.
package com.baidu.mobads.production.cpu;

import com.baidu.mobads.nativecpu.CpuLpFontSize;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            return this;
        }

        public Builder setCustomUserId(String id) {
            return this;
        }

        public Builder setCityIfLocalChannel(String city) {
            return this;
        }

        /**
         * Every setter drops its value, so this carries no options.
         */
        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
