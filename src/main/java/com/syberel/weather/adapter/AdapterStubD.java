/*
 * Empty final class; it declares no fields or methods.
 */
package com.syberel.weather.adapter;

public final class AdapterStubD {
}
