/*
 * Holds the custom JPUSH_MESSAGE permission name as a string constant.
 */
package com.pelbefen;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.pelbefen.permission.JPUSH_MESSAGE";
    }
}
