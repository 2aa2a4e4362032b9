/*
 * Posts typed Event objects on the default EventBus so other components can react to audio
 * conversion, import, deletion and recording. Each helper sets an integer type code from 1 to 5,
 * sometimes with a payload, and routes the event through notifyEvent; subscribers tell the events
 * apart by that code.
 */
package com.example.module_lzq_yinpin;

import com.example.module_lzq_yinpin.other.AudioConvertDbEntity;
import com.example.module_lzq_yinpin.other.DerivedEntity;
import com.example.module_lzq_yinpin.other.Event;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher {

    // ---------------- 基础事件发送 ----------------
    public static void notifyEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    // ---------------- 业务封装 ----------------
    public static void notifyAudioConvertText(Object result) {
        // Type 1 carries the conversion result as a plain Object, so a subscriber must cast it to
        // the type it expects.
        Event event = new Event();
        event.setType(1);
        event.setObj(result);
        notifyEvent(event);
    }

    public static void notifyImportAudio(DerivedEntity entity) {
        Event event = new Event();
        event.setType(4);
        event.setObj(entity);
        notifyEvent(event);
    }

    public static void notifyDeleteAudio(AudioConvertDbEntity entity) {
        Event event = new Event();
        event.setType(5);
        event.setObj(entity);
        notifyEvent(event);
    }

    /**
     * Types 2 and 3 carry only their code; no object is set on the event.
     */
    public static void notifyAudioConvert() {
        Event event = new Event();
        event.setType(2);
        notifyEvent(event);
    }

    public static void notifyRecord() {
        Event event = new Event();
        event.setType(3);
        notifyEvent(event);
    }

}
