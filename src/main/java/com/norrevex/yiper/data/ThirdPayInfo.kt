package com.norrevex.yiper.data

/** A created pay order and where to pay it. */
class ThirdPayInfo(var order_id: String = "", var check_page_url: String = "", var jump_type: String = "", var google_prod_id: String = "")
