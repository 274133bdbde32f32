/*
 * Task lifecycle hooks: a start call with type and message, percent progress, cancellation and
 * completion.
 */
package com.lantalio.soa.callback;

public interface TaskCallbacks {
  void onPreExecute(String type,String message);

  void onProgressUpdate(int percent);

  void onCancelled();

  void onPostExecute();



}
