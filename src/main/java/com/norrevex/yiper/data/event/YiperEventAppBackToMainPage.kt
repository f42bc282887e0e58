/*
 * An empty marker class whose only content is its own type.
 */
package com.norrevex.yiper.data.event

class YiperEventAppBackToMainPage
