/* Stand-in for Huawei Ads' AdParam; it takes no parameters. */
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
