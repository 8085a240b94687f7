/*
 * Keeps the items of a list where at least one named field, read by reflection, has a string form
 * containing the keyword.
 */
package com.selnovel.common.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ObjectListFilter {
    public static <T> List<T> filterByFields(@Nullable List<T> sourceList, String queryKeyword,
                                             String... fields){
        // A null field array, or a null or empty source list, gives a new empty list.
        if (fields==null) return new ArrayList<>();
        List<String> listFields = Arrays.asList(fields);
        if (sourceList == null || sourceList.size()<=0){
            return new ArrayList<>();
        }
        List<T> contain;
        contain = new ArrayList<>();
        Class<?> clazz;
        Field[] all;
        boolean isContain;
        for (T sound : sourceList) {
            clazz = sound.getClass();
            // getDeclaredFields returns only fields declared on the object's own class, so
            // inherited fields never match.
            all = clazz.getDeclaredFields();
            isContain = false;
            for (Field field : all) {
                field.setAccessible(true);
                if (listFields.contains(field.getName())){
                    try {
                        Object value = field.get(sound);
                        // A null field value or keyword throws inside the try; the error is
                        // printed and treated as no match. Example: fields "title" and "author",
                        // keyword "Wolf", title "Sea Wolf": the item is kept at the first match.
                        isContain = value.toString().contains(queryKeyword);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isContain){
                    break;
                }
            }
            if (isContain) {
                contain.add(sound);
            }
        }
        return contain;
    }



}
