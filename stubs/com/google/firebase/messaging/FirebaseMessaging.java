// Stand-in for Firebase messaging: topic subscriptions are kept in a set; there is no server.
package com.google.firebase.messaging;

import b.b.b.b.k.D;
import b.b.b.b.k.h;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    public synchronized h<Void> a(String topic) {
        topics.add(topic);
        D<Void> task = new D<>();
        task.succeed();
        return task;
    }
}
