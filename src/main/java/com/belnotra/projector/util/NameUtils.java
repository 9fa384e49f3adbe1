/*
 * Joins a first name and a surname as "surname, name", so ("A", "B") gives "B, A". If only one is
 * non-empty, it returns that one; if both are empty, it returns null. A null argument throws
 * NullPointerException.
 */
package com.belnotra.projector.util;

public class NameUtils {

    public static String joinNames(String name, String surname) {
        String fullName = null;
        if (name.equalsIgnoreCase("") && surname.equalsIgnoreCase("")) {
            fullName = null;
        } else if (name.equalsIgnoreCase("") && !surname.equalsIgnoreCase("")) {
            fullName = surname;
        } else if (!name.equalsIgnoreCase("") && surname.equalsIgnoreCase("")) {
            fullName = name;
        } else if (!name.equalsIgnoreCase("") && !surname.equalsIgnoreCase("")) {
            fullName = surname + ", " + name;
        }
        return fullName;
    }
}
