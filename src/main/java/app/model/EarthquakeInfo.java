/*
 * Serializable holder for one earthquake record: location names, coordinates, magnitude, depth, a
 * ring flag, two timestamps and a URL. Every member is a plain field with a getter and setter, and
 * no value is checked or derived.
 */
package app.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or changing a field changes it.
 */
public class EarthquakeInfo implements Serializable {
    /**
     * depth is an int, so a fractional depth must be rounded before setDepth.
     */
    private int depth;
    /**
     * Java serialization stores the underscore field names, not the camel-case accessor names.
     */
    private String eq_type;
    private String eqid;
    private double latitude;
    private String loc_name;
    private String loc_province;
    private double longitude;
    private double mag;
    /**
     * ring is false until setRing is called.
     */
    private boolean ring;
    /**
     * time and updateTime are plain longs, and no unit is fixed for them here.
     */
    private long time;
    private long updateTime;
    private String url;

    public int getDepth() {
        return depth;
    }

    public String getEqType() {
        return eq_type;
    }

    public String getEqid() {
        return eqid;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocName() {
        return loc_name;
    }

    public String getLocProvince() {
        return loc_province;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMag() {
        return mag;
    }

    public long getTime() {
        return time;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRing() {
        return ring;
    }

    public void setDepth(int i) {
        this.depth = i;
    }

    public void setEqType(String str) {
        this.eq_type = str;
    }

    public void setEqid(String str) {
        this.eqid = str;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocName(String str) {
        this.loc_name = str;
    }

    public void setLocProvince(String str) {
        this.loc_province = str;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMag(double mag) {
        this.mag = mag;
    }

    public void setRing(boolean ring) {
        this.ring = ring;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String str) {
        this.url = str;
    }
}
