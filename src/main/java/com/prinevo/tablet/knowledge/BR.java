/*
 * Holds binding resource ids for this module. Only _all, with id 0, is defined.
 */
package com.prinevo.tablet.knowledge;

public class BR {
    public static final int _all = 0;
}
