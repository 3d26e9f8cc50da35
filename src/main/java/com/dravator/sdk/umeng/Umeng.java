/*
 * Lazy singleton that loads an IUmeng implementation by reflection and forwards getId to it; if
 * loading fails, umeng stays null and getId does nothing.
 */
package com.dravator.sdk.umeng;

public class Umeng {
    private IUmeng umeng;
    private static volatile Umeng instance;

    public static Umeng get() {
        if (instance == null) {
            synchronized (Umeng.class) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new Umeng();
                }
            }
        }
        return instance;
    }

    private Umeng() {
        try {
            umeng = (IUmeng) Class.forName("com.dravator.app.sdk.Umeng").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getId() {
        if (umeng != null) {
            umeng.getId();
        }
    }

    public interface IUmeng {
        void getId();
    }
}
