package io.realm;

/** Stands in for Realm Java's Case: whether a string condition minds upper and lower case. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
