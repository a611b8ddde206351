/*
 * Forwards remote-control key codes and typed input text to a DLNA renderer through a native send
 * call, keeping that work off the caller's thread. Two HandlerThreads each run a queue, one for
 * key codes and one for input text, so sends within a queue go out one at a time in posting order.
 * Key codes beginning with "REL" bypass the queue and get a fresh thread each. The renderer id is
 * read once when the manager is built; if it is null, nothing is sent. unsendKeyManager stops both
 * queues, and clearSendMessage drops their pending sends.
 */
package com.zalmevik.hishare.view.linux;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.zalmevik.dlan.jni.JniDlnaPlayControl;
import com.zalmevik.dlna.model.implementation.DMRStatus;
import com.zalmevik.hishare.Utils.Log;

public class sendKeyManager

{

    private static final String TAG = "sendKeyManager";

    private Handler             sendInputMethodHandler;

    private Handler             sendKeyCodeHandler;

    /**
     * Channel names passed as the first argument of the native send; REMOTE_CONTROL covers both
     * queued keys and "REL" sends.
     */
    private static String       REMOTE_CONTROL = "REMOTE_CONTROL";

    private static String       INPUTMETHOD_CONTROL = "INPUTMETHOD_CONTROL"; 

    /**
     * Read once when the object is created, so a renderer id set later is not seen; a null id
     * turns every send method into a no-op.
     */
    private String              DMRDeviceId = DMRStatus.getDMRID();

    /**
     * Holds only the most recently started "REL" thread; earlier ones keep running untracked.
     */
    private Thread              mthread;

    private JniDlnaPlayControl jniDlnaPlayControl = new JniDlnaPlayControl(DMRDeviceId); 

    public sendKeyManager()
    {
        initHandlers();
    }

    private void initHandlers()
    {
        // Each HandlerThread is started before getLooper is called, because getLooper waits for a
        // running thread's looper to exist.
        HandlerThread sendInputThread = new HandlerThread("Input_thread");
        sendInputThread.start();
        this.sendInputMethodHandler = new Handler(sendInputThread.getLooper(),
                new Handler.Callback()
                {
                    @Override
                    public boolean handleMessage(Message msg)
                    {
                        if (DMRDeviceId != null)
                        {
                            // Typed text goes out on the input-method channel, with the fixed
                            // second argument "1" and the text as the payload.
                            JniDlnaPlayControl.dlnaPlayControlInfoSend(INPUTMETHOD_CONTROL,
                                    "1", msg.obj.toString());
                        }
                        // Returning false lets Handler's own handleMessage run afterwards, which
                        // does nothing in the base class.
                        return false;
                    }
                });

        HandlerThread sendKeyCodeThread = new HandlerThread("SendKeyCode_thread");
        sendKeyCodeThread.start();
        this.sendKeyCodeHandler = new Handler(sendKeyCodeThread.getLooper(),
                new Handler.Callback()
                {
                    @Override
                    public boolean handleMessage(Message msg)
                    {
                        if (DMRDeviceId != null)
                        {
                            Log.d(TAG, "prepare for native command send");
                            JniDlnaPlayControl.dlnaPlayControlInfoSend(REMOTE_CONTROL, "1",
                                    msg.obj.toString());
                            Log.d(TAG, "last native command send successfully");
                        }
                        return false;
                    }
                });
    }

    /**
     * Looper.quit ends each thread after its current message and discards queued sends that have
     * not started. The handlers are nulled, and sendInputConetnt checks for that before posting.
     */
    public void unsendKeyManager()
    {
        if (sendInputMethodHandler != null)
        {
            if (sendInputMethodHandler.getLooper() != null)
            {
                this.sendInputMethodHandler.getLooper().quit();
            }
        }
        sendInputMethodHandler = null;
        if (sendKeyCodeHandler != null)
        {
            if (sendKeyCodeHandler.getLooper() != null)
            {
                this.sendKeyCodeHandler.getLooper().quit();
            }
        }
        sendKeyCodeHandler = null;
        mthread = null;
    }

    public void sendKeyCode(String keycode)
    {
    	if(DMRDeviceId !=null)
    	{
	        // A code such as "REL..." is sent on a new thread immediately, so it is not ordered
	        // against queued keys or other "REL" sends. Any other code waits its turn in the
	        // key-code queue.
	        if (keycode.startsWith("REL"))
	        {
	            Log.i("sendKeyManager", "mouse");
	            sendkey(keycode,REMOTE_CONTROL);
	        }
	        else
	        {
	            // A new Message has what 0, which is what clearSendMessage's removeMessages(0)
	            // targets.
	            Message message = new Message();
	            message.obj = keycode;
	            this.sendKeyCodeHandler.sendMessage(message);
	        }
    	}
    }

    public void sendInputConetnt(String keycode)
    {
    	if(DMRDeviceId !=null)
    	{
	        Message message = new Message();
	        message.obj = keycode;
	        if (sendInputMethodHandler != null)
	        	this.sendInputMethodHandler.sendMessage(message);
    	}
    }

    /**
     * Starts a new thread per call. Any exception is swallowed, and the native return code is only
     * logged.
     */
    private void sendkey(final String keyValue ,final String opClass)
    {
        mthread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {

                    if (DMRDeviceId != null)
                    {
                    	int ret=JniDlnaPlayControl.dlnaPlayControlInfoSend(opClass, "1",keyValue);
                    	Log.d(TAG, "opClass"+opClass);
                        Log.d(TAG, "Ret:"+ret);
                    }

                }
                catch (Exception e)
                {

                }
            }
        });
        mthread.start();
    }
    /**
     * Drops queued sends that have not started yet; a send already running and "REL" threads are
     * unaffected. removeCallbacksAndMessages(null) removes everything, so it also covers the
     * what-0 removal. Both handlers must still exist when this is called.
     */
    public void clearSendMessage()
    {
    	sendKeyCodeHandler.removeMessages(0);
    	sendKeyCodeHandler.removeCallbacksAndMessages(null);
    	sendInputMethodHandler.removeMessages(0);
    	sendInputMethodHandler.removeCallbacksAndMessages(null);
    }
}
