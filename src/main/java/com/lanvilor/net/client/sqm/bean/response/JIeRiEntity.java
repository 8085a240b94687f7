/*
 * A mutable record of one dated entry. It holds date, name, remark and tip strings, holiday, rest,
 * vacation and wage strings, and numeric start, end, now and year values. There is no logic, only
 * getters and setters.
 */
package com.lanvilor.net.client.sqm.bean.response;

public class JIeRiEntity {

    private String date;
    /**
     * end, now, start and year are boxed Integers. They stay null when unset, so unboxing them in
     * a caller throws NullPointerException.
     */
    private Integer end;
    private String holiday;
    /**
     * The id is a String, so no numeric conversion happens.
     */
    private String id;
    private String name;
    private Integer now;
    private String remark;
    /**
     * rest, vacation and wage are kept as raw strings; this class does not parse them.
     */
    private String rest;
    private Integer start;
    private String tip;
    private String vacation;
    private String wage;
    private Integer year;

    public String getDate() {
        return date;
    }

    public Integer getEnd() {
        return end;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNow() {
        return now;
    }

    public String getRemark() {
        return remark;
    }

    public String getRest() {
        return rest;
    }

    public Integer getStart() {
        return start;
    }

    public String getTip() {
        return tip;
    }

    public String getVacation() {
        return vacation;
    }

    public String getWage() {
        return wage;
    }

    /**
     * May return null; see the note on the boxed fields.
     */
    public Integer getYear() {
        return year;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnd(Integer end) {
        this.end = end;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNow(Integer now) {
        this.now = now;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRest(String rest) {
        this.rest = rest;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }

    public void setWage(String wage) {
        this.wage = wage;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
