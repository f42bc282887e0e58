// Stand-in for SVGAPlayer's SVGACache (a Kotlin object, hence INSTANCE): an in-memory set of
// cache keys that SVGAParser.decodeFromURL fills; no file is stored.
package com.opensource.svgaplayer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();

    private final Set<String> keys = ConcurrentHashMap.newKeySet();

    private SVGACache() {
    }

    /** Takes a key from buildCacheKey, not the URL itself. */
    public boolean isCached(String cacheKey) {
        return keys.contains(cacheKey);
    }

    /** The MD5 of the string, in lower-case hex. */
    public String buildCacheKey(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void add(String cacheKey) {
        keys.add(cacheKey);
    }
}
