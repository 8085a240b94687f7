package com.xiangxue.network.beans

import com.lanvilor.net.client.sqm.bean.response.Goods

/** One VIP offer of the backend's goods list: the same goods record that the counting pages buy. */
class PublicVipData : Goods()
