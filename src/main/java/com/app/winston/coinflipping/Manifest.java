/*
 * Holds a permission name string as a constant for reference elsewhere.
 */
package com.app.winston.coinflipping;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.app.alex.coinflipping.permission.C2D_MESSAGE";
    }
}
