/*
 * Holds one option with a name, an int type and a table id, plus a selection flag.
 */
package com.bellanix.zs.model;

public class ComplaintBean {

    private String name;
    private int types;
    private String tableId;
    /**
     * The constructor does not set this, so every new instance starts unselected until
     * setSelect(true) is called.
     */
    private boolean isSelect = false;

    public ComplaintBean(String name, int types, String tableId) {
        this.name = name;
        this.types = types;
        this.tableId = tableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
