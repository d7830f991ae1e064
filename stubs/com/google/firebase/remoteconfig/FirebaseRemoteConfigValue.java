// Stand-in for com.google.firebase:firebase-config (not served by any registry): one Remote Config
// value, here always one of the in-app defaults or the static empty value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    double asDouble();

    String asString();

    boolean asBoolean();

    int getSource();
}
