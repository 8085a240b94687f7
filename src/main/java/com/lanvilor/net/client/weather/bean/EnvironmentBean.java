/*
 * Holds a sea-environment report for one grid: a name, a report date and a DataBean tree of time
 * series for seawater current, waves, wind and sst. Every series is a List of small beans, each
 * pairing a datatime string with a value string, and nothing here parses, sorts, aligns or checks
 * them. Getters return the stored references and setters keep the caller's references, so changes
 * to a list on either side show up in the other. toString walks the whole tree through each nested
 * toString, so printing a large report builds one long string.
 */
package com.lanvilor.net.client.weather.bean;

import java.io.Serializable;
import java.util.List;

public class EnvironmentBean implements Serializable {
    /**
     * Fixed stream version for Java serialization of the outer class; if it changes, streams
     * written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6111590493880431186L;
    /**
     * Package-private, unlike the other two fields, so classes in this package can read and set it
     * directly; it stays null until set.
     */
    DataBean data;

    /**
     * Free-text grid label; no format or emptiness check is applied.
     */
    private String gridName;

    /**
     * Kept as a raw string; there is no date parsing, so any format passes through unchanged.
     */
    private String reportDate;

    public DataBean getData() {
        // Returns the same DataBean instance this report holds, possibly null.
        return data;
    }

    public String getGridName() {
        return gridName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    @Override
    public String toString() {
        // String concatenation turns a null data, gridName or reportDate into the text null rather
        // than throwing.
        return "EnvironmentBean{" +
                "data=" + data +
                ", gridName='" + gridName + '\'' +
                ", reportDate='" + reportDate + '\'' +
                '}';
    }

    /**
     * Groups the four series families. Its fields are public and also have accessors, and both
     * routes reach the same references.
     */
    public static class DataBean implements Serializable {
        public SeawaterBean seawater;
        public WaveBean wave;
        public WindBean wind;
        /**
         * Unlike the other three fields, sst is a flat list of points with no sub-grouping by
         * quantity.
         */
        public List<SstBean> sst;

        public SeawaterBean getSeawater() {
            return seawater;
        }

        public List<SstBean> getSst() {
            // Returns the stored list itself, so adding to it changes this DataBean.
            return sst;
        }

        public WaveBean getWave() {
            return wave;
        }

        public WindBean getWind() {
            return wind;
        }

        public void setSeawater(SeawaterBean seawater) {
            this.seawater = seawater;
        }

        public void setSst(List<SstBean> sst) {
            // Stores the caller's list reference; later edits by the caller show up here too.
            this.sst = sst;
        }

        public void setWave(WaveBean wave) {
            this.wave = wave;
        }

        public void setWind(WindBean wind) {
            this.wind = wind;
        }

        @Override
        public String toString() {
            // Lists print through List.toString, which calls each element's toString, for example
            // [SstBean{datatime='a', value='b'}], or null if the list was never set.
            return "DataBean{" +
                    "seawater=" + seawater +
                    ", wave=" + wave +
                    ", wind=" + wind +
                    ", sst=" + sst +
                    '}';
        }

        /**
         * Current data as two parallel series, speed and direction. Nothing ties an entry in one
         * list to an entry in the other except the datatime values they carry, and the lists may
         * differ in length.
         */
        public static class SeawaterBean implements Serializable {
            public List<WaterSpeedBean> waterSpeed;
            public List<WaterDirectionBean> waterDirection;

            public List<WaterDirectionBean> getWaterDirection() {
                return waterDirection;
            }

            public List<WaterSpeedBean> getWaterSpeed() {
                return waterSpeed;
            }

            public void setWaterDirection(List<WaterDirectionBean> waterDirection) {
                this.waterDirection = waterDirection;
            }

            public void setWaterSpeed(List<WaterSpeedBean> waterSpeed) {
                this.waterSpeed = waterSpeed;
            }

            @Override
            public String toString() {
                return "SeawaterBean{" +
                        "waterSpeed=" + waterSpeed +
                        ", waterDirection=" + waterDirection +
                        '}';
            }

            /**
             * One speed sample. value stays a string, so callers must convert it themselves and
             * handle text that is not numeric.
             */
            public static class WaterSpeedBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Single quotes around both fields make an empty value visible as value=''.
                 */
                @Override
                public String toString() {
                    return "WaterSpeedBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }

            /**
             * One direction sample with the same two string fields as WaterSpeedBean; no unit or
             * range is fixed for value.
             */
            public static class WaterDirectionBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    return "WaterDirectionBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }
        }

        /**
         * Three parallel wave series; the code does not align the lists or require them to have
         * equal lengths.
         */
        public static class WaveBean implements Serializable {
            public List<WaveHeightBean> waveHeight;
            public List<WaveDirectionBean> waveDirection;
            public List<WavePeriodBean> wavePeriod;

            public List<WaveDirectionBean> getWaveDirection() {
                return waveDirection;
            }

            public List<WaveHeightBean> getWaveHeight() {
                return waveHeight;
            }

            public List<WavePeriodBean> getWavePeriod() {
                return wavePeriod;
            }

            public void setWaveDirection(List<WaveDirectionBean> waveDirection) {
                this.waveDirection = waveDirection;
            }

            public void setWaveHeight(List<WaveHeightBean> waveHeight) {
                this.waveHeight = waveHeight;
            }

            public void setWavePeriod(List<WavePeriodBean> wavePeriod) {
                this.wavePeriod = wavePeriod;
            }

            /**
             * Prints the three lists in field order: height, then direction, then period.
             */
            @Override
            public String toString() {
                return "WaveBean{" +
                        "waveHeight=" + waveHeight +
                        ", waveDirection=" + waveDirection +
                        ", wavePeriod=" + wavePeriod +
                        '}';
            }

            /**
             * One wave period sample, held as a pair of datatime and value strings.
             */
            public static class WavePeriodBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    return "WavePeriodBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }

            /**
             * One wave direction sample; value is neither checked nor normalized.
             */
            public static class WaveDirectionBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    return "WaveDirectionBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }

            /**
             * One wave height sample; like the other leaf beans, it keeps both fields as strings.
             */
            public static class WaveHeightBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    return "WaveHeightBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }
        }

        /**
         * Wind data as two parallel series, speed and direction, with no link between them beyond
         * datatime.
         */
        public static class WindBean implements Serializable {
            public List<WindSpeedBean> windSpeed;
            public List<WindDirectionBean> windDirection;

            public List<WindDirectionBean> getWindDirection() {
                return windDirection;
            }

            public List<WindSpeedBean> getWindSpeed() {
                return windSpeed;
            }

            public void setWindDirection(List<WindDirectionBean> windDirection) {
                this.windDirection = windDirection;
            }

            public void setWindSpeed(List<WindSpeedBean> windSpeed) {
                this.windSpeed = windSpeed;
            }

            @Override
            public String toString() {
                return "WindBean{" +
                        "windSpeed=" + windSpeed +
                        ", windDirection=" + windDirection +
                        '}';
            }

            /**
             * One wind direction sample; the meaning of the text in value is not defined here.
             */
            public static class WindDirectionBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    return "WindDirectionBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }

            /**
             * One wind speed sample; a null or empty value is stored and printed as it is.
             */
            public static class WindSpeedBean implements Serializable {
                public String datatime;
                public String value;

                public String getDatatime() {
                    return datatime;
                }

                public String getValue() {
                    return value;
                }

                public void setDatatime(String datatime) {
                    this.datatime = datatime;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public String toString() {
                    return "WindSpeedBean{" +
                            "datatime='" + datatime + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }
        }

        /**
         * One sst sample, held directly in DataBean's sst list rather than in a nested group.
         */
        public static class SstBean implements Serializable {
            public String datatime;
            public String value;

            public String getDatatime() {
                return datatime;
            }

            public String getValue() {
                return value;
            }

            public void setDatatime(String datatime) {
                this.datatime = datatime;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                // A null field prints as 'null' inside the quotes, the same as in the other leaf
                // beans.
                return "SstBean{" +
                        "datatime='" + datatime + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
