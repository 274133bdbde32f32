/*
 * Started service whose worker thread ticks once a second and, every 1800 ticks, sends a Message
 * with arg1 = 1 to the Messenger from the latest start intent. onDestroy interrupts the thread, so
 * its sleep throws and the loop stops.
 */
package com.lantalio.soa.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

public class UploadService extends Service {
    Updater updater;
    int counter = 0;
    Bundle extras;
    private Messenger messengerHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updater = new Updater();
        Log.d("acd", "Created");
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        if (updater.isRunning()) {
            updater.interrupt();
            Log.d("acd", "Destroyed");
            updater.running = false;
            updater = null;
        }
    }

    @Override
    public synchronized int onStartCommand(Intent intent, int flags, int startId) {
        // running is set right after start() as well as inside run, so a second start command
        // arriving before the thread runs does not call start() again.
        if (!updater.isRunning()) {
            updater.start();
            Log.d("acd", "Started");
            updater.running = true;
        }
        // Each start command swaps in its intent's "Messenger" extra; if that extra is missing,
        // the later send throws and sendMessage only logs it.
        extras = intent.getExtras();
        messengerHandler = (Messenger) extras.get("Messenger");
        return START_NOT_STICKY;
    }

    public void sendResult(String message) {
        // At one tick per 1000 ms, 1800 ticks is about 30 minutes. The counter restarts from 0
        // after each message, once the loop's increment follows the reset.
        if (Integer.parseInt(message) == 1800) {
            sendMessage("invokeSync");
            counter = -1;
        }
    }

    private void sendMessage(String message) {
        Message msg = Message.obtain();
        // Any other text leaves arg1 at 0, a fresh Message's default.
        if (message.equalsIgnoreCase("invokeSync")) {
            msg.arg1 = 1;
        }
        try {
            messengerHandler.send(msg);
        } catch (Exception e) {
            Log.d("" + e.getMessage(), "");
        }
    }

    private class Updater extends Thread {
        boolean running = false;
        long sleepMillis = 1000;

        boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            super.run();
            running = true;
            while (running) {
                sendResult(String.valueOf(counter));
                counter++;
                try {
                    sleep(sleepMillis);
                } catch (Exception e) {
                    // An interrupt from onDestroy lands here and ends the loop.
                    running = false;
                }
            }
        }
    }
}
