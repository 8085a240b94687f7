package com.melririx.modelmain.bean

/** The advert and contact settings the backend hands the app: the customer-service page and agent, and the pay channel. */
class AdvertAppSet(
    val custom_url: String = "",
    val custom_id: Int = 0,
    val custom_nickname: String = "",
    val custom_avatar: String = "",
    val f_PayChannel: String? = null,
)
