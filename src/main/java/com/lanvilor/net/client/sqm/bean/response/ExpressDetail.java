package com.lanvilor.net.client.sqm.bean.response;

/** A parcel's tracking record. */
public class ExpressDetail {
}
