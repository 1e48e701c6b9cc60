// Stand-in: the analytics service's OAID callback (the service is not rebuilt).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
