/*
 * Plain data holder for one record's display size, label, score, remark, ordering, status, id,
 * level, count, tag, rank, code and name, with a getter and setter per field and no validation.
 * Every field uses a wrapper type, so null can mark a value the source left out.
 */
package app.model3;

public class RecordDetail {

    /**
     * Getters return the boxed value as is; assigning one to a primitive such as int unboxes it
     * and throws NullPointerException when it is null.
     */
    public Integer width; //显示宽度

    public Integer height;// 显示高度

    public String label;
    /**
     * A Double, so a missing score stays null rather than becoming 0.0.
     */
    public Double score; // 评分
    public String remark;
    public Integer sort; //排序
    public Integer status;// 状态
    /**
     * A Long, so compare ids with equals; == on two Long objects tests identity and can be false
     * for equal values outside the small cached range.
     */
    public Long id;
    public Integer level;
    public Integer count;
    public String tag;
    public Integer rank;
    public String code;
    public String name;


    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public Double getScore() {
        return score;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getCount() {
        return count;
    }

    public String getTag() {
        return tag;
    }

    public Integer getRank() {
        return rank;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
