/*
 * A three-level Serializable tree: a province holds a list of CityData, and each CityData holds a
 * city name and a list of Port. Each Port holds an id, a name and coordinates. Each level's
 * toString includes its list, so printing a PortBean prints the whole tree.
 */
package com.lanvilor.net.client.sqm.bean.response;

import java.io.Serializable;
import java.util.List;

public class PortBean implements Serializable {

    private String province;
    /**
     * Null until it is set; toString then prints "list=null".
     */
    private List<CityData> list;

    public List<CityData> getList() {
        return list;
    }

    public String getProvince() {
        return province;
    }

    public void setList(List<CityData> list) {
        this.list = list;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * A non-static inner class, so each CityData holds a hidden reference to an enclosing PortBean
     * and can only be created through one. Java serialization of a CityData therefore also writes
     * that PortBean.
     */
    public class CityData implements Serializable {

        private String city;
        private List<Port> list;

        public String getCity() {
            return city;
        }

        public List<Port> getList() {
            return list;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setList(List<Port> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // The list is printed with List.toString, which calls each Port's own toString.
            return "CityData{" + "city='" + city + '\'' + ", list=" + list + '}';
        }
    }

    /**
     * A static nested class, so a Port can be created and serialized on its own, through either
     * constructor.
     */
    public static class Port implements Serializable {

        private int id;
        private String portName;
        private double longitude;
        private double latitude;

        /**
         * The longitude argument comes before the latitude argument, so callers must pass them in
         * that order.
         */
        public Port(int id, String portName, double longitude, double latitude) {
            this.id = id;
            this.portName = portName;
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public Port() {
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getPortName() {
            return portName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }

        @Override
        public String toString() {
            return "Port{" + "id=" + id + ", portName='" + portName + '\'' + ", longitude=" + longitude + ", latitude=" + latitude + '}';
        }
    }

    @Override
    public String toString() {
        // Prints the province and then the nested city and port lists through their toString
        // methods.
        return "PortBean{" + "province='" + province + '\'' + ", list=" + list + '}';
    }
}
