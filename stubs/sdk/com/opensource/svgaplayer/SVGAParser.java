// Stand-in for SVGAPlayer's SVGAParser: nothing is downloaded or decoded; decodeFromURL marks
// the URL's key as cached and hands the completion an empty SVGAVideoEntity.
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAParser {
    /** Kotlin companion, as seen from Java. */
    public static final Companion Companion = new Companion();

    private static final SVGAParser SHARED = new SVGAParser();

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);
    }

    /** Nothing plays here, so nothing is ever reported through it. */
    public interface PlayCallback {
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        SVGACache.INSTANCE.add(SVGACache.INSTANCE.buildCacheKey(url.toString()));
        if (callback != null) {
            callback.onComplete(new SVGAVideoEntity());
        }
    }
}
