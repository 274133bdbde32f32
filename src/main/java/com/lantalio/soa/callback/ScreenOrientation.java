/*
 * Contract for objects that receive a TaskCallbacks through attach; SActivity retains one of these
 * across configuration changes.
 */
package com.lantalio.soa.callback;

public interface ScreenOrientation {

  void attach(TaskCallbacks taskCallbacks);
}
