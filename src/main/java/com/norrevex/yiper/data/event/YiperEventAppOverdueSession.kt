/*
 * Carries no fields, so its type alone tells what happened.
 */
package com.norrevex.yiper.data.event

class YiperEventAppOverdueSession
