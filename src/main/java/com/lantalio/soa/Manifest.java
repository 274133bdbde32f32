/*
 * Declares the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.lantalio.soa;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.lantalio.soa.permission.C2D_MESSAGE";
    }
}
