/*
 * Wraps one mutable boolean, set at construction and changeable through setChange.
 */
package com.bellanix.zs.model;

public class ChangePro {

    private boolean change;

    public ChangePro(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
