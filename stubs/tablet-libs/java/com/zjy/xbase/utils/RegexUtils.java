// Stand-in for com.zjy.xbase (not served by Maven Central): only what this project calls.
package com.zjy.xbase.utils;

import java.util.List;

public final class RegexUtils {
    private RegexUtils() {}

    public static boolean isMobileExact(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileExact(input);
    }

    public static List<String> getMatches(String regex, CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.getMatches(regex, input);
    }
}
