// Stand-in for the maker's com.xiang.yun.encode.EncodeUtils (not to be had): signs a request's
// parameters with a digest of their sorted key=value pairs.
package com.xiang.yun.encode;

import com.google.common.base.Joiner;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.TreeMap;

public final class EncodeUtils {
    private EncodeUtils() {
    }

    public static String generateSign(JSONObject params) {
        return digest(params, Hashing.sha256());
    }

    public static String generateOpenSign(JSONObject params) {
        return digest(params, Hashing.md5());
    }

    private static String digest(JSONObject params, HashFunction function) {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sorted.put(key, params.opt(key));
        }
        String text = Joiner.on('&').withKeyValueSeparator("=").join(sorted);
        return function.hashString(text, StandardCharsets.UTF_8).toString();
    }
}
