package com.lanvilor.net.client.sqm.bean.response;

/** One joke of the joke list. */
public class JokeEntity {
}
