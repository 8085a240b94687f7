/*
 * Serializable response holder made of a song string, a list of SongItem entries and one LunarTime
 * value. Each nested type is its own serializable holder with plain accessors. Nothing is checked
 * or derived, and every field stays null or 0 until set.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class SongResponse implements Serializable {
    /**
     * Java serialization of this object also walks the list and the LunarTime. Both nested types
     * therefore have to stay Serializable, and so does whatever List implementation is set.
     */
    private List<SongItem> list;
    private LunarTime now;
    private String song;

    /**
     * Nested and static, so it can be created and serialized without a SongResponse instance. It
     * holds a list of lunar strings with a name and a time.
     */
    public static class LunarTime implements Serializable {
        private List<String> lunar;
        private String name;
        private String time;

        public List<String> getLunar() {
            return this.lunar;
        }

        public String getName() {
            return this.name;
        }

        public String getTime() {
            return this.time;
        }

        public void setLunar(List<String> list) {
            this.lunar = list;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setTime(String str) {
            this.time = str;
        }
    }

    /**
     * Each item pairs a name, a time and a picture address with two ints, jieqiid and localImg.
     * Neither int is checked or read anywhere in this class.
     */
    public static class SongItem implements Serializable {
        private int jieqiid;
        private int localImg;
        private String name;
        private String pic;
        private String time;

        public int getJieqiid() {
            return this.jieqiid;
        }

        public int getLocalImg() {
            return this.localImg;
        }

        public String getName() {
            return this.name;
        }

        public String getPic() {
            return this.pic;
        }

        public String getTime() {
            return this.time;
        }

        public void setJieqiid(int i) {
            this.jieqiid = i;
        }

        public void setLocalImg(int i) {
            this.localImg = i;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPic(String str) {
            this.pic = str;
        }

        public void setTime(String str) {
            this.time = str;
        }
    }

    public List<SongItem> getList() {
        return this.list;
    }

    public LunarTime getNow() {
        return this.now;
    }

    public String getSong() {
        return this.song;
    }

    public void setList(List<SongItem> list) {
        this.list = list;
    }

    public void setNow(LunarTime now) {
        this.now = now;
    }

    public void setSong(String str) {
        this.song = str;
    }
}
