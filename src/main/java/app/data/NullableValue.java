/*
 * Holds one possibly-null value fixed at construction and offers three reads of it: a raw getter,
 * an emptiness check and a strict getter.
 */
package app.data;

import androidx.annotation.Nullable;

import java.util.NoSuchElementException;

public class NullableValue<T> {

    /**
     * 持有的数据内容，可能为空。
     */
    public final T value;

    /**
     * 创建可空值持有器实例。
     *
     * @param value 数据内容
     */
    public NullableValue(@Nullable T value) {
        this.value = value;
    }

    /**
     * 返回必填数据内容。
     *
     * @return 数据内容
     */
    public T requireValue() {
        // A null value stops here with NoSuchElementException instead of reaching the caller.
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * 返回可空数据内容。
     *
     * @return 数据内容
     */
    public T getValue() {
        return value;
    }

    /**
     * 判断当前数据内容是否为空。
     *
     * @return 是否为空
     */
    public boolean isEmpty() {
        return value == null;
    }
}
