/*
 * Wraps the pay details of one package; option may be null.
 */
package com.norrevex.yiper.data

class PayDetailResp(var option: PayMode? = null)
