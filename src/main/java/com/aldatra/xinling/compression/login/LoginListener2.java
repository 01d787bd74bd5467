/*
 * Single-method callback whose implementers receive onDone with no arguments and return nothing.
 */
package com.aldatra.xinling.compression.login;

public interface LoginListener2 {
    /**
     * 登陆完成
     */
    void onDone();
}
