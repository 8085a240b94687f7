/*
 * Reads a type argument of an object's generic superclass by reflection; for an instance of class
 * R extends Base<User>, index 0 yields User.class.
 */
package support;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeArgumentResolver {
    /**
     * 获取超类的第一个泛型类型
     * 一般用于获取超类类型
     *
     */
    public static Class<?> getSuperTypeArgument(Object o) {
        return getSuperTypeArgumentAt(o, 0);
    }

    public static Class<?> getSuperTypeArgumentAt(Object o, int index) {
        Type tType = o.getClass().getGenericSuperclass(); //使用父类的泛型类型
        // Throws ClassCastException when the superclass is not parameterized.
        ParameterizedType pType = (ParameterizedType) tType;
        Type[] params = pType.getActualTypeArguments();
        return (Class<?>) params[index];
    }
}
