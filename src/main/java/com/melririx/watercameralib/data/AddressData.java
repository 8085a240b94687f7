package com.melririx.watercameralib.data;

import java.io.Serializable;

/** An address the user picked instead of the located one. */
public class AddressData implements Serializable {
    private final String address;

    public AddressData(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
