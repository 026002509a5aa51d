/*
 * Serializable result holder pairing a list of Boolean outcomes with a total elapsed time as a
 * long.
 */
package com.bellanix.agentliveapp.project.model.normal;

import java.io.Serializable;
import java.util.ArrayList;

public class OneDayTestResultEntity implements Serializable {
    public ArrayList<Boolean> result;
    public long totalTimeMS;

    /**
     * Keeps the list reference as given rather than copying it.
     */
    public OneDayTestResultEntity(ArrayList<Boolean> result, long totalTimeMS) {
        this.result = result;
        this.totalTimeMS = totalTimeMS;
    }
}
