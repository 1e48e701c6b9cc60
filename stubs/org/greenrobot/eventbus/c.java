// Stand-in: EventBus under the obfuscated name the app calls; hands on to the served EventBus.
package org.greenrobot.eventbus;

public class c {
    private static final c DEFAULT = new c();

    public static c c() {
        return DEFAULT;
    }

    public void l(Object event) {
        EventBus.getDefault().post(event);
    }
}
