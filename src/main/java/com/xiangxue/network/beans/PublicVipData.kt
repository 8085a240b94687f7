package com.xiangxue.network.beans

/** One VIP offer of the backend's goods list. */
class PublicVipData(val id: Long = 0)
