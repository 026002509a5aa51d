// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import android.widget.TextView;

public final class SpanUtils {
    private SpanUtils() {}

    public static com.blankj.utilcode.util.SpanUtils with(TextView textView) {
        return com.blankj.utilcode.util.SpanUtils.with(textView);
    }
}
