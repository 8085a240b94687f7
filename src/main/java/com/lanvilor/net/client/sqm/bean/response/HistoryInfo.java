package com.lanvilor.net.client.sqm.bean.response;

/** One event that happened on this day in history. */
public class HistoryInfo {
}
