// Stand-in for AMap's search SDK error (com.amap.api:search is not served): an exception with AMap's message.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
