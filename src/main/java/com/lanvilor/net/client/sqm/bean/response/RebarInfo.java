/*
 * Holds the bar count and the list of boxes as two separate fields, each with its own setter.
 * Nothing here keeps the count equal to the number of boxes.
 */
package com.lanvilor.net.client.sqm.bean.response;

import java.util.List;

/**
 * The count of bars found in a photo, with the box of each bar in the photo's pixels.
 */
public class RebarInfo {
    private int num;
    private List<DataDTO> data;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One box given by its four edges, e.g. left 10, top 20, right 50, bottom 80 is 40 pixels wide
     * and 60 tall. It has no setters, so its edges are fixed once built.
     */
    public static class DataDTO {
        private int left;
        private int top;
        private int right;
        private int bottom;

        public DataDTO(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
