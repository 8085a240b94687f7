package app.data;

import java.util.List;

/**
 * In both implementations shown, isPartial equals isIncomplete and isComplete is its negation.
 */
public interface ListResult<T> {

    /**
     * 判断当前集合是否未完成。
     *
     * @return 是否未完成
     */
    boolean isIncomplete();

    /**
     * 判断当前集合是否已完成。
     *
     * @return 是否完成
     */
    boolean isComplete();

    /**
     * 判断当前集合是否为部分数据。
     *
     * @return 是否部分数据
     */
    boolean isPartial();

    /**
     * 判断当前集合是否为最终分页。
     *
     * @return 是否最终分页
     */
    boolean isFinalPage();

    /**
     * 获取结构化数据列表。
     *
     * @return 列表实体
     */
    List<T> getData();
}
