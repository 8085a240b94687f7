/*
 * Holds one unit table per kind of quantity, built once in the constructor of the single instance
 * and keyed by type codes 1 to 11 in insertion order. Each unit is given by its factor to its
 * kind's base unit: metre, square metre, cubic metre, kilogram, degree Celsius, pascal, metre per
 * second, second, watt, joule or angular degree. getUnitTypes returns a copy of the tables in that
 * order.
 */
package unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The converter's unit tables, by type code.
 */
public class UnitManager {
    private static final UnitManager INSTANCE = new UnitManager();
    private final LinkedHashMap<Integer, UnitType> types = new LinkedHashMap<>();

    public static UnitManager getInstance() {
        return INSTANCE;
    }

    private UnitManager() {
        // Factors are base units per unit, so 1 丈 is 10/3 m and 1 海里 is 1852 m; converting between
        // two units goes through the base.
        put(new UnitType(1, "长度").add("千米", 1000).add("米", 1).add("分米", 0.1).add("厘米", 0.01).add("毫米", 0.001)
                .add("微米", 1e-6).add("纳米", 1e-9).add("海里", 1852).add("里", 500).add("丈", 10.0 / 3).add("尺", 1.0 / 3)
                .add("寸", 1.0 / 30).add("分", 1.0 / 300).add("英里", 1609.344).add("码", 0.9144).add("英尺", 0.3048).add("英寸", 0.0254));
        put(new UnitType(2, "面积").add("平方千米", 1e6).add("公顷", 1e4).add("公亩", 100).add("平方米", 1).add("平方分米", 0.01)
                .add("平方厘米", 1e-4).add("平方毫米", 1e-6).add("亩", 10000.0 / 15).add("平方英里", 2589988.110336)
                .add("英亩", 4046.8564224).add("平方码", 0.83612736).add("平方英尺", 0.09290304).add("平方英寸", 0.00064516));
        put(new UnitType(3, "体积").add("立方米", 1).add("立方分米", 1e-3).add("立方厘米", 1e-6).add("立方毫米", 1e-9).add("升", 1e-3)
                .add("分升", 1e-4).add("毫升", 1e-6).add("立方英尺", 0.028316846592).add("立方英寸", 1.6387064e-5)
                .add("立方码", 0.764554857984).add("美制加仑", 0.003785411784));
        put(new UnitType(4, "质量").add("吨", 1000).add("千克", 1).add("克", 0.001).add("毫克", 1e-6).add("斤", 0.5).add("两", 0.05)
                .add("磅", 0.45359237).add("盎司", 0.028349523125).add("克拉", 0.0002).add("英吨", 1016.0469088).add("美吨", 907.18474));
        // Temperature needs an offset, base = (value + offset) × factor: 212 华氏度 gives (212 − 32)
        // × 5/9 = 100 °C, and 0 开尔文 gives −273.15 °C.
        put(new UnitType(5, "温度").add("摄氏度", 1).add("华氏度", 5.0 / 9, -32).add("开尔文", 1, -273.15).add("兰氏度", 5.0 / 9, -491.67));
        put(new UnitType(6, "压力").add("帕", 1).add("百帕", 100).add("千帕", 1000).add("兆帕", 1e6).add("标准大气压", 101325)
                .add("巴", 1e5).add("毫巴", 100).add("毫米汞柱", 133.322387415).add("磅力/平方英寸", 6894.757293168).add("千克力/平方厘米", 98066.5));
        put(new UnitType(7, "速度").add("米/秒", 1).add("千米/时", 1 / 3.6).add("千米/秒", 1000).add("英里/时", 0.44704)
                .add("节", 1852 / 3600.0).add("英尺/秒", 0.3048));
        // 年 counts as 365 days: 365 × 86400 = 31536000 seconds.
        put(new UnitType(8, "时间").add("年", 31536000).add("周", 604800).add("天", 86400).add("时", 3600).add("分", 60).add("秒", 1)
                .add("毫秒", 0.001).add("微秒", 1e-6));
        put(new UnitType(9, "功率").add("瓦", 1).add("千瓦", 1000).add("马力", 735.49875).add("英制马力", 745.69987).add("千卡/时", 1.163));
        put(new UnitType(10, "能量").add("焦耳", 1).add("千焦", 1000).add("千瓦时", 3.6e6).add("卡", 4.1868).add("千卡", 4186.8)
                .add("英热单位", 1055.05585262));
        // 1 弧度 is 180/π ≈ 57.2958 degrees, and 1 百分度 is 0.9 degree.
        put(new UnitType(11, "角度").add("度", 1).add("弧度", 180 / Math.PI).add("分", 1.0 / 60).add("秒", 1.0 / 3600)
                .add("百分度", 0.9).add("圆周", 360));
    }

    private void put(UnitType type) {
        // A repeated code would replace the earlier table but keep that table's first position in
        // the order.
        types.put(type.getCode(), type);
    }

    public List<UnitType> getUnitTypes() {
        return new ArrayList<>(types.values());
    }

    public UnitType getUnitType(int code) {
        UnitType type = types.get(code);
        // An unknown code returns the length table rather than null.
        return type != null ? type : types.get(1);
    }
}
