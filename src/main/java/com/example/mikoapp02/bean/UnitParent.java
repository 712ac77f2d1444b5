/*
 * Abstract base for units: the constructor calls setNameAndId and, only for GET_UNIT_DATA, getData
 * to fill arrayList; getUnitData returns that list itself.
 */
package com.example.mikoapp02.bean;

import java.util.ArrayList;

public abstract class UnitParent {

    public static final int NOT_GET_DATA = 0;
    public static final int GET_UNIT_DATA = 1;

    /**
     * 保存有Unit模块中的数据，例如，日记数据、布偶文件名等，
     * 具体什么数据参照每个小单元
     * 这个数据内不保存图片数据
     */
    protected final ArrayList<String> arrayList = new ArrayList<>(500);
    protected String unitName;
    protected int unitPicId;

    /**
     *
     * @param getDataStatus NOT_GET_DATA时，不获取其包含的数据，GET_UNIT_DATA时，获取其包含的数据
     */
    public UnitParent(int getDataStatus) {
        // Overrides run from this constructor before the subclass's own field initializers, so
        // they must not rely on those fields.
        setNameAndId();
        // Any value other than GET_UNIT_DATA, not just NOT_GET_DATA, skips loading and leaves
        // arrayList empty.
        if (getDataStatus == GET_UNIT_DATA) {
            getData();
        }
    }

    /**
     * 用于获取arrayList中的数据
     *
     * @return 此类中的数据
     */
    public ArrayList<String> getUnitData() {
        return arrayList;
    }

    /**
     * 设定Unit的名称
     *
     */
    protected abstract void setNameAndId();

    /**
     * 获取Unit类中的数据
     *
     */
    protected abstract void getData();

    public String getUnitName() {
        return unitName;
    }

    public int getUnitPicId() {
        return unitPicId;
    }
}
