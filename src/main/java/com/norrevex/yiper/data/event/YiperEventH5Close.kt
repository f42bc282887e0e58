/*
 * No fields or methods; the class itself is the whole signal.
 */
package com.norrevex.yiper.data.event

class YiperEventH5Close
