// Stand-in for the Chartboost SDK's errors.
package com.chartboost.sdk.Model;

public final class CBError {
    private CBError() {
    }

    public enum CBImpressionError {
    }
}
