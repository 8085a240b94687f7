package com.lanvilor.net.client.sqm.bean.response;

/** An order the pay service created. */
public class OrderInfo {
}
