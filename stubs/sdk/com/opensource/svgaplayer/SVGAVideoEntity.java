// Stand-in for SVGAPlayer's SVGAVideoEntity: an empty decoded animation.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
