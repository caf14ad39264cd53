/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.sellarix.talatdaqat;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.example.talatdaqat.permission.C2D_MESSAGE";
    }
}
