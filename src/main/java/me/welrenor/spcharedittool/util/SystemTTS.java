/*
 * Process-wide text-to-speech wrapper. getInstance lazily creates one TextToSpeech on the
 * application context, and onInit sets the China locale and marks it ready. Text asked for before
 * the engine is ready is held and spoken once init succeeds. The methods are synchronized so the
 * ready flag and pending text change under one lock.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 系统语音播报
 */
public class SystemTTS implements TextToSpeech.OnInitListener {
    private static SystemTTS instance;
    private final TextToSpeech textToSpeech;
    private boolean ready;
    /**
     * Only the latest text is held while waiting; an earlier pending text is overwritten.
     */
    private String pendingText;

    private SystemTTS(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this);
    }

    public static synchronized SystemTTS getInstance(Context context) {
        if (instance == null) {
            // The context from the first call is used; later contexts are ignored.
            instance = new SystemTTS(context);
        }
        return instance;
    }

    @Override
    public synchronized void onInit(int status) {
        // If init fails, ready stays false and each later call only replaces the pending text.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.CHINA);
            ready = true;
            if (pendingText != null) {
                // ready is already true here, so playText speaks rather than storing the text
                // again.
                playText(pendingText);
                pendingText = null;
            }
        }
    }

    public synchronized void playText(String text) {
        if (!ready) {
            // 引擎初始化完成后再播
            pendingText = text;
            return;
        }
        // QUEUE_ADD appends after anything still speaking; the nanoTime string gives each call a
        // distinct utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }
}
