/*
 * Single-method callback, syncTask, taking no arguments and returning nothing.
 */
package com.lantalio.soa.callback;

public interface ServiceCallback {

    public abstract void syncTask();

}
