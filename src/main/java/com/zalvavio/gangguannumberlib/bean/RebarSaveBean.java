/*
 * Holds one rebar count record: LitePalSupport lets it be saved and queried as a database row, and
 * Serializable lets it travel in an intent between screens. The counted boxes and the drawn
 * strokes are kept as JSON text in data and drawPathList, which Gson parses into DataLocationBean
 * and DrawPath lists. Each stroke's geometry is itself text: pathToString samples a Path into
 * "x,y;" pairs and stringToPath rebuilds a polyline from them, so a curve comes back as straight
 * segments one unit apart.
 */
package com.zalvavio.gangguannumberlib.bean;

import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

@Keep
public class RebarSaveBean extends LitePalSupport implements Serializable {
    private String barType; //钢筋类型
    private String imgPath; // 图片路径
    private int num; // 钢筋数量
    /**
     * JSON array of DataLocationBean objects, parsed back in the show screen's initData.
     */
    private String data;
    /**
     * JSON array of DrawPath objects, whose pathData holds pathToString output.
     */
    private String drawPathList;
    private long numTime; // 钢筋数量添加时间戳
    private String inOrOut = "0"; // 出库或入库（0为出库，其他为入库）
    private String inputNum = ""; // 输入的钢筋数量
    private String length = ""; // 钢筋长度
    private String diameter = ""; // 钢筋直径
    private String weight = ""; // 钢筋重量
    private String company = ""; // 公司
    private String remark = ""; // 备注

    public RebarSaveBean() {
    }


    @Override
    public String toString() {
        return "RebarSaveBean{" +
                "imgPath='" + imgPath + '\'' +
                ", num=" + num +
                ", data=" + data +
                ", drawPathList=" + drawPathList +
                ", numTime=" + numTime +
                ", inOrOut='" + inOrOut + '\'' +
                ", inputNum='" + inputNum + '\'' +
                ", length='" + length + '\'' +
                ", diameter='" + diameter + '\'' +
                ", weight='" + weight + '\'' +
                ", company='" + company + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Gson uses field names as JSON keys, so the stored objects carry the capitalised keys Left,
     * Top, Right and Bottom.
     */
    public static class DataLocationBean implements Serializable {
        private int Left;
        private int Top;
        private int Right;
        private int Bottom;

        public DataLocationBean() {
        }

        public DataLocationBean(int left, int top, int right, int bottom) {
            Left = left;
            Top = top;
            Right = right;
            Bottom = bottom;
        }

        public int getBottom() {
            return Bottom;
        }

        public int getLeft() {
            return Left;
        }

        public int getRight() {
            return Right;
        }

        public int getTop() {
            return Top;
        }

        public void setBottom(int bottom) {
            Bottom = bottom;
        }

        public void setLeft(int left) {
            Left = left;
        }

        public void setRight(int right) {
            Right = right;
        }

        public void setTop(int top) {
            Top = top;
        }

        @Override
        public String toString() {
            return "DataLocationBean{" +
                    "Left=" + Left +
                    ", Top=" + Top +
                    ", Right=" + Right +
                    ", Bottom=" + Bottom +
                    '}';
        }

    }

    /**
     * The show screen reads pathData from the public field and the paint values through the
     * getters.
     */
    public static class DrawPath implements Serializable{
        public String pathData;
        public int paintColor;
        public float paintWidth;
        public int paintAlpha;
        /**
         * Serialised along with the rest, but the four-argument constructor leaves it false.
         */
        public boolean quaded;

        public DrawPath() {
        }
        public DrawPath(String pathData, int paintColor, float paintWidth, int paintAlpha) {
            this.pathData = pathData;
            this.paintColor = paintColor;
            this.paintWidth = paintWidth;
            this.paintAlpha = paintAlpha;
        }

        public int getPaintAlpha() {
            return paintAlpha;
        }

        public int getPaintColor() {
            return paintColor;
        }

        public float getPaintWidth() {
            return paintWidth;
        }

        public String getPath() {
            return pathData;
        }

        public boolean isQuaded() {
            return quaded;
        }

        public void setPaintAlpha(int paintAlpha) {
            this.paintAlpha = paintAlpha;
        }

        public void setPaintColor(int paintColor) {
            this.paintColor = paintColor;
        }

        public void setPaintWidth(float paintWidth) {
            this.paintWidth = paintWidth;
        }

        public void setPath(String path) {
            this.pathData = path;
        }

        public void setQuaded(boolean quaded) {
            this.quaded = quaded;
        }

        @Override
        public String toString() {
            return "DrawPath{" +
                    "path=" + pathData +
                    ", paintColor=" + paintColor +
                    ", paintWidth=" + paintWidth +
                    ", paintAlpha=" + paintAlpha +
                    ", quaded=" + quaded +
                    '}';
        }
    }

    /**
     * Samples the first contour at each whole unit of distance, from 0 up to but not including its
     * length, and writes one "x,y;" pair per sample. A length of 3.5 gives samples at 0, 1, 2 and
     * 3, so four pairs; an empty path gives "", and the end point itself is never written.
     */
    public static String pathToString(Path path) {
        StringBuilder stringBuilder = new StringBuilder();
        // With forceClosed false, an open path is measured as drawn, with no closing segment
        // added.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        float[] pos = new float[2];
        for (float distance = 0; distance < length; distance+=1) {
            // Only the position is needed, so null is passed for the tangent.
            pathMeasure.getPosTan(distance, pos, null);
            stringBuilder.append(pos[0]);
            stringBuilder.append(",");
            stringBuilder.append(pos[1]);
            stringBuilder.append(";");
        }
        return stringBuilder.toString();
    }


    /**
     * Rebuilds a polyline: the first pair moves the pen and every later pair draws a line to it.
     * pathData must be non-null; an empty string gives an empty Path.
     */
    public static Path stringToPath(String pathData) {
        Path path = new Path();
        // Empty segments, such as those from a doubled separator, are skipped. Each kept segment
        // must hold two parseable floats, x then y, or parsing throws; "1.0,2.0;3.0,4.0;" gives
        // the pairs (1,2) and (3,4).
        String[] split = pathData.split(";");
        float[] pos = new float[2];
        for (String data : split) {
            if (data.isEmpty()) {
                continue;
            }
            String[] split1 = data.split(",");
            pos[0] = Float.parseFloat(split1[0]);
            pos[1] = Float.parseFloat(split1[1]);
            if (path.isEmpty()) {
                path.moveTo(pos[0], pos[1]);
            }else {
                path.lineTo(pos[0], pos[1]);
            }
        }
        return path;
    }

    public String getBarType() {
        return barType;
    }

    public String getCompany() {
        return company;
    }

    public String getData() {
        return data;
    }

    public String getDiameter() {
        return diameter;
    }

    public String getDrawPathList() {
        return drawPathList;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    /**
     * An empty string means no count was entered by hand, and the show screen then displays num
     * instead.
     */
    public String getInputNum() {
        return inputNum;
    }

    public String getLength() {
        return length;
    }

    public int getNum() {
        return num;
    }

    /**
     * Also serves as the match key when the show screen deletes a record.
     */
    public long getNumTime() {
        return numTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getWeight() {
        return weight;
    }

    public void setBarType(String barType) {
        this.barType = barType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDiameter(String diameter) {
        this.diameter = diameter;
    }

    public void setDrawPathList(String drawPathList) {
        this.drawPathList = drawPathList;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
    }

    /**
     * The show screen calls this each time the drawing view reports a new count, so it holds the
     * latest number shown on screen.
     */
    public void setInputNum(String inputNum) {
        this.inputNum = inputNum;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setNumTime(long numTime) {
        this.numTime = numTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
